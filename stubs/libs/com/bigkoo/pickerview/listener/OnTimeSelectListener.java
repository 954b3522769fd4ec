/*
 * Stand-in for Bigkoo Android-PickerView, written for this project: it is not served by Maven Central.
 * Receives the date confirmed in a TimePickerView (v: the view passed to show, none here, so null).
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
