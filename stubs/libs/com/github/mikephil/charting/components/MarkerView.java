/*
 * Stand-in for MPAndroidChart, written for this project: MPAndroidChart is not served by Maven Central.
 * A view drawn over the chart at the highlighted value: the layout is inflated into it, refreshContent
 * re-measures it for the new value, and it is drawn at the value's point moved by its offset, kept
 * inside the chart it is attached to.
 */
package com.github.mikephil.charting.components;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

public class MarkerView extends RelativeLayout {

    private final MPPointF offset = new MPPointF();
    private LineChart chartView;

    public MarkerView(Context context, int layoutResource) {
        super(context);
        View inflated = LayoutInflater.from(context).inflate(layoutResource, this);
        inflated.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        measureAndLayout();
    }

    public void setChartView(LineChart chart) {
        chartView = chart;
    }

    public LineChart getChartView() {
        return chartView;
    }

    /** Offset of the marker's top-left corner from the value's point. */
    public MPPointF getOffset() {
        return offset;
    }

    /** getOffset(), moved so that the marker stays inside the chart. */
    public MPPointF getOffsetForDrawingAtPoint(float posX, float posY) {
        MPPointF base = getOffset();
        MPPointF result = new MPPointF(base.x, base.y);
        if (posX + result.x < 0) {
            result.x = -posX;
        } else if (chartView != null && posX + getWidth() + result.x > chartView.getWidth()) {
            result.x = chartView.getWidth() - posX - getWidth();
        }
        if (posY + result.y < 0) {
            result.y = -posY;
        } else if (chartView != null && posY + getHeight() + result.y > chartView.getHeight()) {
            result.y = chartView.getHeight() - posY - getHeight();
        }
        return result;
    }

    /** Called with the highlighted value before drawing; subclasses fill their views, then call this. */
    public void refreshContent(Entry e, Highlight highlight) {
        measureAndLayout();
    }

    public void draw(Canvas canvas, float posX, float posY) {
        MPPointF o = getOffsetForDrawingAtPoint(posX, posY);
        int saved = canvas.save();
        canvas.translate(posX + o.x, posY + o.y);
        draw(canvas);
        canvas.restoreToCount(saved);
    }

    private void measureAndLayout() {
        measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }
}
