/*
 * Draws a horizontal bar split into maxSteps equal segments separated by fixed gaps. The first
 * progressSteps segments use the completed colour and the rest the pending colour, and only the
 * outer ends of the bar are rounded. Attributes are read once at construction, the setters store a
 * value and invalidate, and onDraw clamps both counts before laying out the segments.
 */
package com.lorrarex.shiquyingyu.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.lorrarex.shiquyingyu.R
import kotlin.math.max
import kotlin.math.min

class SegmentedProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
    }
    private val rect = RectF()
    private val path = Path()

    /**
     * The setter keeps this at least 1. An XML value is not coerced here, but onDraw uses max(1,
     * maxSteps).
     */
    private var maxSteps: Int = 1
    private var completedColor: Int = Color.parseColor("#50B3FF")
    private var pendingColor: Int = Color.WHITE
    private var gapPx: Float = dp(6f)
    /**
     * Stored as given and clamped only in onDraw, so a negative value fills nothing and one above
     * maxSteps fills every segment.
     */
    private var progressSteps: Int = 0

    init {
        attrs?.let {
            val typed = context.obtainStyledAttributes(it, R.styleable.SegmentedProgressBar)
            maxSteps = typed.getInt(R.styleable.SegmentedProgressBar_maxSteps, maxSteps)
            progressSteps = typed.getInt(R.styleable.SegmentedProgressBar_progressSteps, progressSteps)
            completedColor = typed.getColor(R.styleable.SegmentedProgressBar_completedColor, completedColor)
            pendingColor = typed.getColor(R.styleable.SegmentedProgressBar_pendingColor, pendingColor)
            // getDimension returns pixels, so a dp value in XML is already converted.
            gapPx = typed.getDimension(R.styleable.SegmentedProgressBar_gapWidth, gapPx)
            typed.recycle()
        }
    }

    fun setMaxSteps(max: Int) {
        maxSteps = max.coerceAtLeast(1)
        invalidate()
    }

    fun setProgressSteps(progress: Int) {
        progressSteps = progress
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Width always takes the spec size, whatever the mode.
        val desiredWidth = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        val defaultHeight = dp(12f).toInt()
        val finalHeight = when (heightMode) {
            MeasureSpec.EXACTLY -> heightSize
            // Under AT_MOST the bar uses the smaller of 12dp and the limit.
            MeasureSpec.AT_MOST -> min(defaultHeight, heightSize)
            else -> defaultHeight
        }
        setMeasuredDimension(desiredWidth, finalHeight)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val total = max(1, maxSteps)
        val clampedProgress = progressSteps.coerceIn(0, total)
        // For example, width 300 with no padding, 5 steps and a 6px gap gives 300 - 24 = 276
        // available, so each segment is 55.2px.
        val availableWidth = width - paddingLeft - paddingRight - gapPx * (total - 1)
        val segmentWidth = availableWidth / total
        var left = paddingLeft.toFloat()
        val top = paddingTop.toFloat()
        val bottom = (height - paddingBottom).toFloat()

        val fullHeight = bottom - top
        // A radius of half the height gives pill-shaped ends.
        val roundRadius = fullHeight / 2f

        for (i in 0 until total) {
            val right = left + segmentWidth
            rect.set(left, top, right, bottom)
            paint.color = if (i < clampedProgress) completedColor else pendingColor
            val isFirst = i == 0
            val isLast = i == total - 1
            // 只有首尾两段画圆角
            val radius = min(roundRadius, (rect.width() / 2f).coerceAtLeast(0f))
            // The x and y radii are listed for top-left, top-right, bottom-right and bottom-left.
            // The first segment rounds its left corners and the last its right corners; a single
            // segment rounds all four.
            val radii = floatArrayOf(
                if (isFirst) radius else 0f,
                if (isFirst) radius else 0f,
                if (isLast) radius else 0f,
                if (isLast) radius else 0f,
                if (isLast) radius else 0f,
                if (isLast) radius else 0f,
                if (isFirst) radius else 0f,
                if (isFirst) radius else 0f
            )
            // The same Path and RectF are reused for every segment, so nothing is allocated during
            // drawing.
            path.reset()
            path.addRoundRect(rect, radii, Path.Direction.CW)
            canvas.drawPath(path, paint)
            left = right + gapPx
        }
    }

    /**
     * Converts dp to pixels using the screen density.
     */
    private fun dp(value: Float): Float = value * resources.displayMetrics.density
}
