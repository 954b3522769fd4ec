package com.lorrarex.shiquyingyu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineDataSet;
import com.lorrarex.shiquyingyu.MainScreen;
import com.lorrarex.shiquyingyu.QDMainActivity;
import com.lorrarex.shiquyingyu.R;
import com.lorrarex.shiquyingyu.TestServer;
import com.lorrarex.shiquyingyu.view.LineChartMarkView;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.ServerState;

/** The growth report from the Me tab: totals, the month and all-time summaries and chart, sharing. */
@RunWith(RobolectricTestRunner.class)
public class BabyGrowActivityTest {
    @Rule
    public TestServer backend = new TestServer();

    private static final String PHONE = TestServer.SEED_PHONE;

    @Test
    public void showsTheGrowthOfTheMonthAndOfAllTimeAndSharesWithoutWeChat() {
        // "My Family" (5 words, 4 min) 40 days ago, "Cat and Dog" (4 words, 5 min) 3 days ago, two of its words known
        ServerState.readBook(backend.server, PHONE, 102, 240, 40);
        ServerState.readBook(backend.server, PHONE, 101, 300, 3);
        ServerState.know(backend.server, PHONE, 1, 2);
        ServerState.missWords(backend.server, PHONE, 3);
        QDMainActivity main = MainScreen.open(backend);
        View me = MainScreen.tab(main, MainScreen.ME);
        // the Me tab has the totals once the word to review shows
        TestServer.await(() -> me.findViewById(R.id.review_test_iv).getVisibility() == View.VISIBLE);
        MainScreen.tap(me.findViewById(R.id.grow_layout));
        BabyGrowActivity grow = MainScreen.next(main, BabyGrowActivity.class);

        assertEquals("9", ((TextView) grow.findViewById(R.id.tv_read_time_score)).getText().toString());
        assertEquals("9", ((TextView) grow.findViewById(R.id.tv_read_word_num)).getText().toString());
        assertEquals("2", ((TextView) grow.findViewById(R.id.tv_know_word_num)).getText().toString());
        TextView summary = grow.findViewById(R.id.type_tv);
        TestServer.await(() -> summary.getText().toString().equals("近一月：\n共阅读了5分钟，新阅读了4个单词，新认识了2个单词"));
        LineChart chart = grow.findViewById(R.id.chart);
        LineDataSet known = chart.getData().getDataSetByIndex(0);
        LineDataSet read = chart.getData().getDataSetByIndex(1);
        // a point a day: the day before the month, then its 30 days
        assertEquals(31, known.getEntryCount());
        assertEquals(0f, known.getEntryForIndex(26).getY(), 0f);
        assertEquals(2f, known.getEntryForIndex(27).getY(), 0f);
        assertEquals(5f, read.getEntryForIndex(0).getY(), 0f);
        assertEquals(9f, read.getEntryForIndex(30).getY(), 0f);
        assertTrue(chart.getMarker() instanceof LineChartMarkView);

        MainScreen.tap(grow.findViewById(R.id.all_rbn));
        TestServer.await(() -> summary.getText().toString().equals("全部：\n共阅读了9分钟，新阅读了9个单词，新认识了2个单词"));
        assertEquals(42, chart.getData().getDataSetByIndex(0).getEntryCount());

        // sharing draws the report with the teacher's code; WeChat is not installed, so nothing opens
        Books.drain(grow);
        MainScreen.tap(grow.findViewById(R.id.btnShare));
        Books.awaitPlaying(() -> Books.shown(QMUIBottomSheet.class) != null);
        QMUIBottomSheet sheet = Books.shown(QMUIBottomSheet.class);
        MainScreen.tap(sheet.getWindow().getDecorView().findViewWithTag(0));
        TestServer.await(() -> !sheet.isShowing());
        assertNull(shadowOf(grow).getNextStartedActivity());
    }
}
