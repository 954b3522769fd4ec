/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting.charts.LineChart), written for this project:
 * MPAndroidChart is not served by Maven Central. A View that draws its LineData: each data set as a line
 * with circles against the left or right y axis, the axes with their lines, grid and labels, the legend,
 * the highlighted value with its indicator lines and the marker view. Touching reports the gesture to the
 * OnChartGestureListener and, when enabled, highlights the value under the finger on tap or drag. There is
 * no zooming or scrolling: the whole range is always shown. animateX draws the lines in from the left.
 */
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;
import java.util.Locale;

/**
 * Differs from MPAndroidChart's LineChart in that the stored zoom, pinch and fling settings change
 * nothing, and several drawing styles are fixed rather than read from the axes and data sets.
 */
public class LineChart extends View {

    private LineData data;
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final Legend legend = new Legend();
    /**
     * The description is held for callers but never drawn; MPAndroidChart draws an enabled
     * description's text in the chart's lower right corner.
     */
    private final Description description = new Description();
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private MarkerView marker;
    private Highlight highlighted;
    private OnChartGestureListener gestureListener;

    private String noDataText = "No chart data available.";
    private int noDataTextColor = Color.rgb(247, 189, 51);
    private boolean touchEnabled = true;
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;
    private boolean pinchZoom = false;
    private boolean highlightPerDragEnabled = true;
    private boolean highlightPerTapEnabled = true;
    private boolean drawMarkers = true;
    private boolean drawGridBackground = false;
    private boolean drawBorders = false;
    private float dragDecelerationFrictionCoef = 0.9f;
    /** Extra room around the content, in dp. */
    private float extraLeft, extraTop, extraRight, extraBottom;
    /** Share of each line drawn, from the left; animateX runs it from 0 to 1. */
    private float phaseX = 1f;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridBackgroundPaint = new Paint();
    private final Path path = new Path();

    private float touchStartX, touchStartY, lastTouchX, lastTouchY;
    private ChartTouchListener.ChartGesture gesture = ChartTouchListener.ChartGesture.NONE;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // ---- data ----

    public LineData getData() {
        return data;
    }

    public void setData(LineData data) {
        this.data = data;
        highlighted = null;
        notifyDataSetChanged();
        invalidate();
    }

    public void clear() {
        data = null;
        highlighted = null;
        invalidate();
    }

    /** Recomputes the axis ranges and the content area for the current data and settings. */
    public void notifyDataSetChanged() {
        calculateAxes();
        calculateOffsets();
    }

    // ---- components and settings ----

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    public ViewPortHandler getViewPortHandler() {
        return viewPortHandler;
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    public MarkerView getMarker() {
        return marker;
    }

    public void setDrawMarkers(boolean enabled) {
        drawMarkers = enabled;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setNoDataTextColor(int color) {
        noDataTextColor = color;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public boolean isScaleEnabled() {
        return scaleEnabled;
    }

    /** Kept as a setting; this chart shows the whole range and does not zoom. */
    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    /** Kept as a setting; this chart does not zoom. */
    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    /** Kept as a setting; this chart does not scroll, so there is no fling to slow down. */
    public void setDragDecelerationFrictionCoef(float coef) {
        dragDecelerationFrictionCoef = Math.max(0f, Math.min(coef, 0.999f));
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        highlightPerDragEnabled = enabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTapEnabled = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    /** Extra room around the content, in dp. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraLeft = left;
        extraTop = top;
        extraRight = right;
        extraBottom = bottom;
    }

    public void setExtraLeftOffset(float offset) {
        extraLeft = offset;
    }

    public void setExtraRightOffset(float offset) {
        extraRight = offset;
    }

    public void setOnChartGestureListener(OnChartGestureListener listener) {
        gestureListener = listener;
    }

    /** Draws the lines in from left to right over the given time. */
    public void animateX(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            phaseX = (float) a.getAnimatedValue();
            invalidate();
        });
        phaseX = 0f;
        animator.start();
    }

    // ---- highlighting ----

    /** Highlights the value (null clears the highlight); callListener has no listener to call here. */
    public void highlightValue(Highlight highlight, boolean callListener) {
        highlighted = highlight;
        invalidate();
    }

    public Highlight[] getHighlighted() {
        return highlighted == null ? null : new Highlight[]{highlighted};
    }

    /**
     * The value closest to a touch point: the entry nearest in x, and among data sets with an entry
     * there, the one whose point is nearest the touch vertically. Null when there is no data.
     */
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (data == null || data.getEntryCount() == 0) return null;
        calculateAxes();
        calculateOffsets();
        RectF content = viewPortHandler.getContentRect();
        float xValue = xAxis.getAxisRange() == 0f || content.width() == 0f ? xAxis.getAxisMinimum()
                : xAxis.getAxisMinimum() + (x - content.left) / content.width() * xAxis.getAxisRange();
        Entry best = null;
        int bestSet = -1;
        float bestDx = Float.MAX_VALUE;
        float bestDy = Float.MAX_VALUE;
        List<LineDataSet> sets = data.getDataSets();
        for (int i = 0; i < sets.size(); i++) {
            Entry e = sets.get(i).getEntryForXValue(xValue);
            if (e == null) continue;
            float dx = Math.abs(e.getX() - xValue);
            float dy = Math.abs(yToPixel(e.getY(), axisFor(sets.get(i))) - y);
            if (dx < bestDx || (dx == bestDx && dy < bestDy)) {
                best = e;
                bestSet = i;
                bestDx = dx;
                bestDy = dy;
            }
        }
        return best == null ? null : new Highlight(best.getX(), best.getY(), bestSet);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || data == null) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchStartX = lastTouchX = event.getX();
                touchStartY = lastTouchY = event.getY();
                gesture = ChartTouchListener.ChartGesture.NONE;
                if (gestureListener != null) gestureListener.onChartGestureStart(event, gesture);
                return true;
            case MotionEvent.ACTION_MOVE: {
                float slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (gesture == ChartTouchListener.ChartGesture.NONE
                        && Math.hypot(event.getX() - touchStartX, event.getY() - touchStartY) > slop) {
                    gesture = ChartTouchListener.ChartGesture.DRAG;
                }
                if (gesture == ChartTouchListener.ChartGesture.DRAG && dragEnabled) {
                    if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                    if (gestureListener != null) {
                        gestureListener.onChartTranslate(event, event.getX() - lastTouchX, event.getY() - lastTouchY);
                    }
                    if (highlightPerDragEnabled) {
                        highlightValue(getHighlightByTouchPoint(event.getX(), event.getY()), true);
                    }
                }
                lastTouchX = event.getX();
                lastTouchY = event.getY();
                return true;
            }
            case MotionEvent.ACTION_UP:
                if (gesture == ChartTouchListener.ChartGesture.NONE) {
                    gesture = ChartTouchListener.ChartGesture.SINGLE_TAP;
                    if (highlightPerTapEnabled) {
                        Highlight h = getHighlightByTouchPoint(event.getX(), event.getY());
                        // Tapping the highlighted value again clears the highlight.
                        highlightValue(h != null && h.equalTo(highlighted) ? null : h, true);
                    }
                    if (gestureListener != null) gestureListener.onChartSingleTapped(event);
                    performClick();
                }
                if (gestureListener != null) gestureListener.onChartGestureEnd(event, gesture);
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (gestureListener != null) gestureListener.onChartGestureEnd(event, gesture);
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    // ---- layout ----

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        notifyDataSetChanged();
    }

    private boolean hasData() {
        return data != null && data.getEntryCount() > 0;
    }

    private YAxis axisFor(LineDataSet set) {
        return set.getAxisDependency() == YAxis.AxisDependency.LEFT ? axisLeft : axisRight;
    }

    /** Axis ranges from the data; an axis no data set uses takes the other axis' data range. */
    private void calculateAxes() {
        if (!hasData()) return;
        xAxis.calculate(data.getXMin(), data.getXMax(), 0f);
        boolean left = data.hasEntriesFor(YAxis.AxisDependency.LEFT);
        boolean right = data.hasEntriesFor(YAxis.AxisDependency.RIGHT);
        YAxis.AxisDependency leftSource = left ? YAxis.AxisDependency.LEFT : YAxis.AxisDependency.RIGHT;
        YAxis.AxisDependency rightSource = right ? YAxis.AxisDependency.RIGHT : YAxis.AxisDependency.LEFT;
        axisLeft.calculate(data.getYMin(leftSource), data.getYMax(leftSource), 0.1f);
        axisRight.calculate(data.getYMin(rightSource), data.getYMax(rightSource), 0.1f);
    }

    private void calculateOffsets() {
        float left = Utils.convertDpToPixel(extraLeft);
        float top = Utils.convertDpToPixel(extraTop);
        float right = Utils.convertDpToPixel(extraRight);
        float bottom = Utils.convertDpToPixel(extraBottom);
        if (hasData()) {
            if (legend.isEnabled()) {
                float legendHeight = textHeight(legend.getTextSize()) + Utils.convertDpToPixel(6f);
                if (legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP) top += legendHeight;
                else bottom += legendHeight;
            }
            if (axisLeft.isEnabled() && axisLeft.isDrawLabelsEnabled()) {
                left += maxLabelWidth(axisLeft) + axisLeft.getXOffset();
            }
            if (axisRight.isEnabled() && axisRight.isDrawLabelsEnabled()) {
                right += maxLabelWidth(axisRight) + axisRight.getXOffset();
            }
            if (xAxis.isEnabled() && xAxis.isDrawLabelsEnabled()) {
                float labelHeight = xLabelHeight() + xAxis.getYOffset();
                if (xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) bottom += labelHeight;
                else top += labelHeight;
            }
        }
        // Each side of the content area gets at least 10 dp; MPAndroidChart's line chart keeps a
        // minimum offset of 15 dp by default.
        float min = Utils.convertDpToPixel(10f);
        viewPortHandler.restrainViewPort(Math.max(min, left), Math.max(min, top),
                Math.max(min, right), Math.max(min, bottom), getWidth(), getHeight());
    }

    private void applyTextStyle(AxisBase axis) {
        textPaint.setTextSize(axis.getTextSize());
        textPaint.setColor(axis.getTextColor());
        textPaint.setTypeface(axis.getTypeface());
    }

    private float textHeight(float textSize) {
        textPaint.setTextSize(textSize);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        return fm.descent - fm.ascent;
    }

    private float maxLabelWidth(AxisBase axis) {
        applyTextStyle(axis);
        float max = 0f;
        for (int i = 0; i < axis.getEntries().length; i++) {
            max = Math.max(max, textPaint.measureText(axis.getFormattedLabel(i)));
        }
        return max;
    }

    /** Height of the x labels, taking their rotation into account. */
    private float xLabelHeight() {
        float width = maxLabelWidth(xAxis);
        float height = textHeight(xAxis.getTextSize());
        double angle = Math.toRadians(xAxis.getLabelRotationAngle());
        return (float) (Math.abs(width * Math.sin(angle)) + Math.abs(height * Math.cos(angle)));
    }

    private float xToPixel(float x) {
        RectF c = viewPortHandler.getContentRect();
        float range = xAxis.getAxisRange();
        return range == 0f ? c.centerX() : c.left + (x - xAxis.getAxisMinimum()) / range * c.width();
    }

    private float yToPixel(float y, YAxis axis) {
        RectF c = viewPortHandler.getContentRect();
        float range = axis.getAxisRange();
        return range == 0f ? c.centerY() : c.bottom - (y - axis.getAxisMinimum()) / range * c.height();
    }

    // ---- drawing ----

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!hasData()) {
            textPaint.setTextSize(Utils.convertDpToPixel(12f));
            textPaint.setColor(noDataTextColor);
            textPaint.setTypeface(null);
            textPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, textPaint);
            return;
        }
        calculateAxes();
        calculateOffsets();
        RectF content = viewPortHandler.getContentRect();
        if (drawGridBackground) {
            gridBackgroundPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(content, gridBackgroundPaint);
        }
        drawGridLines(canvas, content);
        drawLines(canvas, content);
        drawAxisLines(canvas, content);
        drawHighlight(canvas, content);
        drawXLabels(canvas, content);
        drawYLabels(canvas, content, axisLeft);
        drawYLabels(canvas, content, axisRight);
        drawLegend(canvas);
        drawMarker(canvas);
    }

    private void drawGridLines(Canvas canvas, RectF c) {
        linePaint.setStyle(Paint.Style.STROKE);
        // Grid and axis lines are always 1 dp wide here; MPAndroidChart uses each axis' own grid
        // line width and axis line width.
        linePaint.setStrokeWidth(Utils.convertDpToPixel(1f));
        if (xAxis.isEnabled() && xAxis.isDrawGridLinesEnabled()) {
            linePaint.setColor(xAxis.getGridColor());
            linePaint.setPathEffect(xAxis.getGridDashPathEffect());
            for (float v : xAxis.getEntries()) {
                path.reset();
                path.moveTo(xToPixel(v), c.top);
                path.lineTo(xToPixel(v), c.bottom);
                canvas.drawPath(path, linePaint);
            }
        }
        for (YAxis axis : new YAxis[]{axisLeft, axisRight}) {
            if (axis.isEnabled() && axis.isDrawGridLinesEnabled()) {
                linePaint.setColor(axis.getGridColor());
                linePaint.setPathEffect(axis.getGridDashPathEffect());
                for (float v : axis.getEntries()) {
                    path.reset();
                    path.moveTo(c.left, yToPixel(v, axis));
                    path.lineTo(c.right, yToPixel(v, axis));
                    canvas.drawPath(path, linePaint);
                }
            }
            if (axis.isEnabled() && axis.isDrawZeroLineEnabled()
                    && axis.getAxisMinimum() <= 0f && axis.getAxisMaximum() >= 0f) {
                // The zero line is always gray and 1 dp wide here; MPAndroidChart uses the axis'
                // zero line colour and width, which are gray and 1 dp by default.
                linePaint.setColor(Color.GRAY);
                linePaint.setPathEffect(null);
                canvas.drawLine(c.left, yToPixel(0f, axis), c.right, yToPixel(0f, axis), linePaint);
            }
        }
        linePaint.setPathEffect(null);
    }

    private void drawLines(Canvas canvas, RectF c) {
        float pad = Utils.convertDpToPixel(8f);
        int saved = canvas.save();
        canvas.clipRect(c.left - pad, c.top - pad, c.right + pad, c.bottom + pad);
        for (LineDataSet set : data.getDataSets()) {
            int n = set.getEntryCount();
            if (n == 0) continue;
            int shown = Math.max(1, (int) Math.ceil(phaseX * n));
            YAxis axis = axisFor(set);
            path.reset();
            for (int i = 0; i < shown; i++) {
                Entry e = set.getEntryForIndex(i);
                float px = xToPixel(e.getX());
                float py = yToPixel(e.getY(), axis);
                // Points are always joined by straight segments, whatever mode the data set has;
                // MPAndroidChart can also draw cubic, horizontal-bezier and stepped lines and fill
                // the area under them.
                if (i == 0) path.moveTo(px, py);
                else path.lineTo(px, py);
            }
            linePaint.setStyle(Paint.Style.STROKE);
            linePaint.setColor(set.getColor());
            linePaint.setStrokeWidth(Utils.convertDpToPixel(set.getLineWidth()));
            canvas.drawPath(path, linePaint);

            linePaint.setStyle(Paint.Style.FILL);
            float radius = Utils.convertDpToPixel(set.getCircleRadius());
            float hole = Utils.convertDpToPixel(set.getCircleHoleRadius());
            // Circles are drawn at every shown entry; MPAndroidChart skips them when the data
            // set's circle drawing is switched off.
            for (int i = 0; i < shown; i++) {
                Entry e = set.getEntryForIndex(i);
                float px = xToPixel(e.getX());
                float py = yToPixel(e.getY(), axis);
                linePaint.setColor(set.getCircleColor());
                canvas.drawCircle(px, py, radius, linePaint);
                if (set.isDrawCircleHoleEnabled() && hole > 0f && hole < radius) {
                    // The hole is always white here; MPAndroidChart uses the data set's circle
                    // hole colour, which is white by default.
                    linePaint.setColor(Color.WHITE);
                    canvas.drawCircle(px, py, hole, linePaint);
                }
                if (set.isDrawValuesEnabled()) {
                    textPaint.setTextSize(set.getValueTextSize());
                    textPaint.setTypeface(set.getValueTypeface());
                    // Values are always black here, and are written as a whole number or with one
                    // decimal; MPAndroidChart uses the data set's value text colour and its value
                    // formatter.
                    textPaint.setColor(Color.BLACK);
                    textPaint.setTextAlign(Paint.Align.CENTER);
                    float v = e.getY();
                    String text = v == Math.rint(v) ? String.valueOf((long) v) : String.format(Locale.US, "%.1f", v);
                    canvas.drawText(text, px, py - radius - Utils.convertDpToPixel(3f), textPaint);
                }
            }
        }
        canvas.restoreToCount(saved);
    }

    private void drawAxisLines(Canvas canvas, RectF c) {
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(Utils.convertDpToPixel(1f));
        if (xAxis.isEnabled() && xAxis.isDrawAxisLineEnabled()) {
            linePaint.setColor(xAxis.getAxisLineColor());
            float y = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? c.bottom : c.top;
            canvas.drawLine(c.left, y, c.right, y, linePaint);
        }
        if (axisLeft.isEnabled() && axisLeft.isDrawAxisLineEnabled()) {
            linePaint.setColor(axisLeft.getAxisLineColor());
            canvas.drawLine(c.left, c.top, c.left, c.bottom, linePaint);
        }
        if (axisRight.isEnabled() && axisRight.isDrawAxisLineEnabled()) {
            linePaint.setColor(axisRight.getAxisLineColor());
            canvas.drawLine(c.right, c.top, c.right, c.bottom, linePaint);
        }
        if (drawBorders) {
            linePaint.setColor(Color.BLACK);
            canvas.drawRect(c, linePaint);
        }
    }

    /** Where the highlighted entry is drawn, stored in the highlight; false when it is gone from the data. */
    private boolean placeHighlight() {
        if (highlighted == null || data == null) return false;
        LineDataSet set = data.getDataSetByIndex(highlighted.getDataSetIndex());
        if (set == null) return false;
        Entry e = set.getEntryForXValue(highlighted.getX());
        if (e == null) return false;
        highlighted.setDraw(xToPixel(e.getX()), yToPixel(e.getY(), axisFor(set)));
        return true;
    }

    private void drawHighlight(Canvas canvas, RectF c) {
        if (!placeHighlight()) return;
        LineDataSet set = data.getDataSetByIndex(highlighted.getDataSetIndex());
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(set.getHighLightColor());
        linePaint.setStrokeWidth(Utils.convertDpToPixel(set.getHighlightLineWidth()));
        linePaint.setPathEffect(set.getDashPathEffectHighlight());
        if (set.isVerticalHighlightIndicatorEnabled()) {
            path.reset();
            path.moveTo(highlighted.getDrawX(), c.top);
            path.lineTo(highlighted.getDrawX(), c.bottom);
            canvas.drawPath(path, linePaint);
        }
        if (set.isHorizontalHighlightIndicatorEnabled()) {
            path.reset();
            path.moveTo(c.left, highlighted.getDrawY());
            path.lineTo(c.right, highlighted.getDrawY());
            canvas.drawPath(path, linePaint);
        }
        linePaint.setPathEffect(null);
    }

    private void drawXLabels(Canvas canvas, RectF c) {
        if (!xAxis.isEnabled() || !xAxis.isDrawLabelsEnabled()) return;
        applyTextStyle(xAxis);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float angle = xAxis.getLabelRotationAngle();
        boolean bottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float labelHeight = xLabelHeight();
        float top = bottom ? c.bottom + xAxis.getYOffset() : c.top - xAxis.getYOffset() - labelHeight;
        float[] entries = xAxis.getEntries();
        for (int i = 0; i < entries.length; i++) {
            String label = xAxis.getFormattedLabel(i);
            float x = xToPixel(entries[i]);
            if (angle == 0f) {
                float width = textPaint.measureText(label);
                if (xAxis.isAvoidFirstLastClippingEnabled()) {
                    x = Math.max(width / 2f, Math.min(x, getWidth() - width / 2f));
                }
                textPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(label, x, top - fm.ascent, textPaint);
            } else {
                // The text ends at the value's position and runs away from it at the given angle.
                int saved = canvas.save();
                canvas.translate(x, bottom ? top : top + labelHeight);
                canvas.rotate(angle);
                textPaint.setTextAlign(angle < 0 ? Paint.Align.RIGHT : Paint.Align.LEFT);
                canvas.drawText(label, 0f, (fm.descent - fm.ascent) / 2f - fm.descent, textPaint);
                canvas.restoreToCount(saved);
            }
        }
    }

    private void drawYLabels(Canvas canvas, RectF c, YAxis axis) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) return;
        applyTextStyle(axis);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        boolean left = axis.getAxisDependency() == YAxis.AxisDependency.LEFT;
        // Labels always sit outside the content area here; MPAndroidChart can also place y axis
        // labels inside the chart.
        textPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
        float x = left ? c.left - axis.getXOffset() : c.right + axis.getXOffset();
        float[] entries = axis.getEntries();
        for (int i = 0; i < entries.length; i++) {
            float y = yToPixel(entries[i], axis) - (fm.ascent + fm.descent) / 2f;
            canvas.drawText(axis.getFormattedLabel(i), x, y, textPaint);
        }
    }

    private void drawLegend(Canvas canvas) {
        if (!legend.isEnabled()) return;
        List<LineDataSet> sets = data.getDataSets();
        textPaint.setTextSize(legend.getTextSize());
        textPaint.setTypeface(legend.getTypeface());
        textPaint.setTextAlign(Paint.Align.LEFT);
        float form = Utils.convertDpToPixel(8f);
        float formToText = Utils.convertDpToPixel(5f);
        float entrySpace = Utils.convertDpToPixel(12f);
        float total = 0f;
        // The entries are laid out on a single row that never wraps; MPAndroidChart can wrap a
        // horizontal legend when word wrap is enabled.
        for (int i = 0; i < sets.size(); i++) {
            total += form + formToText + textPaint.measureText(String.valueOf(sets.get(i).getLabel()));
            if (i > 0) total += entrySpace;
        }
        RectF c = viewPortHandler.getContentRect();
        float x;
        switch (legend.getHorizontalAlignment()) {
            case CENTER:
                x = (getWidth() - total) / 2f;
                break;
            case RIGHT:
                x = c.right - total;
                break;
            default:
                x = c.left;
        }
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float margin = Utils.convertDpToPixel(3f);
        float baseline = legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP
                ? Utils.convertDpToPixel(extraTop) + margin - fm.ascent
                : getHeight() - Utils.convertDpToPixel(extraBottom) - margin - fm.descent;
        float centerY = baseline + (fm.ascent + fm.descent) / 2f;
        for (LineDataSet set : sets) {
            linePaint.setStyle(Paint.Style.FILL);
            linePaint.setColor(set.getColor());
            if (legend.getForm() == Legend.LegendForm.CIRCLE) {
                canvas.drawCircle(x + form / 2f, centerY, form / 2f, linePaint);
            } else {
                canvas.drawRect(x, centerY - form / 2f, x + form, centerY + form / 2f, linePaint);
            }
            x += form + formToText;
            textPaint.setColor(legend.getTextColor());
            String label = String.valueOf(set.getLabel());
            canvas.drawText(label, x, baseline, textPaint);
            x += textPaint.measureText(label) + entrySpace;
        }
    }

    private void drawMarker(Canvas canvas) {
        if (!drawMarkers || marker == null || !placeHighlight()) return;
        LineDataSet set = data.getDataSetByIndex(highlighted.getDataSetIndex());
        Entry e = set.getEntryForXValue(highlighted.getX());
        marker.refreshContent(e, highlighted);
        marker.draw(canvas, highlighted.getDrawX(), highlighted.getDrawY());
    }
}
