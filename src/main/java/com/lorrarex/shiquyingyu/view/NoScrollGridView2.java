package com.lorrarex.shiquyingyu.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The reading tab's second full-height grid (the tablet layout of the recommendations); it is the
 * same view as NoScrollGridView.
 */
public class NoScrollGridView2 extends NoScrollGridView {

    public NoScrollGridView2(Context context) {
        super(context);
    }

    public NoScrollGridView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoScrollGridView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
