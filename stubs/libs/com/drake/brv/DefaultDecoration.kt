/*
 * Stand-in for BRV (com.drake.brv.DefaultDecoration), written for this project: BRV is not served by
 * Maven Central. An item decoration that leaves a gap of the divider's size between rows (or, in a grid
 * with DividerOrientation.VERTICAL, between columns, shared out so all columns stay equally wide) and, in a
 * linear list, fills the gap with the divider colour inset by the margins.
 */
package com.drake.brv

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.annotaion.DividerOrientation

/**
 * Rows only get a gap from getItemOffsets in a grid, because onDraw paints the colour in linear
 * lists alone; BRV's DefaultDecoration also paints its dividers in grids.
 */
class DefaultDecoration(private val context: Context) : RecyclerView.ItemDecoration() {

    /** In a grid: HORIZONTAL puts the gap between rows, VERTICAL between columns. A linear list follows its own direction. */
    var orientation: DividerOrientation = DividerOrientation.HORIZONTAL

    private var size = 1
    private var marginStart = 0
    private var marginEnd = 0
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.TRANSPARENT }

    fun setDivider(width: Int = 1, dp: Boolean = false) {
        size = if (dp) dp(width) else width
    }

    fun setColor(@ColorInt color: Int) {
        paint.color = color
    }

    fun setColorRes(@ColorRes color: Int) {
        paint.color = ContextCompat.getColor(context, color)
    }

    fun setMargin(start: Int = 0, end: Int = 0, dp: Boolean = false) {
        marginStart = if (dp) dp(start) else start
        marginEnd = if (dp) dp(end) else end
    }

    private fun dp(value: Int): Int = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), context.resources.displayMetrics
    ).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        if (position == RecyclerView.NO_POSITION || count == 0) return
        when (val lm = parent.layoutManager) {
            is GridLayoutManager -> {
                val spans = lm.spanCount
                val lookup = lm.spanSizeLookup
                if (orientation == DividerOrientation.HORIZONTAL) {
                    if (lookup.getSpanGroupIndex(position, spans) < lookup.getSpanGroupIndex(count - 1, spans)) {
                        outRect.bottom = size
                    }
                } else {
                    val column = lookup.getSpanIndex(position, spans)
                    val span = lookup.getSpanSize(position)
                    outRect.left = column * size / spans
                    outRect.right = size - (column + span) * size / spans
                }
            }
            is LinearLayoutManager -> if (position < count - 1) {
                if (lm.orientation == RecyclerView.VERTICAL) outRect.bottom = size else outRect.right = size
            }
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val lm = parent.layoutManager
        if (Color.alpha(paint.color) == 0 || lm !is LinearLayoutManager || lm is GridLayoutManager) return
        val count = parent.adapter?.itemCount ?: return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || position >= count - 1) continue
            val lp = child.layoutParams as? ViewGroup.MarginLayoutParams
            if (lm.orientation == RecyclerView.VERTICAL) {
                val top = child.bottom + (lp?.bottomMargin ?: 0) + child.translationY
                canvas.drawRect(
                    (parent.paddingLeft + marginStart).toFloat(), top,
                    (parent.width - parent.paddingRight - marginEnd).toFloat(), top + size, paint
                )
            } else {
                val left = child.right + (lp?.rightMargin ?: 0) + child.translationX
                canvas.drawRect(
                    left, (parent.paddingTop + marginStart).toFloat(),
                    left + size, (parent.height - parent.paddingBottom - marginEnd).toFloat(), paint
                )
            }
        }
    }
}
