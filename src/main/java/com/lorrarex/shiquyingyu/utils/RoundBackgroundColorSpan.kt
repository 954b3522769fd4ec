/*
 * Draws its text span over a rounded, pill-shaped background. getSize reserves the text width plus
 * padding and horPadding on each side. draw paints the rectangle, then the text, inside that
 * space. It restores the paint colour afterwards because the Paint is shared with the surrounding
 * text.
 */
package com.lorrarex.shiquyingyu.utils

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan

class RoundBackgroundColorSpan(private val bgColor: Int, private val textColor: Int, private val padding: Int = 10, private val horPadding: Int = 8) :
    ReplacementSpan() {
    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        // With the defaults, text 40px wide takes 40 + 20 + 16 = 76px; fm is left unchanged, so
        // the line height comes from the font.
        return paint.measureText(text, start, end).toInt() + padding * 2 + horPadding * 2
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val originColor = paint.color
        paint.color = bgColor
        val fontMetricsInt = paint.fontMetricsInt
        val r = 0.8f
        // With ascent -30, descent 8 and padding 10, the height is 38 + 8 = 46.
        val rectHeight = (fontMetricsInt.descent - fontMetricsInt.ascent + padding * r)
        // For text 40px wide, the rectangle spans x+8 to x+68, leaving an 8px horPadding gap on
        // each side of the 76px slot.
        val rect = RectF(
            x + horPadding,
            (top + 1).toFloat(),
            (x) + paint.measureText(
                text,
                start,
                end
            ) + padding * 2 + horPadding,
            (bottom + top + rectHeight) / 2f
        )
        // A radius of half the height gives the pill its semicircular ends.
        val radius = rectHeight / 2f
        canvas.drawRoundRect(
            rect,
            radius,
            radius,
            paint
        )
        paint.color = textColor
        // The text starts padding pixels inside the rectangle's left edge and sits on the line's
        // baseline y; text must be non-null here.
        canvas.drawText(
            text!!,
            start,
            end,
            x + padding +  horPadding,
            y.toFloat(),
            paint
        )
        paint.color = originColor
    }
}
