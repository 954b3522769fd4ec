/*
 * Stand-in for MPAndroidChart, written for this project: MPAndroidChart is not served by Maven Central.
 * Holds the kinds of touch gesture a chart reports to its OnChartGestureListener.
 */
package com.github.mikephil.charting.listener;

public final class ChartTouchListener {
    private ChartTouchListener() {
    }

    public enum ChartGesture {
        NONE, DRAG, SINGLE_TAP
    }
}
