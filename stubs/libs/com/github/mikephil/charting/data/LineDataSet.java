/*
 * Stand-in for MPAndroidChart, written for this project: MPAndroidChart is not served by Maven Central.
 * One line: its entries (sorted by x), label, the y axis it is drawn against, and how it is drawn
 * (colour, width, circles, values, highlight lines).
 */
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Typeface;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds one line's entries, its label, the y axis it is drawn against and its drawing settings,
 * which the chart reads through the getters.
 */
public class LineDataSet {

    public enum Mode {
        /**
         * Only LINEAR exists in this stub, while MPAndroidChart also offers stepped and Bezier
         * modes.
         */
        LINEAR
    }

    private List<Entry> values;
    private final String label;
    private YAxis.AxisDependency axisDependency = YAxis.AxisDependency.LEFT;
    private int color = Color.rgb(140, 234, 255);
    private int circleColor = Color.rgb(140, 234, 255);
    private float circleRadius = 4f;
    private float circleHoleRadius = 2f;
    private boolean drawCircleHole = true;
    private float lineWidth = 1f;
    private boolean drawValues = true;
    private Typeface valueTypeface;
    private float valueTextSize = Utils.convertDpToPixel(9f);
    private Mode mode = Mode.LINEAR;
    private boolean drawVerticalHighlight = true;
    private boolean drawHorizontalHighlight = true;
    private int highLightColor = Color.rgb(255, 187, 115);
    private float highlightLineWidth = 0.5f;
    private DashPathEffect highlightDashPathEffect;

    public LineDataSet(List<Entry> values, String label) {
        this.label = label;
        setValues(values);
    }

    public void setValues(List<Entry> values) {
        // The list is copied and sorted by x here, while MPAndroidChart keeps the caller's list as
        // given.
        this.values = values == null ? new ArrayList<>() : new ArrayList<>(values);
        Collections.sort(this.values, (a, b) -> Float.compare(a.getX(), b.getX()));
    }

    public List<Entry> getValues() {
        return values;
    }

    public int getEntryCount() {
        return values.size();
    }

    public Entry getEntryForIndex(int index) {
        return values.get(index);
    }

    /** The entry whose x is closest to the given x, or null when there are none. */
    public Entry getEntryForXValue(float x) {
        Entry closest = null;
        for (Entry e : values) {
            if (closest == null || Math.abs(e.getX() - x) < Math.abs(closest.getX() - x)) {
                closest = e;
            }
        }
        return closest;
    }

    public String getLabel() {
        return label;
    }

    public YAxis.AxisDependency getAxisDependency() {
        return axisDependency;
    }

    public void setAxisDependency(YAxis.AxisDependency dependency) {
        axisDependency = dependency;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getCircleColor() {
        return circleColor;
    }

    public void setCircleColor(int color) {
        circleColor = color;
    }

    /** Circle radius in dp. */
    public float getCircleRadius() {
        return circleRadius;
    }

    public void setCircleRadius(float radius) {
        // The radius is stored as given, while MPAndroidChart converts it from dp to pixels.
        circleRadius = radius;
    }

    public float getCircleHoleRadius() {
        return circleHoleRadius;
    }

    public void setCircleHoleRadius(float radius) {
        circleHoleRadius = radius;
    }

    public boolean isDrawCircleHoleEnabled() {
        return drawCircleHole;
    }

    public void setDrawCircleHole(boolean enabled) {
        drawCircleHole = enabled;
    }

    /** Line width in dp. */
    public float getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(float width) {
        // The width is stored as given, while MPAndroidChart clamps it to 0.2–10 and converts it
        // to pixels.
        lineWidth = width;
    }

    public boolean isDrawValuesEnabled() {
        return drawValues;
    }

    public void setDrawValues(boolean enabled) {
        drawValues = enabled;
    }

    public Typeface getValueTypeface() {
        return valueTypeface;
    }

    public void setValueTypeface(Typeface typeface) {
        valueTypeface = typeface;
    }

    public float getValueTextSize() {
        return valueTextSize;
    }

    /** Value text size in dp. */
    public void setValueTextSize(float size) {
        valueTextSize = Utils.convertDpToPixel(size);
    }

    public Mode getMode() {
        return mode;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public void setDrawHighlightIndicators(boolean enabled) {
        drawVerticalHighlight = enabled;
        drawHorizontalHighlight = enabled;
    }

    public boolean isVerticalHighlightIndicatorEnabled() {
        return drawVerticalHighlight;
    }

    public void setDrawVerticalHighlightIndicator(boolean enabled) {
        drawVerticalHighlight = enabled;
    }

    public boolean isHorizontalHighlightIndicatorEnabled() {
        return drawHorizontalHighlight;
    }

    public void setDrawHorizontalHighlightIndicator(boolean enabled) {
        drawHorizontalHighlight = enabled;
    }

    public int getHighLightColor() {
        return highLightColor;
    }

    public void setHighLightColor(int color) {
        highLightColor = color;
    }

    /** Highlight line width in dp. */
    public float getHighlightLineWidth() {
        return highlightLineWidth;
    }

    public void setHighlightLineWidth(float width) {
        // Stored as given, while MPAndroidChart converts it from dp to pixels.
        highlightLineWidth = width;
    }

    /** Dashed highlight lines: dash and gap length in dp. */
    public void enableDashedHighlightLine(float lineLength, float spaceLength, float phase) {
        highlightDashPathEffect = new DashPathEffect(new float[]{
                Utils.convertDpToPixel(lineLength), Utils.convertDpToPixel(spaceLength)}, phase);
    }

    public DashPathEffect getDashPathEffectHighlight() {
        return highlightDashPathEffect;
    }
}
