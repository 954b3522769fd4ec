/*
 * Opens the works list from the Me tab after seeding published works in ServerState, then checks
 * the RecyclerView rows, playing a work, likes, sharing and deleting in edit mode. The open and
 * row helpers carry each test. row waits for the expected row count and lays the list out before
 * fetching a view holder. Shares are detected through the WeChat SDK's log lines, because the
 * WeChat app is absent.
 */
package com.lorrarex.shiquyingyu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrarex.shiquyingyu.MainScreen;
import com.lorrarex.shiquyingyu.QDMainActivity;
import com.lorrarex.shiquyingyu.R;
import com.lorrarex.shiquyingyu.TestServer;
import com.lorrarex.shiquyingyu.bean.BookBean;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.ServerState;

/** 我的作品 from the Me tab: the reader's recordings, liking, sharing and deleting them. */
@RunWith(RobolectricTestRunner.class)
public class RecordsActivityTest {
    @Rule
    public TestServer backend = new TestServer();

    private static final String PHONE = TestServer.SEED_PHONE;

    /**
     * Taps zuo_layout on the Me tab and returns the RecordsActivity the tap starts; the list is
     * still loading when this returns, so callers go through row.
     */
    static RecordsActivity open(TestServer backend) {
        QDMainActivity main = MainScreen.open(backend);
        MainScreen.tap(MainScreen.tab(main, MainScreen.ME).findViewById(R.id.zuo_layout));
        return MainScreen.next(main, RecordsActivity.class);
    }

    /** The list's row at the position, once the list shows the given number of rows. */
    static View row(RecordsActivity records, int count, int position) {
        RecyclerView list = records.findViewById(R.id.lv_records);
        // The adapter fills after the server replies, and a position past the current count has no
        // holder, so the count is awaited first.
        TestServer.await(() -> list.getAdapter().getItemCount() == count);
        // A RecyclerView creates view holders only during layout, so the list is measured and laid
        // out at 1080 × 5000 pixels. Without this, findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        // Each call lays the list out again, so a view from an earlier call may be stale once the
        // data changes; the tests call row again after each change.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheReadersWorksAndARowPlaysIt() {
        Books.soundsLast(1000);
        int older = ServerState.publishWork(backend.server, PHONE, 101, 48, 90, 80, 70);
        ServerState.publishWork(backend.server, PHONE, 103, 1, 60, 70, 80, 90);
        RecordsActivity records = open(backend);

        // older, published first, sits at position 1, and the work published after it comes first.
        View first = row(records, 2, 0);
        assertEquals("The Red Ball", text(first, R.id.tv_item_record_title));
        assertEquals("Cat and Dog", text(row(records, 2, 1), R.id.tv_item_record_title));
        assertEquals("编辑", ((TextView) records.findViewById(R.id.save_text)).getText().toString());

        // Tapping a row outside edit mode opens BookActivity with the work as the bookData extra,
        // carrying its id and per-page scores.
        row(records, 2, 1).performClick();
        BookActivity book = MainScreen.next(records, BookActivity.class);
        BookBean played = (BookBean) book.getIntent().getSerializableExtra("bookData");
        assertEquals(older, played.getId());
        assertEquals(List.of(90, 80, 70), played.getScoreList());
        assertEquals("Cat and Dog", ((TextView) book.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void withoutWorksThePlaceholderShows() {
        RecordsActivity records = open(backend);
        TestServer.await(() -> records.findViewById(R.id.no_record_bg).getVisibility() == View.VISIBLE);
        assertEquals(0, ((RecyclerView) records.findViewById(R.id.lv_records)).getAdapter().getItemCount());
    }

    @Test
    public void likesCountUpToThreeAndSharingFindsNoWeChat() {
        int work = ServerState.publishWork(backend.server, PHONE, 102, 2, 88, 90, 92);
        RecordsActivity records = open(backend);
        // Each pass builds its own String, because the lambda can capture only effectively final
        // locals and like changes every pass.
        for (int like = 1; like <= 3; like++) {
            MainScreen.tap(row(records, 1, 0).findViewById(R.id.iv_yes));
            String count = String.valueOf(like);
            TestServer.await(() -> count.equals(text(row(records, 1, 0), R.id.tv_yes_num)));
        }
        // The server's record for the work holds its like count at index 0, so three taps give 3.
        assertEquals(3, ServerState.work(backend.server, work)[0]);
        // a fourth like: the app's own cap
        MainScreen.tap(row(records, 1, 0).findViewById(R.id.iv_yes));
        assertEquals("点赞已超过最大限制", ShadowToast.getTextOfLatestToast());
        assertEquals(3, ServerState.work(backend.server, work)[0]);

        MainScreen.tap(row(records, 1, 0).findViewById(R.id.iv_share));
        QMUIBottomSheet sheet = Books.dialog(QMUIBottomSheet.class);
        // Clearing the log first means the wait below sees only this share's SDK lines.
        ShadowLog.clear();
        sheet.getWindow().getDecorView().findViewWithTag(0).performClick();
        awaitSentToWeChat();
    }

    /**
     * Waits until the app handed a share to the WeChat SDK (WeChat's app is absent here, and the SDK's
     * checks end the share there).
     */
    static void awaitSentToWeChat() {
        // A share counts as sent once the SDK's WXApiImplV10 tag has logged a line starting with
        // sendReq.
        TestServer.await(() -> ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream()
                .anyMatch(item -> item.msg.startsWith("sendReq")));
    }

    @Test
    public void deletingAWorkRemovesItFromTheListAndTheServer() {
        int kept = ServerState.publishWork(backend.server, PHONE, 101, 30, 90, 80, 70);
        int gone = ServerState.publishWork(backend.server, PHONE, 104, 1, 60, 70, 80, 90);
        RecordsActivity records = open(backend);
        // Waits for both rows before entering edit mode, so the toggle acts on a loaded list.
        row(records, 2, 0);
        MainScreen.tap(records.findViewById(R.id.save_text));
        assertEquals("保存", ((TextView) records.findViewById(R.id.save_text)).getText().toString());
        View first = row(records, 2, 0);
        // In edit mode the delete icon shows, and tapping a row asks for confirmation.
        assertEquals(View.VISIBLE, first.findViewById(R.id.iv_item_record_delete).getVisibility());

        // cancelled: nothing happens
        first.performClick();
        MainScreen.tap(button(Books.dialog(QMUIDialog.class), "取消"));
        assertEquals(2, ((RecyclerView) records.findViewById(R.id.lv_records)).getAdapter().getItemCount());

        first.performClick();
        // Confirming removes the first row's work, gone, from both the list and the server,
        // leaving kept as the only row.
        MainScreen.tap(button(Books.dialog(QMUIDialog.class), "确定"));
        assertEquals("Cat and Dog", text(row(records, 1, 0), R.id.tv_item_record_title));
        assertNull(ServerState.work(backend.server, gone));
        assertNotNull(ServerState.work(backend.server, kept));
    }

    /** The dialog's button of the given text. */
    private static View button(android.app.Dialog dialog, String text) {
        // findViewsWithText matches any text that contains the string, ignoring case, so inexact
        // matches are removed. An absent button makes get(0) throw IndexOutOfBoundsException.
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        dialog.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.removeIf(v -> !((TextView) v).getText().toString().equals(text));
        return found.get(0);
    }
}
