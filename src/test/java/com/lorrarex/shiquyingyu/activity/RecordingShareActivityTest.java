/*
 * Seeds two readings, two known words and one published work, then starts RecordingShareActivity
 * directly. An id the server lacks only produces a toast. A real id fills in the reader's totals
 * and a LineChart of three data sets. The all-time, month and week tabs each switch the chart to a
 * different range.
 */
package com.lorrarex.shiquyingyu.activity;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.lorrarex.shiquyingyu.MainScreen;
import com.lorrarex.shiquyingyu.QDMainActivity;
import com.lorrarex.shiquyingyu.R;
import com.lorrarex.shiquyingyu.TestServer;

import java.time.LocalDate;
import java.time.Period;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.ServerState;

/** A recording's share page (started by its Companion.start): the reader and the reader's growth. */
@RunWith(RobolectricTestRunner.class)
public class RecordingShareActivityTest {
    @Rule
    public TestServer backend = new TestServer();

    private static final String PHONE = TestServer.SEED_PHONE;

    @Test
    public void showsTheReaderAndTheGrowthOfAllTimeTheMonthAndTheWeek() {
        ServerState.readBook(backend.server, PHONE, 102, 240, 20);
        ServerState.readBook(backend.server, PHONE, 101, 301, 3);
        ServerState.know(backend.server, PHONE, 1, 2);
        int recording = ServerState.publishWork(backend.server, PHONE, 101, 0);
        QDMainActivity main = MainScreen.open(backend);

        // a recording the server does not have
        RecordingShareActivity.start(main, recording + 1);
        MainScreen.next(main, RecordingShareActivity.class);
        TestServer.await(() -> "作品不存在".equals(ShadowToast.getTextOfLatestToast()));

        RecordingShareActivity.start(main, recording);
        RecordingShareActivity share = MainScreen.next(main, RecordingShareActivity.class);
        LineChart chart = share.findViewById(R.id.chart);
        // a point a day from the day before the first reading
        TestServer.await(() -> chart.getData() != null && chart.getData().getDataSetByIndex(0).getEntryCount() == 22);
        // The expected age is worked out from today, in whole years since 2018-05-01, so the text
        // stays right as years pass.
        int age = Period.between(LocalDate.of(2018, 5, 1), LocalDate.now()).getYears();
        assertEquals("小书虫 " + age + "岁", text(share, R.id.tvNickAge));
        assertEquals("10分钟", text(share, R.id.tvTotalReadTime));
        assertEquals("9个", text(share, R.id.tvTotalReadWord));
        assertEquals("2个", text(share, R.id.tvTotalKnownWord));
        // known words, words read and the reading time, as they grew
        assertEquals(2f, chart.getData().getDataSetByIndex(0).getEntryForIndex(21).getY(), 0f);
        assertEquals(9f, chart.getData().getDataSetByIndex(1).getEntryForIndex(21).getY(), 0f);
        assertEquals(240f, chart.getData().getDataSetByIndex(2).getEntryForIndex(1).getY(), 0f);

        MainScreen.tap(share.findViewById(R.id.tabMonth));
        // The month range has 31 points and the week range 8, so index 7 is the week's last point.
        TestServer.await(() -> chart.getData().getDataSetByIndex(0).getEntryCount() == 31);
        MainScreen.tap(share.findViewById(R.id.tabWeek));
        TestServer.await(() -> chart.getData().getDataSetByIndex(0).getEntryCount() == 8);
        // In the week view, index 0 holds the first reading's 240, and index 7 holds 541 = 240 +
        // 301, the two seeded readings added up.
        assertEquals(240f, chart.getData().getDataSetByIndex(2).getEntryForIndex(0).getY(), 0f);
        assertEquals(541f, chart.getData().getDataSetByIndex(2).getEntryForIndex(7).getY(), 0f);
    }

    private static String text(RecordingShareActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
