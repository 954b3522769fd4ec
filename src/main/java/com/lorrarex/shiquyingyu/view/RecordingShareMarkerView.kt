/*
 * A chart marker for a LineChart: for the highlighted entry, it uses the x value as an index into
 * four parallel lists and shows the date, the known-word total, the words read and the reading
 * time. It then places itself above the point while keeping inside the chart's width. An index
 * missing from a list shows an empty date or 0.
 */
package com.lorrarex.shiquyingyu.view

import android.content.Context
import android.widget.TextView
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.lorrarex.shiquyingyu.R

class RecordingShareMarkerView(
    context: Context,
    private val chart: LineChart,
    private val dates: List<String>,
    private val knownWordNums: List<Int>,
    private val readWordNums: List<Int>,
    private val readTimes: List<Int>
) : MarkerView(context, R.layout.marker_recording_share) {

    private val tvDate: TextView = findViewById(R.id.tv_marker_date)
    private val tvKnown: TextView = findViewById(R.id.tv_marker_known)
    private val tvRead: TextView = findViewById(R.id.tv_marker_read)
    private val tvTime: TextView = findViewById(R.id.tv_marker_time)

    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        // The x value is truncated to an index; a null entry returns early and leaves the previous
        // text in place.
        val index = e?.x?.toInt() ?: return
        tvDate.text = dates.getOrNull(index).orEmpty()
        tvKnown.text = "总识词量 ${knownWordNums.getOrNull(index) ?: 0}"
        tvRead.text = "总阅读单词 ${readWordNums.getOrNull(index) ?: 0}"
        val seconds = readTimes.getOrNull(index) ?: 0
        // Seconds are rounded up to whole minutes: 61 gives 2, 120 gives 2, and 0 or a negative
        // value gives 0.
        val minutes = if (seconds > 0) {
            if (seconds % 60 == 0) {
                seconds / 60
            } else {
                seconds / 60 + 1
            }
        } else {
            0
        }
        tvTime.text = "阅读时长 $minutes 分钟"
        // The superclass call measures and lays out the marker, so it has to follow the text
        // updates.
        super.refreshContent(e, highlight)
    }

    override fun getOffsetForDrawingAtPoint(posX: Float, posY: Float): MPPointF {
        // 1. 获取悬浮框需要绘制的宽高（使用布局实际测量尺寸）
        val width = width.toFloat()
        val height = height.toFloat()

        // 2. 获取图表（LineChart）的宽度
        val chartWidth = chart.width.toFloat()

        // The marker is centred over the point. For example, width 200 at posX 50 overflows on the
        // left, so offsetX becomes -50 and the left edge sits at 0.
        var offsetX = -width / 2f
        var offsetY = -height - 10f // 默认显示在点上方 10px，避免和点重叠

        // 3. 检查左侧是否越界
        if (posX - width / 2f < 0) {
            // 越界则将悬浮框左边对齐到图表左边缘
            offsetX = -posX
        }

        // 4. 检查右侧是否越界
        if (posX + width / 2f > chartWidth) {
            // 越界则将悬浮框右边对齐到图表右边缘
            offsetX = -width - posX + chartWidth
        }

        // 5. 检查上侧是否越界
        if (posY - height < 0) {
            // 越界则设置为显示在点下方
            offsetY = 10f // 向下偏移，即在点正下方
        }

        return MPPointF(offsetX, offsetY)
    }
}
