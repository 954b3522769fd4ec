/*
 * Draws a one-pixel divider along the bottom edge of each visible row except the last, inset by
 * the left and right padding given to the constructor.
 */
package com.lorrarex.shiquyingyu.view;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class AreaCodeDividerDecoration extends RecyclerView.ItemDecoration {
    private final Drawable mDivider;
    private final int mPaddingLeft, mPaddingRight;

    public AreaCodeDividerDecoration(Drawable divider, int left, int right) {
        this.mDivider = divider;
        this.mPaddingLeft = left;
        this.mPaddingRight = right;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        final int left = 0;

        final int childCount = parent.getChildCount();
        // The loop stops one short of childCount, so the last attached child gets no line below
        // it; with zero or one child nothing is drawn.
        for (int i = 0; i < childCount - 1; i++) {
            final View child = parent.getChildAt(i);

            // The divider covers the last pixel row inside the child, from the left padding to the
            // child's right edge minus the right padding.
            final int top = child.getBottom() - 1;
            final int bottom = child.getBottom();

            mDivider.setBounds(left + mPaddingLeft, top, child.getRight() - mPaddingRight, bottom);
            mDivider.draw(c);
        }
    }
}
