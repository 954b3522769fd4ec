/*
 * Robolectric tests that play a book to its end against a fresh TestServer backend and check the
 * share screen that follows. Both tests reach that screen through skipToEnd. The first test starts
 * from BookActivityTest.play; the second starts from a row of the reader's own works in
 * RecordsActivity, and the layouts shown differ between the two cases. Screens the share screen
 * opens are read back from Robolectric's shadow as started intents, so no new screen really runs.
 */
package com.lorrarex.shiquyingyu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lorrarex.shiquyingyu.MainScreen;
import com.lorrarex.shiquyingyu.QDMainActivity;
import com.lorrarex.shiquyingyu.R;
import com.lorrarex.shiquyingyu.TestServer;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.ServerState;

/** The screen after a work's last page: sharing it, reading on, recording the same book. */
@RunWith(RobolectricTestRunner.class)
public class ShareActivityTest {
    @Rule
    public TestServer backend = new TestServer();

    /** Skips through the work's pages (Next on each, then on the finish image): the share screen. */
    private static ShareActivity skipToEnd(BookActivity book) {
        // The count of four taps is tied to the seeded work's page count; with more or fewer pages
        // the loop would not end on the share screen, and Books.next would not find ShareActivity.
        for (int tap = 0; tap < 4; tap++) {
            MainScreen.tap(book.findViewById(R.id.next_image));
        }
        return Books.next(book, ShareActivity.class);
    }

    @Test
    public void anotherUsersWorkIsSharedAndItsBookRecordedOrReadingGoesOn() {
        ShareActivity share = skipToEnd(BookActivityTest.play(backend, 600_000));
        assertEquals("Cat and Dog", ((TextView) share.findViewById(R.id.tv_title)).getText().toString());
        // Another user's work shows the save-and-read row and hides reading_image2; the reader's
        // own work below checks the opposite pair of views.
        assertEquals(View.VISIBLE, share.findViewById(R.id.save_read_layout).getVisibility());
        assertEquals(View.GONE, share.findViewById(R.id.reading_image2).getVisibility());

        MainScreen.tap(share.findViewById(R.id.publish_image));
        QMUIBottomSheet sheet = Books.dialog(QMUIBottomSheet.class);
        // The sheet's items are looked up by their Integer tag, so tag 0 picks the item the test
        // then expects to have been sent to WeChat.
        sheet.getWindow().getDecorView().findViewWithTag(0).performClick();
        RecordsActivityTest.awaitSentToWeChat();

        MainScreen.tap(share.findViewById(R.id.reading_image));
        Intent home = shadowOf(share).getNextStartedActivity();
        assertEquals(QDMainActivity.class.getName(), home.getComponent().getClassName());
        // The flags are compared exactly, so any extra flag added to the intent home would fail
        // this test.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, home.getFlags());

        MainScreen.tap(share.findViewById(R.id.record_image));
        // The extras must name book 101 and its title. The share screen is expected to be
        // finishing once LevelActivity has been started, so Back does not return to it.
        LevelActivity level = Books.awaitNext(share, LevelActivity.class);
        assertEquals(101, level.getIntent().getIntExtra("articleId", 0));
        assertEquals("Cat and Dog", level.getIntent().getStringExtra("title"));
        assertTrue(share.isFinishing());
    }

    @Test
    public void theReadersOwnWorkGoesBackToTheirWorks() {
        Books.soundsLast(600_000);
        // Seeds a work that the logged-in seed reader published on book 102, so the records list
        // has one of their own works to open.
        ServerState.publishWork(backend.server, TestServer.SEED_PHONE, 102, 1, 80, 85, 90);
        RecordsActivity records = RecordsActivityTest.open(backend);
        RecordsActivityTest.row(records, 1, 0).performClick();
        ShareActivity share = skipToEnd(MainScreen.next(records, BookActivity.class));
        assertEquals(View.GONE, share.findViewById(R.id.save_read_layout).getVisibility());
        assertEquals(View.VISIBLE, share.findViewById(R.id.publish_image2).getVisibility());

        MainScreen.tap(share.findViewById(R.id.btn_back));
        Intent back = shadowOf(share).getNextStartedActivity();
        assertEquals(RecordsActivity.class.getName(), back.getComponent().getClassName());
        // CLEAR_TOP with SINGLE_TOP brings an existing RecordsActivity back to the front instead
        // of stacking a second one.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, back.getFlags());
    }
}
