package com.lorrarex.shiquyingyu.decorator

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts horizontalMarginPx on the left and right of every item, so neighbouring pages are twice
 * that apart.
 */
class HorizontalMarginItemDecoration(private val horizontalMarginPx: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = horizontalMarginPx
        outRect.right = horizontalMarginPx
    }
}
