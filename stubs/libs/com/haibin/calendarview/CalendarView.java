/*
 * Stand-in for haibin CalendarView (com.haibin.calendarview), written for this project: it is not served
 * by Maven Central. Shows one month at a time: the week bar named by the layout attribute
 * app:week_bar_view over the month view named by app:month_view (class names, built with their
 * (Context) constructor; the app declares the two attributes). It opens on the current month with today
 * selected; scrollToNext/scrollToPre/scrollToCalendar change the month (scrollToCalendar also selects the
 * day) and report it to the OnMonthChangeListener. setSchemeDate gives the days' schemes, keyed by
 * Calendar.toString(). Scheme and selection changes may come from any thread; the view is refreshed on
 * the UI thread.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class CalendarView extends LinearLayout {

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    private final MonthView monthView;
    private final int curYear;
    private final int curMonth;
    private final int curDay;
    private int showYear;
    private int showMonth;
    private volatile Map<String, Calendar> schemes = Collections.emptyMap();
    private volatile Set<Calendar> selected = Collections.emptySet();
    private OnMonthChangeListener monthChangeListener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        java.util.Calendar today = java.util.Calendar.getInstance();
        curYear = today.get(java.util.Calendar.YEAR);
        curMonth = today.get(java.util.Calendar.MONTH) + 1;
        curDay = today.get(java.util.Calendar.DAY_OF_MONTH);
        showYear = curYear;
        showMonth = curMonth;
        selected = Collections.singleton(day(curYear, curMonth, curDay));

        String weekBarClass = appAttribute(context, attrs, "week_bar_view");
        if (weekBarClass != null) {
            addView(newView(context, weekBarClass, WeekBar.class),
                    new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        String monthViewClass = appAttribute(context, attrs, "month_view");
        if (monthViewClass == null) {
            throw new IllegalArgumentException("CalendarView needs app:month_view, the class that draws a month");
        }
        monthView = newView(context, monthViewClass, MonthView.class);
        addView(monthView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        refresh();
    }

    /** The value of the app attribute with this name, found by its resource id or else by its name. */
    private static String appAttribute(Context context, AttributeSet attrs, String name) {
        if (attrs == null) return null;
        int id = context.getResources().getIdentifier(name, "attr", context.getPackageName());
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if ((id != 0 && attrs.getAttributeNameResource(i) == id) || name.equals(attrs.getAttributeName(i))) {
                return attrs.getAttributeValue(i);
            }
        }
        return null;
    }

    private static <T extends View> T newView(Context context, String className, Class<T> type) {
        try {
            return type.cast(Class.forName(className).getConstructor(Context.class).newInstance(context));
        } catch (ReflectiveOperationException | ClassCastException e) {
            throw new IllegalArgumentException("Cannot build " + type.getSimpleName() + " " + className, e);
        }
    }

    private static Calendar day(int year, int month, int day) {
        Calendar c = new Calendar();
        c.setYear(year);
        c.setMonth(month);
        c.setDay(day);
        return c;
    }

    private void refresh() {
        monthView.setup(showYear, showMonth, schemes, selected);
    }

    /** Refreshes on the UI thread, whichever thread the change came from. */
    private void refreshLater() {
        post(this::refresh);
    }

    public int getCurYear() {
        return curYear;
    }

    public int getCurMonth() {
        return curMonth;
    }

    public int getCurDay() {
        return curDay;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    private void showMonth(int year, int month) {
        boolean changed = year != showYear || month != showMonth;
        showYear = year;
        showMonth = month;
        refresh();
        if (changed && monthChangeListener != null) {
            monthChangeListener.onMonthChange(year, month);
        }
    }

    public void scrollToNext() {
        showMonth(showMonth == 12 ? showYear + 1 : showYear, showMonth == 12 ? 1 : showMonth + 1);
    }

    public void scrollToPre() {
        showMonth(showMonth == 1 ? showYear - 1 : showYear, showMonth == 1 ? 12 : showMonth - 1);
    }

    public void scrollToCalendar(int year, int month, int day) {
        scrollToCalendar(year, month, day, false);
    }

    /** Shows the month of the given day and selects it; there is no scrolling animation. */
    public void scrollToCalendar(int year, int month, int day, boolean smoothScroll) {
        if (month < 1 || month > 12) return;
        selected = Collections.singleton(day(year, month, day));
        showMonth(year, month);
    }

    public void clearMultiSelect() {
        selected = Collections.emptySet();
        refreshLater();
    }

    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        schemes = schemeDates == null ? Collections.emptyMap() : new HashMap<>(schemeDates);
        refreshLater();
    }
}
