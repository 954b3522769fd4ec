/*
 * Shows a recording's share page: a header with avatar, nickname, age and reading totals, and a
 * growth chart of three series, for the recording id passed to start. initData reads the id, wires
 * the back button and tabs, configures the chart once, then asks the view model for share info.
 * The observer renders the header and chart whenever shareInfo emits a non-null value. Tab taps
 * change curveType, restyle the tabs and request again, so curveType is the state shared between
 * the tab code and the request. renderChart rebuilds the data sets, X formatter, X label count and
 * marker on every emission, while initChart sets the options that stay fixed.
 */
package com.lorrarex.shiquyingyu.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextUtils
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.listener.ChartTouchListener
import com.github.mikephil.charting.listener.OnChartGestureListener
import com.lorrarex.shiquyingyu.R
import com.lorrarex.shiquyingyu.base.SqBindActivity
import com.lorrarex.shiquyingyu.bean.RecordingShareInfo
import com.lorrarex.shiquyingyu.databinding.ActivityRecordingShareCurveBinding
import com.lorrarex.shiquyingyu.utils.juzheng.singleClick
import com.lorrarex.shiquyingyu.view.RecordingShareMarkerView
import com.lorrarex.shiquyingyu.viewmodel.RecordingShareViewModel

/**
 * 分享 + 成长曲线 Activity。
 *
 * Tab：全部/本月/本周，切换后重新请求数据。
 *
 * 三条曲线同屏（双 Y 轴）：总识词量（左轴 blue）/ 总阅读词数 / 阅读总时长（右轴 orange / green）。
 *
 * 标记：自定义 [RecordingShareMarkerView] —— 手指移动时 Marker 跟随到当前点击位置。
 */
class RecordingShareActivity : SqBindActivity<ActivityRecordingShareCurveBinding, RecordingShareViewModel>() {

    /**
     * Read from the intent in initData and defaults to 0 when the extra is absent; requestData
     * treats 0 or less as no recording and sends nothing.
     */
    private var recordingId: Int = 0

    companion object {
        /**
         * Used both by start when writing the extra and by initData when reading it, so the two
         * always agree.
         */
        private const val EXTRA_RECORDING_ID = "recordingId"
        // 时间维度：null = 全部 / 1 = 本月 / 2 = 本周
        private const val CURVE_TYPE_MONTH = 1
        private const val CURVE_TYPE_WEEK = 2
        private const val COLOR_BLUE = "#59BDF7"
        private const val COLOR_ORANGE = "#F97333"
        private const val COLOR_GREEN = "#4CD9A2"
        private const val COLOR_AXIS_TEXT = "#999999"

        /**
         * Lets Java callers write RecordingShareActivity.start(...) without going through
         * Companion.
         */
        @JvmStatic
        fun start(context: Context, recordingId: Int) {
            val intent = Intent(context, RecordingShareActivity::class.java)
            intent.putExtra(EXTRA_RECORDING_ID, recordingId)
            context.startActivity(intent)
        }
    }

    /** null=全部，1=本月，2=本周 */
    private var curveType: Int? = null

    /** 颜色缓存 */
    private val blue by lazy { Color.parseColor(COLOR_BLUE) }
    private val orange by lazy { Color.parseColor(COLOR_ORANGE) }
    private val green by lazy { Color.parseColor(COLOR_GREEN) }
    private val axisTextColor by lazy { Color.parseColor(COLOR_AXIS_TEXT) }

    override fun getLayoutId(): Int = R.layout.activity_recording_share_curve

    /**
     * Tabs and chart are configured before requestData so the first response lands on a prepared
     * chart; tab styling is not applied here, only when a selection changes.
     */
    override fun initData() {
        recordingId = intent.getIntExtra(EXTRA_RECORDING_ID, 0)
        mBinding.ivBack.singleClick { finish() }
        initTabs()
        initChart()
        requestData()
    }

    private fun requestData() {
        if (recordingId <= 0) return
        mViewModel.getShareInfo(recordingId, curveType)
    }

    override fun initObserver() {
        super.initObserver()
        // Null emissions are ignored, so the previously rendered header and chart stay on screen.
        mViewModel.shareInfo.observe(this) { detail ->
            if (detail == null) return@observe
            renderHeader(detail)
            renderChart(detail.growthCurve)
        }
    }

    /* ---------------- Tab 切换 ---------------- */

    private fun initTabs() {
        mBinding.tabAll.singleClick { selectCurveTabStyle(null) }
        mBinding.tabMonth.singleClick { selectCurveTabStyle(CURVE_TYPE_MONTH) }
        mBinding.tabWeek.singleClick { selectCurveTabStyle(CURVE_TYPE_WEEK) }
    }

    private fun selectCurveTabStyle(newValue: Int?) {
        // Tapping the already selected tab returns early, so no duplicate request is sent; because
        // curveType starts as null, tapping the all tab first does nothing.
        if (curveType == newValue) return
        curveType = newValue
        updateCurveTabUI()
        requestData()
    }

    private fun updateCurveTabUI() {
        // Exactly one flag is true, since the tab handlers only ever set curveType to null, 1 or
        // 2.
        val isAll = curveType == null
        val isMonth = curveType == CURVE_TYPE_MONTH
        val isWeek = curveType == CURVE_TYPE_WEEK
        applyTabStyle(mBinding.tvTabAll, mBinding.lineTabAll, isAll, "#F97333", "#A3A9B2")
        applyTabStyle(mBinding.tvTabMonth, mBinding.lineTabMonth, isMonth, "#F97333", "#A3A9B2")
        applyTabStyle(mBinding.tvTabWeek, mBinding.lineTabWeek, isWeek, "#F97333", "#A3A9B2")

    }

    private fun applyTabStyle(
        tv: TextView,
        indicator: View,
        selected: Boolean,
        selectedColor: String,
        normalColor: String
    ) {
        // parseColor runs on each call and throws IllegalArgumentException for a string it cannot
        // parse.
        tv.setTextColor(Color.parseColor(if (selected) selectedColor else normalColor))
        tv.setTypeface(null, if (selected) Typeface.BOLD else Typeface.NORMAL)
        // INVISIBLE rather than GONE keeps the indicator's space, so the tab row does not shift
        // when the selection moves.
        indicator.visibility = if (selected) View.VISIBLE else View.INVISIBLE
    }

    /* ---------------- 头部渲染 ---------------- */

    private fun renderHeader(detail: RecordingShareInfo) {
        val recording = detail.recordingDetail
        val growth = detail.growthInfo
        val head = recording?.headImgUrl
        val holder: ImageView = mBinding.ivHead
        // TextUtils.isEmpty is true for both null and an empty string, so either case shows the
        // default avatar.
        if (!TextUtils.isEmpty(head)) {
            Glide.with(holder).load(head)
                .placeholder(R.drawable.user)
                .error(R.drawable.user)
                .into(holder)
        } else {
            holder.setImageResource(R.drawable.user)
        }
        // With no recording detail, nick is empty and age 0, so the text becomes " 0岁".
        val nick = recording?.nickName ?: ""
        val age = recording?.age ?: 0
        mBinding.tvNickAge.text = "$nick ${age}岁"

        // readTime is treated as seconds and rounded up to whole minutes; a missing growth object
        // shows 0分钟.
        val totalMinutes = secondsToMinutes(growth?.readTime ?: 0L)
        mBinding.tvTotalReadTime.text = totalMinutes.toString() + "分钟"
        mBinding.tvTotalReadWord.text = (growth?.readWordNum ?: 0).toString() + "个"
        mBinding.tvTotalKnownWord.text = (growth?.knownWordNum ?: 0).toString() + "个"
        mBinding.tvWatermarkRight.text = nick
    }

    /**
     * Rounds any partial minute up: 61 s gives div 1, mod 1, so 2; 120 s gives exactly 2; 0 or
     * negative gives 0.
     */
    private fun secondsToMinutes(seconds: Long): Long {
        if (seconds <= 0L) return 0L
        val mod = seconds % 60L
        val div = seconds / 60L
        return if (mod != 0L) div + 1L else div
    }

    /* ---------------- 图表 ---------------- */

    /**
     * 根据当前图表宽度和最长标签字宽，算出 setLabelCount 应该传入的整数。
     *
     * - 数据点少（<=2）：两端显示
     * - 相邻标签之间预留 16dp 的间隙，结果限制在 2 到 min(数据点数, 6) 之间
     */
    private fun computeXLabelCount(dates: List<String>, chartWidth: Float): Int {
        // With one or two dates the result is 2, so both ends of the axis get a label.
        if (dates.size <= 2) return dates.size.coerceAtLeast(2)

        // Text size matches the 10 given to the X axis in initChart, so the measured width
        // approximates a real label.
        val paint = Paint().apply {
            textSize = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 10f, resources.displayMetrics
            )
        }
        // The longest label is picked by character count, not by measured width, so labelW is an
        // estimate.
        val longest = dates.maxByOrNull { it.length } ?: dates[0]
        val labelW = paint.measureText(longest)
        val minGapPx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 16f, resources.displayMetrics
        )
        // Before the first layout contentWidth is 0; the fallback uses the screen width minus
        // 64dp, but never less than two labels plus one gap.
        val usableW = if (chartWidth > 0f) {
            chartWidth
        } else {
            (resources.displayMetrics.widthPixels -
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 64f, resources.displayMetrics
                    )).coerceAtLeast(2 * labelW + minGapPx)
        }
        // Example: usable 900px, label 100px, gap 40px gives 900/140 = 6, plus 1 = 7, clamped to
        // min(size, 6): 6 for ten dates, 4 for four dates.
        return ((usableW / (labelW + minGapPx)).toInt() + 1).coerceIn(2, dates.size.coerceAtMost(6))
    }

    private fun initChart() {
        val chart = mBinding.chart
        chart.apply {
            description.isEnabled = false
            isScaleEnabled = false  // 禁用双向缩放
            setPinchZoom(false)
            setDrawGridBackground(false)
            setNoDataText("暂无数据")
            setNoDataTextColor(axisTextColor)

            legend.isEnabled = false

            setExtraOffsets(8f, 8f, 8f, 8f)

            // 手势：按下/拖动时高亮跟随手指
            setHighlightPerDragEnabled(true)
            setHighlightPerTapEnabled(true)
            setDrawMarkers(true)
            // Highlighting at gesture start makes the marker appear on touch-down, and repeating
            // it in onChartTranslate moves it with the dragging finger; the other callbacks are
            // intentionally empty.
            setOnChartGestureListener(object : OnChartGestureListener {
                override fun onChartGestureStart(
                    me: MotionEvent?,
                    lastPerformedGesture: ChartTouchListener.ChartGesture?
                ) {
                    if (me == null) return
                    // The second argument true also notifies the chart's value-selected listener.
                    chart.highlightValue(chart.getHighlightByTouchPoint(me.x, me.y), true)
                }

                override fun onChartGestureEnd(
                    me: MotionEvent?,
                    lastPerformedGesture: ChartTouchListener.ChartGesture?
                ) {
                }

                override fun onChartLongPressed(me: MotionEvent?) {}

                override fun onChartDoubleTapped(me: MotionEvent?) {}

                override fun onChartSingleTapped(me: MotionEvent?) {}

                override fun onChartFling(
                    me1: MotionEvent?,
                    me2: MotionEvent?,
                    velocityX: Float,
                    velocityY: Float
                ) {
                }

                override fun onChartScale(me: MotionEvent?, scaleX: Float, scaleY: Float) {}

                override fun onChartTranslate(me: MotionEvent?, dX: Float, dY: Float) {
                    if (me == null) return
                    chart.highlightValue(chart.getHighlightByTouchPoint(me.x, me.y), true)
                }
            })
        }

        // X 轴：底部
        chart.xAxis.apply {
            position = XAxis.XAxisPosition.BOTTOM
            setDrawGridLines(false)
            setDrawAxisLine(true)
            axisLineColor = Color.parseColor("#E6E6E6")
            textColor = axisTextColor
            textSize = 10f
            // Granularity 1 keeps X labels on whole indices, which the date formatter in
            // renderChart relies on.
            granularity = 1f
            // Shifts the first and last labels inward so long date strings are not cut at the
            // chart edges.
            setAvoidFirstLastClipping(true)
            yOffset = 4f
        }

        // 左 Y 轴：总识词量（蓝色）
        chart.axisLeft.apply {
            setDrawAxisLine(false)
            setDrawGridLines(true)
            enableGridDashedLine(8f, 8f, 0f)
            gridColor = Color.parseColor("#E6E6E6")
            textColor = Color.parseColor(COLOR_BLUE)
            textSize = 10f
            axisMinimum = 0f
            // Forcing six labels spaces them evenly from 0 to the axis maximum; the right axis
            // below does the same.
            setLabelCount(6, true)
        }

        // 右 Y 轴
        chart.axisRight.apply {
            setDrawAxisLine(false)
            setDrawGridLines(false)
            textColor = Color.parseColor(COLOR_ORANGE)
            textSize = 10f
            axisMinimum = 0f
            setLabelCount(6, true)
        }
    }

    private fun renderChart(curve: RecordingShareInfo.GrowthCurve?) {
        val chart = mBinding.chart
        val dates: List<String> = curve?.readDates ?: emptyList()
        val words: List<Int> = curve?.knownWordNums ?: emptyList()
        val readW: List<Int> = curve?.readWordNums ?: emptyList()
        val readT: List<Int> = curve?.readTimes ?: emptyList()
        // Empty dates clear the chart, which then shows the no-data text set in initChart.
        if (dates.isEmpty()) {
            chart.clear()
            chart.invalidate()
            return
        }

        // ---- X 轴配置（每次数据更新重新计算）----
        chart.xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // value.toInt() truncates to an index; an index with no date, such as 1 when only
                // one date exists, yields an empty label.
                return dates.getOrNull(value.toInt()) ?: ""
            }
        }
        chart.xAxis.axisMinimum = 0f
        // A single date gives lastIndex 0, which is raised to 1 so the X axis keeps a non-zero
        // range.
        chart.xAxis.axisMaximum = dates.lastIndex.coerceAtLeast(1).toFloat()

        // 按当前图表宽度估算 labelCount
        val initCount = computeXLabelCount(dates, chart.viewPortHandler.contentWidth())
        // contentWidth may still be 0 here, in which case computeXLabelCount falls back to the
        // screen-width estimate.
        chart.xAxis.setLabelCount(initCount, true)

        // 等待 layout 完成后再按真实宽度重算一次
        chart.post {
            val idealCount = computeXLabelCount(dates, chart.viewPortHandler.contentWidth())
            if (idealCount != chart.xAxis.labelCount) {
                chart.xAxis.setLabelCount(idealCount, true)
                chart.notifyDataSetChanged()
                chart.invalidate()
            }
        }

        // ---- 曲线 ----
        val knownEntries = words.mapIndexed { i, v -> Entry(i.toFloat(), v.toFloat()) }
        val readEntries = readW.mapIndexed { i, v -> Entry(i.toFloat(), v.toFloat()) }
        val timeEntries = readT.mapIndexed { i, v -> Entry(i.toFloat(), v.toFloat()) }

        val ds1 = buildLineDataSet("总识词量", knownEntries, blue, YAxis.AxisDependency.LEFT)
        // Both right-axis series share one scale, so word counts and times are read against the
        // same orange labels.
        val ds2 = buildLineDataSet("总阅读单词数", readEntries, orange, YAxis.AxisDependency.RIGHT)
        val ds3 = buildLineDataSet("阅读总时长", timeEntries, green, YAxis.AxisDependency.RIGHT)

        chart.data = LineData(ds1, ds2, ds3)

        // A new marker is built on each render with this call's lists and replaces the one set
        // previously.
        val marker = RecordingShareMarkerView(
            this,
            chart,
            dates,
            words,
            readW,
            readT
        )
        marker.setChartView(chart)
        chart.setMarker(marker)

        // Recomputes axis ranges for the new data before invalidate redraws.
        chart.notifyDataSetChanged()
        chart.invalidate()
    }

    /**
     * 构造单条折线的 LineDataSet。
     *
     * @param axis 该曲线绑定到哪条 Y 轴
     */
    private fun buildLineDataSet(
        label: String,
        values: List<Entry>,
        color: Int,
        axis: YAxis.AxisDependency
    ): LineDataSet {
        // The label is not shown on screen because the legend is disabled in initChart.
        return LineDataSet(values, label).apply {
            axisDependency = axis
            this.color = color
            setCircleColor(color)
            circleRadius = 3f
            circleHoleRadius = 1.5f
            setDrawCircleHole(true)
            lineWidth = 1.5f
            setDrawValues(false)
            mode = LineDataSet.Mode.LINEAR

            // ---- 高亮指示线 ----
            setDrawHighlightIndicators(true)
            setDrawVerticalHighlightIndicator(true)
            // Only the vertical guide is drawn, in the same color for all three series, so a
            // highlight reads as one dashed line through the touched date.
            setDrawHorizontalHighlightIndicator(false)
            highLightColor = Color.parseColor(COLOR_ORANGE)
            highlightLineWidth = 1f
            // 顶部到底部虚线
            enableDashedHighlightLine(6f, 4f, 0f)
        }
    }
}
