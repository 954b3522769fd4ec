/*
 * Supplies the calendar's weekday header by inflating the item_week_bar layout and attaching it as
 * a child once, at construction.
 */
package com.lorrarex.shiquyingyu.view.calendar

import android.content.Context
import android.view.LayoutInflater
import com.haibin.calendarview.WeekBar
import com.lorrarex.shiquyingyu.R

class WeekBarView(context: Context) : WeekBar(context) {
    init {
        LayoutInflater.from(context).inflate(R.layout.item_week_bar, this, true)
    }
}
