/*
 * Stand-in for MPAndroidChart, written for this project: MPAndroidChart is not served by Maven Central.
 * Holds the chart's content rectangle: the view bounds less the room taken by offsets, axis labels and
 * the legend. Lines are drawn inside it.
 */
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class ViewPortHandler {
    private final RectF contentRect = new RectF();

    public void restrainViewPort(float offsetLeft, float offsetTop, float offsetRight, float offsetBottom,
                                 float chartWidth, float chartHeight) {
        contentRect.set(offsetLeft, offsetTop,
                Math.max(offsetLeft, chartWidth - offsetRight), Math.max(offsetTop, chartHeight - offsetBottom));
    }

    public RectF getContentRect() {
        return contentRect;
    }

    public float contentWidth() {
        return contentRect.width();
    }

    public float contentHeight() {
        return contentRect.height();
    }
}
