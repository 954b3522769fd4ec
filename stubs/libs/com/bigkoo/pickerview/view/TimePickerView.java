/*
 * Stand-in for Bigkoo Android-PickerView, written for this project: it is not served by Maven Central.
 * A date/time picker: one wheel per unit switched on by setType (year, month, day, hour, minute,
 * second), starting on the given date, limited to the given range (the month and day wheels follow the
 * year and month). Units without a wheel keep the start date's values. Confirm reports the date.
 */
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final Calendar start;
    private final Calendar end;
    private final Calendar current;
    private final NumberPicker[] wheels = new NumberPicker[FIELDS.length];
    /** The value at position 0 of each wheel. */
    private final int[] firsts = new int[FIELDS.length];

    public TimePickerView(Context context, PickerOptions options) {
        super(context, options);
        start = copy(options.startDate, 1900, 0, 1);
        end = copy(options.endDate, 2100, 11, 31);
        end.set(Calendar.HOUR_OF_DAY, 23);
        end.set(Calendar.MINUTE, 59);
        end.set(Calendar.SECOND, 59);
        current = options.date == null ? Calendar.getInstance() : (Calendar) options.date.clone();
        clamp(current);
        for (int i = 0; i < FIELDS.length; i++) {
            if (i < options.type.length && options.type[i]) {
                final int unit = i;
                wheels[i] = addWheel();
                wheels[i].setOnValueChangedListener((picker, oldVal, newVal) -> onWheelChanged(unit, newVal));
            }
        }
        updateWheels();
    }

    private static Calendar copy(Calendar source, int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        if (source != null) {
            c.setTimeInMillis(source.getTimeInMillis());
        } else {
            c.clear();
            c.set(year, month, day);
        }
        return c;
    }

    private void clamp(Calendar c) {
        if (c.before(start)) c.setTimeInMillis(start.getTimeInMillis());
        if (c.after(end)) c.setTimeInMillis(end.getTimeInMillis());
    }

    private void onWheelChanged(int unit, int position) {
        int value = firsts[unit] + position;
        if (FIELDS[unit] == Calendar.DAY_OF_MONTH || FIELDS[unit] >= Calendar.HOUR_OF_DAY) {
            current.set(FIELDS[unit], value);
        } else {
            // A new year or month keeps the day where that month has it, else its last day.
            int day = current.get(Calendar.DAY_OF_MONTH);
            current.set(Calendar.DAY_OF_MONTH, 1);
            current.set(FIELDS[unit], value);
            current.set(Calendar.DAY_OF_MONTH, Math.min(day, current.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
        clamp(current);
        updateWheels();
    }

    private boolean sameUpTo(Calendar a, Calendar b, int units) {
        for (int i = 0; i < units; i++) {
            if (a.get(FIELDS[i]) != b.get(FIELDS[i])) return false;
        }
        return true;
    }

    /** Sets each wheel's range (narrowed at the ends of the date range) and its selected value. */
    private void updateWheels() {
        for (int i = 0; i < FIELDS.length; i++) {
            int min;
            int max;
            if (i == 0) {
                min = start.get(Calendar.YEAR);
                max = end.get(Calendar.YEAR);
            } else {
                min = current.getActualMinimum(FIELDS[i]);
                max = current.getActualMaximum(FIELDS[i]);
                if (sameUpTo(current, start, i)) min = start.get(FIELDS[i]);
                if (sameUpTo(current, end, i)) max = end.get(FIELDS[i]);
            }
            firsts[i] = min;
            if (wheels[i] == null) continue;
            String label = i < options.labels.length && options.labels[i] != null ? options.labels[i] : "";
            String[] texts = new String[max - min + 1];
            for (int v = min; v <= max; v++) {
                // Months are shown 1-12.
                texts[v - min] = (FIELDS[i] == Calendar.MONTH ? v + 1 : v) + label;
            }
            setValues(wheels[i], texts, options.cyclic);
            wheels[i].setValue(current.get(FIELDS[i]) - min);
        }
    }

    @Override
    protected void onSubmit() {
        if (options.timeSelectListener != null) {
            options.timeSelectListener.onTimeSelect(current.getTime(), null);
        }
    }
}
