/*
 * Stand-in for haibin CalendarView (com.haibin.calendarview), written for this project: it is not served by Maven Central.
 * Draws one month as a grid of 7 columns (weeks start on Sunday), one row per week. For every day of the
 * month it calls the subclass hooks: onDrawSelected when the day is selected, onDrawScheme when it has a
 * scheme, then onDrawText. mItemWidth/mItemHeight are the cell size and mTextBaseLine the text baseline
 * within a cell.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.View;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public abstract class MonthView extends View {

    protected int mItemWidth;
    protected int mItemHeight;
    protected float mTextBaseLine;

    private int year;
    private int month;
    private Map<String, Calendar> schemes = Collections.emptyMap();
    private Set<Calendar> selected = Collections.emptySet();

    public MonthView(Context context) {
        super(context);
        mItemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 56f,
                context.getResources().getDisplayMetrics());
        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f,
                context.getResources().getDisplayMetrics()));
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        // Baseline that centres a line of text vertically in the cell.
        mTextBaseLine = mItemHeight / 2f - (metrics.ascent + metrics.descent) / 2f;
    }

    /** Called by CalendarView with the month to show, the schemes by day key and the selected days. */
    void setup(int year, int month, Map<String, Calendar> schemes, Set<Calendar> selected) {
        this.year = year;
        this.month = month;
        this.schemes = schemes;
        this.selected = selected;
        requestLayout();
        invalidate();
    }

    private java.util.Calendar firstOfMonth() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c;
    }

    private int rows() {
        if (year == 0) return 0;
        java.util.Calendar first = firstOfMonth();
        int lead = first.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY;
        int days = first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        return (lead + days + 6) / 7;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, rows() * mItemHeight + getPaddingTop() + getPaddingBottom());
    }

    /** Runs before a month is drawn. */
    protected void onPreviewHook() {
    }

    /** Draws the selection behind a day; returning true lets the scheme be drawn over it too. */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme,
                                       boolean isSelected);

    @Override
    protected void onDraw(Canvas canvas) {
        if (year == 0) return;
        mItemWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / 7;
        onPreviewHook();
        java.util.Calendar first = firstOfMonth();
        int lead = first.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY;
        int days = first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        for (int day = 1; day <= days; day++) {
            int cell = lead + day - 1;
            int x = getPaddingLeft() + (cell % 7) * mItemWidth;
            int y = getPaddingTop() + (cell / 7) * mItemHeight;
            Calendar calendar = new Calendar();
            calendar.setYear(year);
            calendar.setMonth(month);
            calendar.setDay(day);
            Calendar scheme = schemes.get(calendar.toString());
            if (scheme != null) {
                calendar.setScheme(scheme.getScheme());
            }
            boolean hasScheme = calendar.hasScheme();
            boolean isSelected = selected.contains(calendar);
            boolean drawScheme = hasScheme;
            if (isSelected) {
                drawScheme = onDrawSelected(canvas, calendar, x, y, hasScheme) && hasScheme;
            }
            if (drawScheme) {
                onDrawScheme(canvas, calendar, x, y);
            }
            onDrawText(canvas, calendar, x, y, hasScheme, isSelected);
        }
    }
}
