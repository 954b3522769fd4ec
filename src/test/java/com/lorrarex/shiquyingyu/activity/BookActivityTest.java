/*
 * Plays a published work from the works wall through BookActivity. play opens the main screen,
 * taps the wall's single card and returns the book screen after firing the player's completion
 * listener once. The page length passed to Books.soundsLast decides whether pages advance by
 * themselves (1000 ms) or stay put (600000 ms). The tests follow pages through to the share
 * screen, the like cap, sharing and re-recording, a pause and resume, and a screen destroyed
 * before the server answers.
 */
package com.lorrarex.shiquyingyu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lorrarex.shiquyingyu.MainScreen;
import com.lorrarex.shiquyingyu.QDMainActivity;
import com.lorrarex.shiquyingyu.R;
import com.lorrarex.shiquyingyu.TestServer;
import com.lorrarex.shiquyingyu.bean.BookBean;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;

import androidx.test.platform.app.InstrumentationRegistry;

import cn.drarolix.util.SoundUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import stubserver.ServerState;

/** Playing a work from the works wall: its pages, sounds and scores, liking, sharing, recording the same book. */
@RunWith(RobolectricTestRunner.class)
public class BookActivityTest {
    @Rule
    public TestServer backend = new TestServer();

    /**
     * The wall's newest work (Lily's "Cat and Dog": three pages scored 95, 90, 92) opened from its card; each
     * page's recording lasts the given time (ms).
     */
    static BookActivity play(TestServer backend, int pageMillis) {
        Books.soundsLast(pageMillis);
        QDMainActivity main = MainScreen.open(backend);
        // Tab index 1 is the works wall. It must hold exactly one card, both in the adapter and as
        // a child view, before the first child can be tapped.
        View wall = MainScreen.tab(main, 1);
        ListView cards = wall.findViewById(R.id.lv_community_first);
        TestServer.await(() -> cards.getAdapter() != null && cards.getAdapter().getCount() == 1 && cards.getChildCount() == 1);
        MainScreen.tap(cards.getChildAt(0).findViewById(R.id.card_first));
        BookActivity book = MainScreen.next(main, BookActivity.class);
        // on a device the page's sound is still loading when the screen resumes: the player answers the
        // screen's start() with an error, which ends in the completion callback (that the page passes over)
        ShadowMediaPlayer device = Shadow.extract(SoundUtils.getInstance().getPlayer());
        // Fired once here, so every test starts from the state a device leaves after that error.
        device.invokeCompletionListener();
        return book;
    }

    private static String text(BookActivity book, int id) {
        return ((TextView) book.findViewById(id)).getText().toString();
    }

    @Test
    public void playsEachPagesRecordingWithItsScoreThenOffersSharing() {
        BookActivity book = play(backend, 1000);
        // The work id travels in the intent's BookBean and is used below to read the server's
        // counters.
        int work = ((BookBean) book.getIntent().getSerializableExtra("bookData")).getId();
        assertEquals("Cat and Dog", text(book, R.id.tv_title));
        assertEquals("1", text(book, R.id.left_num_tv));
        assertEquals("/3", text(book, R.id.right_num_tv));
        assertEquals("95分", text(book, R.id.score_text));
        // The last entry in played is the latest sound started, here page 1's recording.
        assertEquals(Books.url("https://static.example/works/page1.wav"), Books.played.get(Books.played.size() - 1));
        // Index 1 of the work's counters must reach 1 once the screen has opened the work; index
        // 0, the like count, is checked in the next test.
        TestServer.await(() -> ServerState.work(backend.server, work)[1] == 1);
        ImageView picture = book.findViewById(R.id.image_iv);
        TestServer.await(() -> picture.getDrawable() != null);

        // With 1000 ms pages the recording's end moves on to page 2; awaitPlaying lets the sounds
        // run while it polls.
        Books.awaitPlaying(() -> "2".equals(text(book, R.id.left_num_tv)));
        assertEquals("90分", text(book, R.id.score_text));
        assertEquals(Books.url("https://static.example/works/page2.wav"), Books.played.get(Books.played.size() - 1));
        Books.awaitPlaying(() -> "3".equals(text(book, R.id.left_num_tv)));
        assertEquals("92分", text(book, R.id.score_text));

        // the last page's recording ends: the share screen
        Books.awaitPlaying(book::isFinishing);
        ShareActivity share = Books.next(book, ShareActivity.class);
        assertEquals("Cat and Dog", ((TextView) share.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(work, share.getIntent().getIntExtra("recordId", 0));
    }

    @Test
    public void likesUpToTheCapShareAndRecordTheSameBook() {
        // Pages last ten minutes, so nothing advances by itself during the test.
        BookActivity book = play(backend, 600_000);
        int work = ((BookBean) book.getIntent().getSerializableExtra("bookData")).getId();
        // another user's work: the share and record bar shows
        assertEquals(View.VISIBLE, book.findViewById(R.id.llBottom).getVisibility());
        // The work starts at 3 likes, so the reader's taps raise it to 4, 5 and 6. Each new count
        // appears as the button's text with a "+1" popup.
        for (int like = 4; like <= 6; like++) {
            MainScreen.tap(book.findViewById(R.id.btn_like));
            String count = String.valueOf(like);
            TestServer.await(() -> count.equals(text(book, R.id.btn_like)));
            PopupWindow plusOne = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            assertEquals("+1", ((TextView) plusOne.getContentView()).getText().toString());
        }
        // the reader's fourth like: the app's own cap, nothing sent
        MainScreen.tap(book.findViewById(R.id.btn_like));
        assertEquals("点赞已超过最大限制", ShadowToast.getTextOfLatestToast());
        assertEquals("6", text(book, R.id.btn_like));
        assertEquals(6, ServerState.work(backend.server, work)[0]);

        MainScreen.tap(book.findViewById(R.id.ivShare));
        QMUIBottomSheet sheet = Books.dialog(QMUIBottomSheet.class);
        // The item tagged 1 leads to the WeChat send that RecordsActivityTest.awaitSentToWeChat
        // waits for.
        sheet.getWindow().getDecorView().findViewWithTag(1).performClick();
        RecordsActivityTest.awaitSentToWeChat();

        // 我也要录: the same book's level map
        MainScreen.tap(book.findViewById(R.id.ivRecord));
        LevelActivity level = Books.awaitNext(book, LevelActivity.class);
        // The record button opens the level map for the book's article 101 and closes the book
        // screen.
        assertEquals(101, level.getIntent().getIntExtra("articleId", 0));
        assertTrue(book.isFinishing());
    }

    @Test
    public void aReturnToTheAppGoesOnFromThePageShown() {
        BookActivity book = play(backend, 600_000);
        MainScreen.tap(book.findViewById(R.id.next_image));
        assertEquals("2", text(book, R.id.left_num_tv));

        // Pause and resume without stop, as when the user leaves briefly. The page must stay at 2,
        // so the next tap gives 3 rather than starting again from page 1.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(book);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(book);
        MainScreen.tap(book.findViewById(R.id.next_image));
        assertEquals("3", text(book, R.id.left_num_tv));
    }

    @Test
    public void aWorkThatArrivesAfterItsScreenClosedPlaysNothing() {
        Books.soundsLast(1000);
        backend.logIn(TestServer.SEED_PHONE);
        // The seed user's own work on article 101, with page scores 95, 90 and 92, opened directly
        // by its recordId.
        int work = ServerState.publishWork(backend.server, TestServer.SEED_PHONE, 101, 0, 95, 90, 92);
        ActivityController<BookActivity> screen = Robolectric.buildActivity(BookActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BookActivity.class).putExtra("recordId", work));
        // holdingReplies keeps the server's answers back while the screen is set up, paused,
        // stopped and destroyed, so the work arrives only after the screen is gone. awaitAnswered
        // then waits for those replies, and no sound may have played.
        ServerState.holdingReplies(backend.server, () -> screen.setup().pause().stop().destroy());

        TestServer.awaitAnswered();
        assertTrue(Books.played.isEmpty());
    }
}
