/*
 * Builds a reading growth report: totals passed in the intent, a summary line and a two-line chart
 * for the selected period, and a picture of the report that can be shared to WeChat. onCreate
 * binds the views, starts the QR code request, fills the totals and calls getResult. getResult
 * posts the current type to growth/getRecord, parses the reply into grow, writes the summary and
 * calls showChart, which sizes both axes from grow and fills the chart through setData. Sharing
 * snapshots reportLl after a short delay, stacks it above a QR code image and a decoration into
 * image, and lets the user pick a chat or the timeline for shareWxImg. Shared state ties the parts
 * together: grow is read by the chart, the axis formatter and the marker; imageUrl, set by
 * getQRCode, is checked when sharing; image is built by sharePhoto and consumed by shareWxImg.
 */
package com.lorrarex.shiquyingyu.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.drarolix.httpframe.ApiService;
import cn.drarolix.httpframe.HttpResult;
import cn.drarolix.util.YUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.lorrarex.shiquyingyu.R;
import com.lorrarex.shiquyingyu.bean.KnownWordsGrow;
import com.lorrarex.shiquyingyu.bean.ReadReport;
import com.lorrarex.shiquyingyu.bean.TeacherWechatInfoBean;
import com.lorrarex.shiquyingyu.dialog.LoadingAlertDialog;
import com.lorrarex.shiquyingyu.storage.MySelfInfo;
import com.lorrarex.shiquyingyu.uikit.Util;
import com.lorrarex.shiquyingyu.utils.GlideLoadUtils;
import com.lorrarex.shiquyingyu.view.LineChartMarkView;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.CountDownLatch;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BabyGrowActivity extends AppCompatActivity {

    /**
     * Read with getStringExtra, so callers must put String values; a missing extra gives null,
     * which the TextView shows as empty text.
     */
    public static final String EXTRA_TOTAL_READ_TIME = "total_read_time";
    public static final String EXTRA_TOTAL_READ_WORD = "total_read_word";
    public static final String EXTRA_TOTAL_KNOWN_WORD = "total_known_word";

    @BindView(R.id.btnBack)
    ImageView btnBack;
    @BindView(R.id.tv_nick)
    TextView tvNick;
    @BindView(R.id.tv_read_time_score)
    TextView tvReadTimeScore;
    @BindView(R.id.tv_read_word_num)
    TextView tvReadWordNum;
    @BindView(R.id.tv_know_word_num)
    TextView tvKnownWordNum;
    @BindView(R.id.all_rbn)
    RadioButton allRbn;
    @BindView(R.id.month_rbn)
    RadioButton monthRbn;
    @BindView(R.id.week_rbn)
    RadioButton weekRbn;
    @BindView(R.id.type_rg)
    RadioGroup typeRg;
    @BindView(R.id.chart)
    LineChart chart;
    @BindView(R.id.report_ll)
    LinearLayout reportLl;
    @BindView(R.id.btnShare)
    ImageView btnShare;
    @BindView(R.id.type_tv)
    TextView typeTv;
    /**
     * Log tag for failures of the QR code request.
     */
    private final String TAG = getClass().getSimpleName();

    private ArrayList<ReadReport.ReadHistoryBean> dataList = new ArrayList<>();
    TextView newKnowTv;

    /**
     * Sent as the request's type parameter and picks the summary label; the tab listener only ever
     * sets 0 or 1.
     */
    private int type = 1; //0 全部,1最近一月

    /**
     * Latest parsed growth record, null until the first successful parse; showChart, setData, the
     * axis label formatter and the marker all read it.
     */
    private KnownWordsGrow grow;
    /**
     * The most recent growth request; getResult assigns it in onCreate, before any tab change can
     * fire, and the tab listener cancels it before issuing a new one.
     */
    Call<JSONObject> call;
    /**
     * Gray is used for legend and x-axis text; blue marks the left axis and the known-words line,
     * orange the right axis and the read-words line.
     */
    private int black = Color.parseColor("#999999");
    private int blue = Color.parseColor("#008AF9");
    private int orange = Color.parseColor("#FF7448");
    /**
     * Created while the activity is constructed on the main thread, so runnables posted through it
     * run on the UI thread.
     */
    private Handler mHandler = new Handler();
    /**
     * Merged share picture built by sharePhoto and consumed, and possibly recycled, by shareWxImg.
     */
    private Bitmap image;

    private IWXAPI api;//微信分享的api对象
    /**
     * Stays null until getQRCode succeeds; while it is null or empty the bundled QR code image is
     * used instead.
     */
    private String imageUrl;//客服二维码

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_baby_grow);
        ButterKnife.bind(this);
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        // Started first so the URL can arrive before the user taps share; a share that runs
        // earlier falls back to the bundled code.
        getQRCode();
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);

        btnBack.setOnClickListener(v -> finish());

        btnShare.setOnClickListener(v -> sharePhoto());

        // Loads the cached profile before getNickname reads it below.
        MySelfInfo.getInstance().getCache(this);

        String totalReadTime = getIntent().getStringExtra(EXTRA_TOTAL_READ_TIME);
        String totalReadWord = getIntent().getStringExtra(EXTRA_TOTAL_READ_WORD);
        String totalKnownWord = getIntent().getStringExtra(EXTRA_TOTAL_KNOWN_WORD);

        tvNick.setText(MySelfInfo.getInstance().getNickname());

        tvReadTimeScore.setText(totalReadTime);
        tvReadWordNum.setText(totalReadWord);
        tvKnownWordNum.setText(totalKnownWord);

        intTab();
        // getResult assigns call, which the tab listener relies on when cancelling.
        getResult();
    }

    private void intTab() {
        typeRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // The week button has no case here, so checking it leaves type and the chart as
                // they are.
                switch (checkedId) {
                    case R.id.all_rbn:
                        //全部
                        if (type == 0) {
                            return;
                        }

                        type = 0;
                        // Cancelling makes Retrofit deliver onFailure to the older callback, which
                        // dismisses that request's own loading dialog; it also stops a slow older
                        // reply from overwriting grow after the newer one.
                        call.cancel();
                        getResult();

                        break;
                    case R.id.month_rbn:
                        //近一月
                        if (type == 1) {
                            return;
                        }

                        type = 1;
                        call.cancel();
                        getResult();
                        break;
                }
            }
        });
    }

    /**
     * Each call shows its own loading dialog. A successful reply updates grow, the summary and the
     * chart; a server error shows its message as a toast; a network failure or a cancel only
     * dismisses the dialog.
     */
    private void getResult() {
        final LoadingAlertDialog dialog = new LoadingAlertDialog(this);
        dialog.show();
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("type", type + "");

        call = ApiService.getInstance(this).getUid("growth/getRecord", paramsMap);

        call.enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                HttpResult result = new HttpResult(response.body());
                // A reply that arrives after the activity has finished returns here without
                // touching any view.
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                if (result.isSuccess()) {
                    // grow is replaced before the list check below, and the chart's label
                    // formatter reads this field each time it draws.
                    grow = JSON.parseObject(result.getDataStr(), KnownWordsGrow.class);
                    // The summary and the chart are only updated when readWordNums is present and
                    // not empty, because both index into that list.
                    if (grow != null && grow.getGrowthCurve().getReadWordNums() != null
                            && !grow.getGrowthCurve().getReadWordNums().isEmpty()) {
                        String periodLabel = type == 1 ? "近一月" : "全部";
                        // Minutes come from readTime by integer division, so 125 becomes 2. New
                        // read words are the last cumulative count minus the first, so [100, 150,
                        // 230] gives 130. The known-word count is shown as received.
                        String detail = String.format("%s：<br>共阅读了<font color=\"#FF7448\">%s</font>分钟，" +
                                        "新阅读了<font color=\"#01B692\">%s</font>个单词，" +
                                        "新认识了<font color=\"#008AF9\">%s</font>个单词",
                                periodLabel, (grow.getGrowthInfo().getReadTime() / 60) + "",
                                (grow.getGrowthCurve().getReadWordNums().get(grow.getGrowthCurve().getReadWordNums().size() - 1)
                                        - grow.getGrowthCurve().getReadWordNums().get(0)) + "",
                                grow.getGrowthInfo().getKnownWordNum() + "");
                        typeTv.setText(Html.fromHtml(detail));

                        showChart();
                    }
                } else {
                    YUtils.showToast(result.getMsg());
                }
                // Reached after both the success and the error paths; the early return above skips
                // it.
                dialog.dismiss();
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {
                // Also runs when the tab listener cancels this call.
                dialog.dismiss();
            }
        });
    }

    /**
     * 生长曲线的值
     */
    private void showChart() {
        // Clearing drops the old data, so setData builds fresh data sets; all chart settings below
        // are applied again on every refresh.
        chart.clear();
        chart.getLegend().setTextColor(black);
        chart.getLegend().setForm(Legend.LegendForm.CIRCLE);
        chart.getLegend().setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        chart.getLegend().setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        chart.getLegend().setOrientation(Legend.LegendOrientation.HORIZONTAL);

        chart.setNoDataText("没有数据");
        chart.setDrawBorders(false); //不显示边框
        chart.getDescription().setEnabled(false); //不显示字体描写
        chart.setTouchEnabled(true); // 是否可以触摸

        chart.setDragDecelerationFrictionCoef(0.9f); // 拖拽摩擦因数[0,1]，值越小，停止滑动动作时间越短

        chart.setDragEnabled(true); // 是否可以拖拽
        chart.setScaleEnabled(true); // 是否可以缩放
        chart.setDrawGridBackground(false);
        chart.setHighlightPerDragEnabled(true);

        chart.setPinchZoom(true); // 双指同时缩放x轴和y轴
        chart.setBackgroundColor(Color.WHITE);//设置view的背景颜色

        // Each refresh replays the 500 ms draw animation along x.
        chart.animateX(500); // 动画（X轴）

        chart.setExtraLeftOffset(15.f);
        chart.setExtraRightOffset(15f);

        // Loads the bundled font from assets; each axis and data set below loads it again
        // separately.
        chart.getLegend().setTypeface(Typeface.createFromAsset(getAssets(), "fonts/AlibabaPuHuiTiRegular.ttf"));

        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/AlibabaPuHuiTiRegular.ttf"));
        xAxis.setTextSize(9f);
        xAxis.setTextColor(black);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);

        // Both branches set the same -45 degree rotation, so labels slant for either period.
        if (type == 0) {
            xAxis.setLabelRotationAngle(-45f);
        } else {
            xAxis.setLabelRotationAngle(-45f);
        }

        //显示的横坐标的个数
        if (grow != null) {
            // The forced label count is a third of the dates, spaced evenly from the first point
            // to the last; 30 dates give 10 labels. For the all-time period, one date or none
            // falls back to 2 labels that are not forced.
            if (type == 0) {
                int readDatesSize = grow.getGrowthCurve().getReadDates().size();
                if (readDatesSize > 1) {
                    xAxis.setLabelCount(readDatesSize / 3, true);
                } else {
                    xAxis.setLabelCount(2, false);
                }
            } else {
                xAxis.setLabelCount(grow.getGrowthCurve().getReadDates().size() / 3, true);
            }
        }

        // value is an entry's x position, which setData sets to the list index. An in-range index
        // is looked up in readDates, parsed as yyyy-MM-dd and printed as month-dash-day. An
        // out-of-range index or an empty list gives an empty label, and with grow null the
        // library's default text is used.
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                if (grow != null) {
                    if (grow.getGrowthCurve().getReadDates() != null &&
                            (grow.getGrowthCurve().getReadDates().size() > 0) &&
                            value < grow.getGrowthCurve().getReadDates().size() && value >= 0) {
                        // The cast truncates fractional axis positions, so 2.6 reads index 2.
                        String date_ = grow.getGrowthCurve().getReadDates().get((int) value);
                        Date date = null;
                        try {
                            date = new SimpleDateFormat("yyyy-MM-dd").parse(date_);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        SimpleDateFormat sdfYear = new SimpleDateFormat("yyyy");
                        SimpleDateFormat sdfMonth = new SimpleDateFormat("MM");
                        SimpleDateFormat sdfDay = new SimpleDateFormat("dd");
                        sdfYear.format(date);
                        String timeM = sdfMonth.format(date);
                        String timeD = sdfDay.format(date);
                        return timeM + "-" + timeD;
                    } else {
                        return "";
                    }
                }
                return super.getAxisLabel(value, axis);
            }
        });

        /**左轴*/
        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setTextColor(blue);
        leftAxis.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/AlibabaPuHuiTiRegular.ttf"));
        leftAxis.setDrawAxisLine(false);

        //设置Y轴最大值和最小值
        if (grow != null) {
            int maxValue = 0;
            int minValue = grow.getGrowthCurve().getKnownWordNums().size() > 0 ?
                    grow.getGrowthCurve().getKnownWordNums().get(0) : 0;

            for (int i : grow.getGrowthCurve().getKnownWordNums()) {
                if (i > maxValue) {
                    maxValue = i;
                }
            }
            for (int i : grow.getGrowthCurve().getKnownWordNums()) {
                if (i < minValue) {
                    minValue = i;
                }
            }

            //取5的整数倍
            maxValue = maxValue % 5 == 0 ? maxValue : (maxValue / 5 + 1) * 5;
            minValue = minValue % 5 == 0 ? minValue : (minValue / 5) * 5;
            // For [12, 18, 47] the bounds become 10 and 50, split is (40 / 3) * 5 = 65, and 50 -
            // 65 < 0, so the axis starts at 0. For [200, 210, 230] split is 50, and 230 - 50 =
            // 180, so the axis starts at 200.
            int split = (maxValue - minValue) / 3 * 5;
            if (maxValue - split < 0) {
                leftAxis.setAxisMinimum(0f);
                leftAxis.setStartAtZero(true);
            } else {
                leftAxis.setAxisMinimum(minValue);
                leftAxis.setStartAtZero(false);
            }
            // When every count is zero, the axis is fixed at 0 to 5 so it still has a span.
            if (maxValue == 0) {
                leftAxis.setAxisMinimum(0f);
                leftAxis.setStartAtZero(true);
                maxValue = 5;
            }
            leftAxis.setAxisMaximum(maxValue);
        }
        // Six forced labels on a 0 to 50 axis fall at steps of 10.
        leftAxis.setLabelCount(6, true); //y轴坐标数量,6个坐标
        leftAxis.setDrawZeroLine(false);
        leftAxis.setDrawGridLines(true);
        leftAxis.enableGridDashedLine(10f, 10f, 0f);
        leftAxis.setGranularityEnabled(false);//取消自动设置Y轴的间隔

        /**右轴*/
        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/AlibabaPuHuiTiRegular.ttf"));
        rightAxis.setTextColor(orange);
        rightAxis.setDrawAxisLine(false);
        //设置Y轴最大值和最小值
        if (grow != null) {
            int maxValue = 0;
            int minValue = grow.getGrowthCurve().getReadWordNums().size() > 0 ?
                    grow.getGrowthCurve().getReadWordNums().get(0) : 0;

            for (int i : grow.getGrowthCurve().getReadWordNums()) {
                if (i > maxValue) {
                    maxValue = i;
                }
            }
            for (int i : grow.getGrowthCurve().getReadWordNums()) {
                // A zero minimum is replaced by the next value seen, so [0, 40, 90] yields 40
                // rather than 0.
                if (minValue == 0) {
                    minValue = i;
                }
                if (i < minValue) {
                    minValue = i;
                }
            }

            //取5的整数倍
            maxValue = maxValue % 5 == 0 ? maxValue : (maxValue / 5 + 1) * 5;
            minValue = minValue % 5 == 0 ? minValue : (minValue / 5) * 5;
            // With [0, 40, 90]: max is 90, min is 40, split is (50 / 3) * 5 = 80, and 90 - 80 = 10
            // is not negative, so the axis starts at 40.
            int split = (maxValue - minValue) / 3 * 5;
            if (maxValue - split < 0) {
                rightAxis.setAxisMinimum(0f);
                rightAxis.setStartAtZero(true);
            } else {
                rightAxis.setAxisMinimum(minValue);
                rightAxis.setStartAtZero(false);
            }

            if (maxValue == 0) {
                rightAxis.setAxisMinimum(0f);
                rightAxis.setStartAtZero(true);
                maxValue = 5;
            }
            rightAxis.setAxisMaximum(maxValue);
        }
        rightAxis.setLabelCount(6, true); //y轴坐标数量,6个坐标
        rightAxis.setDrawGridLines(true); //网格横向
        rightAxis.setDrawZeroLine(false);
        rightAxis.setGranularityEnabled(false);

        // Entries are added only after both axis ranges are fixed.
        setData(20, 30);

        // create a custom MarkerView (extend MarkerView) and specify the layout
        // to use for it
        LineChartMarkView mv = new LineChartMarkView(this, xAxis.getValueFormatter(),
                grow.getGrowthCurve().getReadDates());
        mv.setChartView(chart); // For bounds control
        chart.setMarker(mv); // Set the marker to the chart
    }

    /**
     * Each entry's x is its list index, so the label formatter and the marker map x back to
     * readDates at the same index. The two count lists are walked by their own sizes, so they may
     * differ in length.
     */
    private void setData(int count, float range) {
        int size = grow.getGrowthCurve().getKnownWordNums().size();
        int readSize = grow.getGrowthCurve().getReadWordNums().size();
        ArrayList<Entry> values1 = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            values1.add(new Entry(i, grow.getGrowthCurve().getKnownWordNums().get(i)));
        }
        ArrayList<Entry> values2 = new ArrayList<>();
        for (int i = 0; i < readSize; i++) {
            values2.add(new Entry(i, grow.getGrowthCurve().getReadWordNums().get(i)));
        }

        // This branch expects two data sets, at index 0 and 1. Because showChart clears the chart
        // first, calls from there take the branch below instead.
        if (chart.getData() != null && chart.getData().getDataSetCount() > 0) {
            LineDataSet set1 = (LineDataSet) chart.getData().getDataSetByIndex(0);
            LineDataSet set2 = (LineDataSet) chart.getData().getDataSetByIndex(1);
            set1.setValues(values1);
            set2.setValues(values2);
            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();

        } else {
            // create a data object with the data sets
            LineDataSet set1 = new LineDataSet(values1, "识词量");
            // drawing appearance
            set1.setAxisDependency(YAxis.AxisDependency.LEFT);
            set1.isDrawValuesEnabled();
            set1.setDrawValues(false);
            set1.setValueTypeface(Typeface.createFromAsset(getAssets(), "fonts/AlibabaPuHuiTiRegular.ttf"));
            set1.setColor(blue);
            set1.setCircleColor(blue);
            set1.setLineWidth(1f);
            set1.setDrawCircleHole(true);

            LineDataSet set2 = new LineDataSet(values2, "累计阅读词数");
            set2.isDrawValuesEnabled();
            set2.setDrawValues(false);
            set2.setValueTypeface(Typeface.createFromAsset(getAssets(), "fonts/AlibabaPuHuiTiRegular.ttf"));

            set2.setAxisDependency(YAxis.AxisDependency.RIGHT);
            set2.setColor(orange);
            set2.setCircleColor(orange);
            set2.setLineWidth(1f);
            set2.setDrawCircleHole(true);

            // create a data object with the data sets
            LineData data = new LineData(set1, set2);
            data.setValueTypeface(Typeface.createFromAsset(getAssets(), "fonts/AlibabaPuHuiTiRegular.ttf"));
            data.setValueTextSize(9f);

            // set data
            chart.setData(data);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);          //统计时长
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with the onResume call so the analytics session timing is closed.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Takes a snapshot of reportLl through its drawing cache. After 100 ms it builds the merged
     * share image and opens the share sheet; if the cache has no bitmap, no sheet appears.
     */
    private void sharePhoto() {
        //1.为View创建cache(需要下面：setDrawingCacheEnable、buildDrawingCache、getDrawingCache、destroyDrawingCache方法)
        reportLl.setDrawingCacheEnabled(true);

        //2.生成cache
        reportLl.buildDrawingCache();

        // The snapshot is taken 100 ms later on the UI thread through mHandler.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                //3、根据cache 创建bitmap对象。
                Bitmap cacheBitmap = reportLl.getDrawingCache();
                if (cacheBitmap != null) {
                    // With no URL the bundled code image is used; otherwise the code is loaded
                    // from the URL, and this call waits until that load finishes.
                    if (TextUtils.isEmpty(imageUrl)) {
                        image = mergeBitmap(Bitmap.createBitmap(cacheBitmap), bottomCodeBitmap(), bottomDecorateBitmap());
                    } else {
                        image = mergeBitmap(Bitmap.createBitmap(cacheBitmap), bottomCodeBitmapFromWeb(imageUrl), bottomDecorateBitmap());
                    }
                    showSimpleBottomSheetGrid();
                }
                //4.销毁cache
                reportLl.destroyDrawingCache();
            }
        }, 100);
    }

    /**
     * Item tags 0 and 1 are passed straight to shareToWeChat as the scene value. That path renders
     * reportLl again instead of using the merged image.
     */
    private void showSimpleBottomSheetGrid(boolean isFavourite) {
        QMUIBottomSheet sheet = new QMUIBottomSheet.BottomGridSheetBuilder(this)
                .addItem(R.drawable.umeng_socialize_wechat, "分享到微信", Integer.valueOf(0), 0)
                .addItem(R.drawable.umeng_socialize_wxcircle, "分享到朋友圈", Integer.valueOf(1), 0)
                .setAddCancelBtn(true)
                .setOnSheetItemClickListener(new QMUIBottomSheet.BottomGridSheetBuilder.OnSheetItemClickListener() {
                    @Override
                    public void onClick(QMUIBottomSheet dialog, View itemView) {
                        dialog.dismiss();
                        int tag = (int) itemView.getTag();
                        shareToWeChat(tag);
                    }
                })
                .build();
        sheet.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });
        sheet.show();
    }

    /**
     * Renders reportLl and sends it with a 100x100 thumbnail. The full bitmap is recycled once the
     * thumbnail is a separate bitmap.
     */
    private void shareToWeChat(int Scene) {
        Bitmap bitmap = createBitmapFromView(reportLl);
        WXImageObject imgObj = new WXImageObject(bitmap);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;

        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 100, 100, true);
        if (bitmap != thumbBmp) {
            bitmap.recycle();
        }
        msg.thumbData = Util.bmpToByteArray(thumbBmp, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");
        req.message = msg;
        req.scene = Scene;

        api.sendReq(req);
    }

    /**
     * 把当前布局转为bitmap
     */
    public static Bitmap createBitmapFromView(View view) {
        // An ImageView that holds a BitmapDrawable returns its own bitmap, with no rendering.
        if (view instanceof ImageView) {
            Drawable drawable = ((ImageView) view).getDrawable();
            if (drawable instanceof BitmapDrawable) {
                return ((BitmapDrawable) drawable).getBitmap();
            }
        }
        view.clearFocus();

        // The view must already be laid out, because Bitmap.createBitmap throws
        // IllegalArgumentException for a zero width or height.
        Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        // 将背景图的背景色画成白色(bitmap创建后，生成的图片会有黑色的背景，所以要将背景设置成白色的)
        BabyGrowActivity.setBitmapBGColor(returnedBitmap, Color.WHITE);

        if (returnedBitmap != null) {
            Canvas c = new Canvas(returnedBitmap);
            view.draw(c);
            // Detaches the canvas from the bitmap once drawing is done.
            c.setBitmap(null);
        }
        return returnedBitmap;
    }

    /**
     * Makes one setPixel call per pixel, so a 1080x1920 bitmap takes 2,073,600 calls. The bitmap
     * must be mutable, since setPixel throws on an immutable one.
     */
    public static void setBitmapBGColor(Bitmap bitmap, int color) {
        int x, y;
        for (x = 0; x < bitmap.getWidth(); x++) {
            for (y = 0; y < bitmap.getHeight(); y++) {
                bitmap.setPixel(x, y, color);
            }
        }
    }

    /**
     * Shares the merged image: tag 0 goes to a chat, tag 1 to the timeline, and any other tag does
     * nothing.
     */
    private void showSimpleBottomSheetGrid() {
        QMUIBottomSheet sheet = new QMUIBottomSheet.BottomGridSheetBuilder(this)
                .addItem(R.drawable.umeng_socialize_wechat, "分享到微信", Integer.valueOf(0), 0)
                .addItem(R.drawable.umeng_socialize_wxcircle, "分享到朋友圈", Integer.valueOf(1), 0)
                .setAddCancelBtn(true)
                .setOnSheetItemClickListener(new QMUIBottomSheet.BottomGridSheetBuilder.OnSheetItemClickListener() {
                    @Override
                    public void onClick(QMUIBottomSheet dialog, View itemView) {
                        dialog.dismiss();
                        int tag = (int) itemView.getTag();
                        switch (tag) {
                            case 0:
                                shareWxImg(false);
                                break;
                            case 1:
                                shareWxImg(true);
                                break;
                            default:
                                break;
                        }
                    }
                })
                .build();
        sheet.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });
        sheet.show();
    }

    /**
     * 微信分享
     *
     * @param isCircle true 分享到朋友圈，false 分享到微信会话
     */
    public void shareWxImg(boolean isCircle) {
        // Needs image from sharePhoto. A 150x150 thumbnail is made, and image is recycled when the
        // thumbnail is a separate bitmap, so each share relies on sharePhoto building a new image
        // before the sheet opens.
        WXImageObject image_obj = new WXImageObject(image);
        WXMediaMessage media_msg = new WXMediaMessage();
        media_msg.mediaObject = image_obj;

        Bitmap thumb = Bitmap.createScaledBitmap(image, 150, 150, true);
        if (image != thumb) {
            image.recycle();
        }
        media_msg.thumbData = Util.bmpToByteArray(thumb, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");
        req.message = media_msg;
        req.scene = isCircle ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    /**
     * Makes a per-request id from the prefix plus the current time in milliseconds; a null prefix
     * gives the time alone.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Runs once from onCreate and returns at once. On success with a parsed bean it stores the QR
     * code URL in imageUrl; errors are logged, and a network failure leaves imageUrl unchanged.
     */
    private void getQRCode() {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("type", "success");
        paramsMap.put("goodType", "5");

        Call<JSONObject> call = ApiService.getInstance(this).getUid("teacherInfo/pay", paramsMap);
        call.enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                HttpResult result = new HttpResult(response.body());

                if (result.isSuccess()) {
                    TeacherWechatInfoBean teacherWechatInfoBean = JSON.parseObject(result.getData().toString(), TeacherWechatInfoBean.class);

                    if (teacherWechatInfoBean != null) {
                        imageUrl = teacherWechatInfoBean.getSmartQrCode();
                    } else {
                        Log.e(TAG, "获取客服二维码失败,客服信息为空！");
                    }
                } else {
                    Log.e(TAG, "获取客服二维码失败！");
                }
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {
            }
        });
    }

    /**
     * 分享图底部的二维码
     */
    private Bitmap bottomCodeBitmap() {
        // Makes a bitmap the size and config of the frame image, fills it with the share
        // background color, draws the frame at the origin, then draws the code image at an offset
        // proportional to the frame; a 1000x700 frame puts it at (93.2, 49.98).
        Bitmap turnBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.link_share_qrcode);
        Bitmap avatar = BitmapFactory.decodeResource(this.getResources(), R.drawable.linechart_share_code);
        Bitmap bitmap = Bitmap.createBitmap(turnBitmap.getWidth(), turnBitmap.getHeight(), turnBitmap.getConfig());
        Canvas canvas = new Canvas(bitmap);
        canvas.drawRGB(93, 187, 244);
        canvas.drawBitmap(turnBitmap, new Matrix(), null);
        //二维码图片
        canvas.drawBitmap(avatar, (float) (turnBitmap.getWidth() * 0.0932), (float) (turnBitmap.getHeight() * 0.0714), null);
        return bitmap;
    }

    /**
     * 分享图底部的客服二维码，从网络加载
     */
    private Bitmap bottomCodeBitmapFromWeb(String url) {
        // The latch starts at one and is counted down by either callback. The one-element arrays
        // carry the bitmap or the error out of the anonymous callback. await blocks the caller
        // until one of the callbacks has run.
        CountDownLatch latch = new CountDownLatch(1);
        Bitmap[] result = new Bitmap[1];
        Exception[] errorCall = new Exception[1];

        GlideLoadUtils.BitmapCallback callback = new GlideLoadUtils.BitmapCallback() {
            @Override
            public void onBitmapLoaded(Bitmap webBitmap) {
                Bitmap turnBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.link_share_qrcode);
                // The loaded code is scaled to 210x210 before being drawn into the frame at the
                // same offset as the bundled code.
                webBitmap = Bitmap.createScaledBitmap(webBitmap, 210, 210, true);
                Bitmap bitmap = Bitmap.createBitmap(turnBitmap.getWidth(), turnBitmap.getHeight(), turnBitmap.getConfig());
                Canvas canvas = new Canvas(bitmap);
                canvas.drawRGB(93, 187, 244);
                canvas.drawBitmap(turnBitmap, new Matrix(), null);
                //二维码图片
                canvas.drawBitmap(webBitmap, (float) (turnBitmap.getWidth() * 0.0932), (float) (turnBitmap.getHeight() * 0.0714), null);
                result[0] = bitmap;
                latch.countDown();
            }

            @Override
            public void onBitmapFailed(Exception e) {
                errorCall[0] = e;
                latch.countDown();
            }
        };
        GlideLoadUtils.getInstance();
        GlideLoadUtils.loadBitmap(this, url, callback);
        try {
            // If interrupted, the stack trace is printed and the method goes on with whatever the
            // arrays hold.
            latch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // A failed load falls back to the bundled code.
        if (errorCall[0] != null) {
            return bottomCodeBitmap();
        }
        return result[0];
    }

    /**
     * bottom装饰
     */
    private Bitmap bottomDecorateBitmap() {

        // Uses the same fill-then-draw steps as bottomCodeBitmap, without a code image.
        Bitmap turnBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.linechart_bottom_decorate);
        Bitmap bitmap = Bitmap.createBitmap(turnBitmap.getWidth(), turnBitmap.getHeight(), turnBitmap.getConfig());
        Canvas canvas = new Canvas(bitmap);
        canvas.drawRGB(93, 187, 244);
        canvas.drawBitmap(turnBitmap, new Matrix(), null);
        return bitmap;
    }

    /**
     * 合成bitmap
     *
     * @param bgBitmap 主体显示图
     * @return bitmap
     */
    private Bitmap mergeBitmap(Bitmap bgBitmap, Bitmap bottomCode, Bitmap bottomDecorate) {
        // Stacks the snapshot, the code and the decoration vertically. For a 1080x1600 snapshot, a
        // 900x300 code and a decoration 120 high: the new height is 1600 + 300 + 120 + 40 = 2060,
        // the code sits at x 90, y 1635, and the decoration sits at y 1915, leaving 25 pixels of
        // background below it.
        int width, height;
        width = bgBitmap.getWidth();
        height = bgBitmap.getHeight();

        int codeWidth = bottomCode.getWidth();
        int codeHeight = bottomCode.getHeight();

        bottomDecorate.getWidth();
        int decorateHeight = bottomDecorate.getHeight();

        int newHeight = height + codeHeight + decorateHeight + 40;
        int changeHeight = 35;
        Bitmap newBitmap = Bitmap.createBitmap(width, newHeight, bgBitmap.getConfig());
        Canvas canvas = new Canvas(newBitmap);
        canvas.drawRGB(93, 187, 244);
        canvas.drawBitmap(bgBitmap, new Matrix(), null);
        //自定义个间距
        canvas.drawBitmap(bottomDecorate, 0, height + codeHeight + changeHeight - 20, null);

        int offWidth = width - codeWidth;
        // The code is centered horizontally; a code wider than the snapshot is placed at x 0.
        canvas.drawBitmap(bottomCode, offWidth > 0 ? offWidth / 2 : 0, height + changeHeight, null);
        return newBitmap;
    }
}
