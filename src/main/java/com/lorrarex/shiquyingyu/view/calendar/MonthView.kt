/*
 * Draws each day cell of the calendar month grid from the day's scheme string, all inside
 * onDrawText. Check-in schemes stretch a check-in bitmap over the padded cell and draw the day
 * number in white on top. The not-checked-in scheme and every other scheme fill a rounded
 * rectangle with a translucent colour and draw the number in one of two text colours. The paints
 * and bitmap are built once in init and reused on every draw. The scheme and selected hooks draw
 * nothing.
 */
package com.lorrarex.shiquyingyu.view.calendar

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import androidx.core.content.ContextCompat
import com.haibin.calendarview.Calendar
import com.lorrarex.shiquyingyu.R
import com.lorrarex.shiquyingyu.utils.dp2px
import com.lorrarex.shiquyingyu.utils.sp2Px

class MonthView(context: Context) : com.haibin.calendarview.MonthView(context) {

    private var mRadio = 0f
    private var mSchemeBaseLine = 0f
    private val mTextPaint = Paint()
    private val mSchemeBasicPaint: Paint = Paint()
    private var mDefaultBackgroundPaint: Paint = Paint()
    private var mCheckInTextPaint: Paint = Paint()
    private var mDefaultTextPaint: Paint = Paint()
    private var mUnCheckInTextPaint: Paint = Paint()

    /**
     * Exposes the item width that the base class computes, for callers outside the class.
     */
    fun getItemWidth(): Int {
        return mItemWidth
    }

    private var hasSetItemHeight = false

    /**
     * The inset in pixels (3dp) applied to all four sides of each cell's bitmap or rounded
     * rectangle.
     */
    private var mPadding = 0

    /**
     * Decoded once at construction and reused for every checked-in cell, not reloaded per draw.
     */
    private lateinit var checkInBitmap: Bitmap

    private fun getTextWidth(text: String): Float {
        return mTextPaint.measureText(text)
    }

    init {
        mTextPaint.textSize = sp2Px(context, 8f).toFloat()
        mTextPaint.color = Color.WHITE
        mTextPaint.isAntiAlias = true
        mTextPaint.isFakeBoldText = true
        mPadding = dp2px(context, 3f).toInt()

        checkInBitmap = BitmapFactory.decodeResource(
            context.resources,
            R.drawable.ic_calendar_checkin
        )

        // The fill for the rounded cell background, shared by the not-checked-in branch and the
        // default branch.
        mDefaultBackgroundPaint.color = ContextCompat.getColor(context, R.color.color_FFA3481E_10)

        mCheckInTextPaint.isAntiAlias = true
        mCheckInTextPaint.textAlign = Paint.Align.CENTER
        mCheckInTextPaint.color = Color.WHITE
        mCheckInTextPaint.isFakeBoldText = true;
        // The three day-number paints share size, boldness and centre alignment and differ only in
        // colour; centre alignment makes cx the text midpoint.
        mCheckInTextPaint.textSize = sp2Px(context, 20f).toFloat()

        mUnCheckInTextPaint.isAntiAlias = true
        mUnCheckInTextPaint.textAlign = Paint.Align.CENTER
        mUnCheckInTextPaint.color = ContextCompat.getColor(context, R.color.color_FFA3481E_20)
        mUnCheckInTextPaint.isFakeBoldText = true;
        mUnCheckInTextPaint.textSize = sp2Px(context, 20f).toFloat()

        mDefaultTextPaint.isAntiAlias = true
        mDefaultTextPaint.textAlign = Paint.Align.CENTER
        mDefaultTextPaint.color = ContextCompat.getColor(context, R.color.color_FFA3481E)
        mDefaultTextPaint.isFakeBoldText = true;
        mDefaultTextPaint.textSize = sp2Px(context, 20f).toFloat()
    }

    /**
     * Nothing to prepare per pass, since all drawing state is set up in init.
     */
    override fun onPreviewHook() {

    }

    override fun onDrawText(
        canvas: Canvas,
        calendar: Calendar,
        x: Int,
        y: Int,
        hasScheme: Boolean,
        isSelected: Boolean
    ) {
        // cx is the horizontal centre of the cell. top raises the baseline by a sixth of the cell
        // height: with mItemHeight 120, top is y - 20, so text sits at the inherited mTextBaseLine
        // + y - 20.
        val cx = x + mItemWidth / 2
        val top = y - mItemHeight / 6
        // Scheme strings are compared to the companion constants. A null scheme, CHECK_IN_EMPTY
        // and CHECK_IN_NONE_TODAY match none of them and fall to the else branch.
        when (calendar.scheme) {
            CHECK_IN_NORMAL,CHECK_IN_REPLACE, CHECK_IN_NORMAL_TODAY -> {
                // A null source rect scales the whole bitmap into the padded cell. With width 100
                // and padding 9, it spans x + 9 to x + 91.
                canvas.drawBitmap(
                    checkInBitmap,
                    null,
                    Rect(
                        x + mPadding,
                        y + mPadding,
                        x + mItemWidth - mPadding,
                        y + mItemHeight - mPadding
                    ),
                    null
                )
                canvas.drawText(
                    calendar.day.toString(),
                    cx.toFloat(),
                    mTextBaseLine + top,
                    mCheckInTextPaint
                )
            }
            CHECK_IN_NONE -> {
                // The corner radius of 12dp is converted on each draw and used for both the x and
                // y radii.
                val dp = dp2px(context, 12f)
                val path = Path()
                val rect = RectF(
                    x + mPadding.toFloat(),
                    y + mPadding.toFloat(),
                    x + mItemWidth.toFloat() - mPadding,
                    y + mItemHeight.toFloat() - mPadding
                )
                path.addRoundRect(rect, dp, dp, Path.Direction.CW)
                canvas.drawPath(path, mDefaultBackgroundPaint)

                canvas.drawText(
                    calendar.day.toString(),
                    cx.toFloat(),
                    mTextBaseLine + top,
                    mUnCheckInTextPaint
                )
            }
            else -> {
                // Same rounded background as the not-checked-in branch; only the text paint
                // differs (mDefaultTextPaint).
                val dp = dp2px(context, 12f)
                val path = Path()
                val rect = RectF(
                    x + mPadding.toFloat(),
                    y + mPadding.toFloat(),
                    x + mItemWidth.toFloat() - mPadding,
                    y + mItemHeight.toFloat() - mPadding
                )
                path.addRoundRect(rect, dp, dp, Path.Direction.CW)
                canvas.drawPath(path, mDefaultBackgroundPaint)

                canvas.drawText(
                    calendar.day.toString(),
                    cx.toFloat(),
                    mTextBaseLine + top,
                    mDefaultTextPaint
                )
            }
        }
    }

    /**
     * Left empty because all scheme visuals are drawn in onDrawText.
     */
    override fun onDrawScheme(canvas: Canvas, calendar: Calendar, x: Int, y: Int) {
    }

    override fun onDrawSelected(
        canvas: Canvas,
        calendar: Calendar,
        x: Int,
        y: Int,
        hasScheme: Boolean
    ): Boolean {
        // Returns true without drawing, so a selected day gets no highlight from this method.
        return true
    }




    /**
     * The scheme values are strings matched in onDrawText. "10" and "11" have no branch of their
     * own and render like any unknown scheme.
     */
    companion object {
        /**
         * 不显示
         */
        const val CHECK_IN_EMPTY = "10"

        /**
         * 没签到
         */
        const val CHECK_IN_NONE = "0"

        /**
         * 已签到
         */
        const val CHECK_IN_NORMAL = "1"

        /**
         * 补签
         */
        const val CHECK_IN_REPLACE = "2"

        /**
         * 今天 没签到
         */
        const val CHECK_IN_NONE_TODAY = "11"

        /**
         * 今天 已签到
         */
        const val CHECK_IN_NORMAL_TODAY = "12"
    }
}
