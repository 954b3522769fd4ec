/*
 * Text view whose paint draws text in synthetic bold, set by whichever constructor builds it.
 */
package com.lorrarex.shiquyingyu.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 加粗字体
 *
 */
public class FakeBoldTextView extends AppCompatTextView {
    public FakeBoldTextView(Context context) {
        this(context, null, 0);
    }

    public FakeBoldTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FakeBoldTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Fake bold thickens the glyph strokes at draw time, so it also works with fonts that have
        // no bold face.
        getPaint().setFakeBoldText(true);
    }
}
