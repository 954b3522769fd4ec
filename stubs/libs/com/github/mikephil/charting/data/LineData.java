/*
 * Stand-in for MPAndroidChart, written for this project: MPAndroidChart is not served by Maven Central.
 * The data sets a LineChart draws, and their x range and y range per axis.
 */
package com.github.mikephil.charting.data;

import android.graphics.Typeface;

import com.github.mikephil.charting.components.YAxis;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LineData {
    private final List<LineDataSet> dataSets;

    public LineData(LineDataSet... dataSets) {
        this.dataSets = new ArrayList<>(Arrays.asList(dataSets));
    }

    public List<LineDataSet> getDataSets() {
        return dataSets;
    }

    public int getDataSetCount() {
        return dataSets.size();
    }

    public LineDataSet getDataSetByIndex(int index) {
        return index >= 0 && index < dataSets.size() ? dataSets.get(index) : null;
    }

    public int getEntryCount() {
        int count = 0;
        for (LineDataSet set : dataSets) {
            count += set.getEntryCount();
        }
        return count;
    }

    /** Ranges are read from the entries each time, so there is nothing cached to refresh. */
    public void notifyDataChanged() {
    }

    public void setValueTypeface(Typeface typeface) {
        for (LineDataSet set : dataSets) {
            set.setValueTypeface(typeface);
        }
    }

    public void setValueTextSize(float size) {
        for (LineDataSet set : dataSets) {
            set.setValueTextSize(size);
        }
    }

    public float getXMin() {
        float min = Float.MAX_VALUE;
        for (LineDataSet set : dataSets) {
            for (Entry e : set.getValues()) {
                min = Math.min(min, e.getX());
            }
        }
        return min;
    }

    public float getXMax() {
        float max = -Float.MAX_VALUE;
        for (LineDataSet set : dataSets) {
            for (Entry e : set.getValues()) {
                max = Math.max(max, e.getX());
            }
        }
        return max;
    }

    /** Whether any data set with entries is drawn against the given axis. */
    public boolean hasEntriesFor(YAxis.AxisDependency axis) {
        for (LineDataSet set : dataSets) {
            if (set.getAxisDependency() == axis && set.getEntryCount() > 0) {
                return true;
            }
        }
        return false;
    }

    public float getYMin(YAxis.AxisDependency axis) {
        float min = Float.MAX_VALUE;
        for (LineDataSet set : dataSets) {
            if (set.getAxisDependency() != axis) continue;
            for (Entry e : set.getValues()) {
                min = Math.min(min, e.getY());
            }
        }
        return min;
    }

    public float getYMax(YAxis.AxisDependency axis) {
        float max = -Float.MAX_VALUE;
        for (LineDataSet set : dataSets) {
            if (set.getAxisDependency() != axis) continue;
            for (Entry e : set.getValues()) {
                max = Math.max(max, e.getY());
            }
        }
        return max;
    }
}
