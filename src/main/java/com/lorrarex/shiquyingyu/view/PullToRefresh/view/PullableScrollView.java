package com.lorrarex.shiquyingyu.view.PullToRefresh.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

/**
 * ScrollView content of a PullToRefreshLayout: it can be pulled down when scrolled to the top and
 * pulled up when scrolled to the bottom.
 */
public class PullableScrollView extends ScrollView {

    public PullableScrollView(Context context) {
        super(context);
    }

    public PullableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PullableScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean canPullDown() {
        return getScrollY() <= 0;
    }

    public boolean canPullUp() {
        View child = getChildAt(0);
        return child == null || getScrollY() + getHeight() >= child.getMeasuredHeight();
    }
}
