/*
 * Seeds three readings of two books for the seed user, opens the reading report from the Me tab,
 * and checks its totals, one day's row, the share sheet and the read button. Values come through
 * the ListView's adapter. Position 0 is the header and later positions are days. getView builds a
 * row, so its text can be read without laying the list out.
 */
package com.lorrarex.shiquyingyu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lorrarex.shiquyingyu.MainScreen;
import com.lorrarex.shiquyingyu.QDMainActivity;
import com.lorrarex.shiquyingyu.R;
import com.lorrarex.shiquyingyu.TestServer;
import com.lorrarex.shiquyingyu.bean.ReadNewHistoryBean;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;

import java.time.LocalDate;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.ServerState;

/** The reading report from the Me tab: what was read, by day; sharing it; back to reading. */
@RunWith(RobolectricTestRunner.class)
public class ReadReportActivityTest {
    @Rule
    public TestServer backend = new TestServer();

    private static final String PHONE = TestServer.SEED_PHONE;

    @Test
    public void showsTheReadsByDaySharesWithoutWeChatAndGoesBackToReading() {
        ServerState.readBook(backend.server, PHONE, 101, 300, 3);
        ServerState.readBook(backend.server, PHONE, 101, 200, 0);
        ServerState.readBook(backend.server, PHONE, 102, 130, 0);
        QDMainActivity main = MainScreen.open(backend);
        MainScreen.tap(MainScreen.tab(main, MainScreen.ME).findViewById(R.id.read_layout));
        ReadReportActivity report = MainScreen.next(main, ReadReportActivity.class);

        ListView list = report.findViewById(R.id.lv);
        // the header, then a row a day, latest first
        TestServer.await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3);
        assertEquals("小书虫", ((TextView) report.findViewById(R.id.nickname_tv)).getText().toString());
        assertEquals("已阅读了3次文章，共计13个单词，每天阅读，发现更美的世界！",
                ((TextView) report.findViewById(R.id.rank_tv)).getText().toString());
        // Position 1, the latest day, is today, as getReadDate's ISO date shows. Today's row
        // counts 2 readings, so the remaining reading falls on the earlier day.
        View today = list.getAdapter().getView(1, null, list);
        assertEquals(LocalDate.now().toString(), ((ReadNewHistoryBean) list.getAdapter().getItem(1)).getReadDate());
        assertEquals("2次", ((TextView) today.findViewById(R.id.article_num)).getText().toString());
        assertEquals("9个", ((TextView) today.findViewById(R.id.readword_num)).getText().toString());
        assertEquals("6分钟", ((TextView) today.findViewById(R.id.readtime_num)).getText().toString());

        Books.drain(report);
        // After the tap the sheet is awaited, and tapping its item tagged 1 closes it without
        // starting another activity.
        MainScreen.tap(report.findViewById(R.id.share_btn));
        Books.awaitPlaying(() -> Books.shown(QMUIBottomSheet.class) != null);
        QMUIBottomSheet sheet = Books.shown(QMUIBottomSheet.class);
        MainScreen.tap(sheet.getWindow().getDecorView().findViewWithTag(1));
        TestServer.await(() -> !sheet.isShowing());
        assertNull(shadowOf(report).getNextStartedActivity());

        // read_btn must lead back to QDMainActivity, the screen MainScreen.next is given.
        MainScreen.tap(report.findViewById(R.id.read_btn));
        MainScreen.next(report, QDMainActivity.class);
    }
}
