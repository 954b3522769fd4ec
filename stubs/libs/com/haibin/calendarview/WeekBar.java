/*
 * Stand-in for haibin CalendarView (com.haibin.calendarview), written for this project: it is not served by Maven Central.
 * The row of weekday names above the month; subclasses inflate their own layout into it.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.widget.LinearLayout;

public class WeekBar extends LinearLayout {
    public WeekBar(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }
}
