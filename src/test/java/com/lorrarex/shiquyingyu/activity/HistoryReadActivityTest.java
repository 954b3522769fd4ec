/*
 * Robolectric test of the recently read list opened from the Read tab. It seeds one read book and
 * waits for one row, then seeds a second and pulls down to refresh. It checks the two rows, newest
 * first with the new-word count, and that tapping the first row opens LevelActivity for that book.
 */
package com.lorrarex.shiquyingyu.activity;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrarex.shiquyingyu.MainScreen;
import com.lorrarex.shiquyingyu.QDMainActivity;
import com.lorrarex.shiquyingyu.R;
import com.lorrarex.shiquyingyu.TestServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.ServerState;

/** 最近阅读 from the Read tab: the books read, newest first, reloaded by a pull. */
@RunWith(RobolectricTestRunner.class)
public class HistoryReadActivityTest {
    @Rule
    public TestServer backend = new TestServer();

    private static final String PHONE = TestServer.SEED_PHONE;

    @Test
    public void listsTheBooksReadNewestFirstAfterAPullAndARowOpensItsLevelMap() {
        ServerState.readBook(backend.server, PHONE, 101, 300, 2);
        QDMainActivity main = MainScreen.open(backend);
        MainScreen.tap(MainScreen.tab(main, MainScreen.READ).findViewById(R.id.tv_recently_read));
        HistoryReadActivity history = MainScreen.next(main, HistoryReadActivity.class);
        RecyclerView list = history.findViewById(R.id.listview);
        TestServer.await(() -> list.getAdapter().getItemCount() == 1);

        ServerState.readBook(backend.server, PHONE, 102, 200, 1);
        // the pull springs back and refreshes as the window draws
        TestServer.showWindow(history);
        // The pull needs the window shown on the line above for the layout to spring back and
        // refresh.
        pull(history.findViewById(R.id.pull_to_refresh));
        Books.awaitPlaying(() -> list.getAdapter().getItemCount() == 2);
        // measure(0, 0) passes UNSPECIFIED in both directions; after layout, getChildAt returns
        // the bound rows.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        View first = list.getChildAt(0);
        // Book 102, read last, is at the top.
        assertEquals("My Family", ((TextView) first.findViewById(R.id.tv)).getText().toString());
        assertEquals("5 new words", ((TextView) first.findViewById(R.id.word_tv)).getText().toString());
        assertEquals("Cat and Dog", ((TextView) list.getChildAt(1).findViewById(R.id.tv)).getText().toString());

        MainScreen.tap(first);
        LevelActivity level = MainScreen.next(history, LevelActivity.class);
        TestServer.await(() -> "My Family".equals(((TextView) level.findViewById(R.id.tv)).getText().toString()));
    }

    /** A finger drags the list down and lets go. */
    private static void pull(View layout) {
        // All events share down time t, and each event time is t plus its y. The finger goes down
        // at y 100, makes 30 moves from 120 to 700 in steps of 20, and lifts at t+720, a 600 px
        // drag.
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        for (int y = 120; y <= 700; y += 20) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 720, MotionEvent.ACTION_UP, 100, 700, 0));
    }
}
