/*
 * Stand-in for MPAndroidChart, written for this project: MPAndroidChart is not served by Maven Central.
 * What an axis shows (line, grid, labels, colours, text) and its range: a set minimum/maximum or one
 * taken from the data, and the label values, either exactly labelCount evenly spaced values (forced) or
 * round steps of at least the granularity.
 */
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Typeface;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.Utils;

import java.util.Locale;

/**
 * Keeps an axis's drawing settings and, in calculate(), works out its range, its label values and
 * the number of decimals that the default formatter prints; getEntries and getFormattedLabel
 * return nothing useful until calculate() has run.
 */
public abstract class AxisBase {
    private boolean enabled = true;
    private boolean drawLabels = true;
    private boolean drawAxisLine = true;
    private boolean drawGridLines = true;
    private int axisLineColor = Color.GRAY;
    private int gridColor = Color.GRAY;
    private DashPathEffect gridDashPathEffect;
    private int textColor = Color.BLACK;
    private float textSize = Utils.convertDpToPixel(10f);
    private Typeface typeface;
    private float xOffset = Utils.convertDpToPixel(5f);
    private float yOffset = Utils.convertDpToPixel(5f);
    private float granularity = 1f;
    private boolean granularityEnabled = false;
    private int labelCount = 6;
    private boolean forceLabels = false;
    private ValueFormatter valueFormatter;
    private final ValueFormatter defaultFormatter = new ValueFormatter() {
        @Override
        public String getFormattedValue(float value) {
            return String.format(Locale.US, "%." + decimals + "f", value);
        }
    };

    private boolean customAxisMin = false;
    private boolean customAxisMax = false;
    private float axisMinimum = 0f;
    private float axisMaximum = 0f;
    /** Label values of the last calculate(). */
    private float[] entries = new float[0];
    private int decimals = 0;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isDrawLabelsEnabled() {
        return drawLabels;
    }

    public boolean isDrawAxisLineEnabled() {
        return drawAxisLine;
    }

    public void setDrawAxisLine(boolean enabled) {
        drawAxisLine = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public int getAxisLineColor() {
        return axisLineColor;
    }

    public void setAxisLineColor(int color) {
        axisLineColor = color;
    }

    public int getGridColor() {
        return gridColor;
    }

    public void setGridColor(int color) {
        gridColor = color;
    }

    /** Dashed grid lines: dash and gap length in dp. */
    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        gridDashPathEffect = new DashPathEffect(new float[]{
                Utils.convertDpToPixel(lineLength), Utils.convertDpToPixel(spaceLength)}, phase);
    }

    public DashPathEffect getGridDashPathEffect() {
        return gridDashPathEffect;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    /** Label text size in pixels. */
    public float getTextSize() {
        return textSize;
    }

    /** Label text size in dp. */
    public void setTextSize(float size) {
        // This stub converts any size as given, unlike MPAndroidChart, which clamps the size to
        // between 6 and 24 dp before converting it.
        textSize = Utils.convertDpToPixel(size);
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }

    public float getXOffset() {
        return xOffset;
    }

    public float getYOffset() {
        return yOffset;
    }

    /** Gap between the labels and the content, in dp. */
    public void setYOffset(float dp) {
        yOffset = Utils.convertDpToPixel(dp);
    }

    public float getGranularity() {
        return granularity;
    }

    /** Smallest step between labels; setting it turns the granularity on. */
    public void setGranularity(float granularity) {
        this.granularity = granularity;
        granularityEnabled = true;
    }

    public void setGranularityEnabled(boolean enabled) {
        granularityEnabled = enabled;
    }

    public int getLabelCount() {
        return labelCount;
    }

    /** With force, exactly count labels evenly spaced from the minimum to the maximum. */
    public void setLabelCount(int count, boolean force) {
        // This stub only raises the count to at least 1, unlike MPAndroidChart, which clamps it to
        // between 2 and 25.
        labelCount = Math.max(1, count);
        forceLabels = force;
    }

    public ValueFormatter getValueFormatter() {
        return valueFormatter != null ? valueFormatter : defaultFormatter;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public float getAxisMinimum() {
        return axisMinimum;
    }

    public void setAxisMinimum(float min) {
        customAxisMin = true;
        axisMinimum = min;
    }

    public void resetAxisMinimum() {
        customAxisMin = false;
    }

    public float getAxisMaximum() {
        return axisMaximum;
    }

    public void setAxisMaximum(float max) {
        customAxisMax = true;
        axisMaximum = max;
    }

    public float getAxisRange() {
        return Math.abs(axisMaximum - axisMinimum);
    }

    public float[] getEntries() {
        return entries;
    }

    public String getFormattedLabel(int index) {
        // An index outside entries throws here, unlike MPAndroidChart, which returns an empty
        // string for such an index.
        return getValueFormatter().getAxisLabel(entries[index], this);
    }

    /**
     * Sets the range from the data where no minimum/maximum was set, widening it by spacePercent of the
     * range on the open sides, and computes the label values.
     */
    public void calculate(float dataMin, float dataMax, float spacePercent) {
        float min = customAxisMin ? axisMinimum : dataMin;
        float max = customAxisMax ? axisMaximum : dataMax;
        if (max - min == 0f) {
            if (!customAxisMax) max += 1f;
            if (!customAxisMin) min -= 1f;
        }
        float range = Math.abs(max - min);
        if (!customAxisMin) min -= range * spacePercent;
        if (!customAxisMax) max += range * spacePercent;
        axisMinimum = min;
        axisMaximum = max;
        computeEntries();
    }

    private void computeEntries() {
        double min = axisMinimum;
        double range = axisMaximum - axisMinimum;
        double step;
        if (range <= 0 || labelCount == 1) {
            entries = new float[]{axisMinimum};
            step = 1;
        } else if (forceLabels) {
            step = range / (labelCount - 1);
            entries = new float[labelCount];
            for (int i = 0; i < labelCount; i++) {
                entries[i] = (float) (min + i * step);
            }
        } else {
            double raw = range / labelCount;
            if (granularityEnabled && raw < granularity) {
                raw = granularity;
            }
            double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
            double r = raw / magnitude;
            step = (r > 5 ? 10 : r > 2 ? 5 : r > 1 ? 2 : 1) * magnitude;
            double first = Math.ceil(min / step) * step;
            double last = Math.floor(axisMaximum / step) * step;
            int n = last < first ? 0 : (int) Math.round((last - first) / step) + 1;
            entries = new float[n];
            for (int i = 0; i < n; i++) {
                entries[i] = (float) (first + i * step);
            }
        }
        decimals = step >= 1 || step <= 0 ? 0 : (int) Math.ceil(-Math.log10(step));
    }
}
