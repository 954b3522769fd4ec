package com.lorrarex.shiquyingyu.view;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.lorrarex.shiquyingyu.R;

import java.util.List;

/**
 * Marker of the growth chart: the day of the touched point (its full date from dates, or the x-axis
 * label when the point lies outside them) and the point's value.
 */
public class LineChartMarkView extends MarkerView {

    private final TextView tvDate;
    private final TextView tvValue;
    private final ValueFormatter xAxisValueFormatter;
    private final List<String> dates;

    public LineChartMarkView(Context context, ValueFormatter xAxisValueFormatter, List<String> dates) {
        super(context, R.layout.layout_line_chart_mark_view);
        this.xAxisValueFormatter = xAxisValueFormatter;
        this.dates = dates;
        tvDate = findViewById(R.id.tv_mark_date);
        tvValue = findViewById(R.id.tv_mark_value);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        int index = (int) e.getX();
        if (dates != null && index >= 0 && index < dates.size()) {
            tvDate.setText(dates.get(index));
        } else {
            tvDate.setText(xAxisValueFormatter.getAxisLabel(e.getX(), null));
        }
        tvValue.setText(String.valueOf((int) e.getY()));
        super.refreshContent(e, highlight);
    }
}
