/*
 * Tests the liked-books screen opened from the Me tab against the stub server. With no likes, a
 * toast is shown and the screen closes. After "Cat and Dog" is liked on its level map, it is
 * listed with its word count, and tapping its row opens that level map. A second test stops the
 * server to check the load-failure toast and that a pull-to-refresh then ends.
 */
package com.lorrarex.shiquyingyu.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrarex.shiquyingyu.MainScreen;
import com.lorrarex.shiquyingyu.QDMainActivity;
import com.lorrarex.shiquyingyu.R;
import com.lorrarex.shiquyingyu.TestServer;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.TimeUnit;

import stubserver.ServerState;

/** 我的喜欢 from the Me tab: the books liked on their level maps. */
@RunWith(RobolectricTestRunner.class)
public class CollectActivityTest {
    @Rule
    public TestServer backend = new TestServer();

    @Test
    public void listsTheBookLikedOnItsLevelMapAndClosesWithNone() {
        QDMainActivity main = MainScreen.open(backend);
        MainScreen.tap(MainScreen.tab(main, MainScreen.ME).findViewById(R.id.like_layout));
        CollectActivity none = MainScreen.next(main, CollectActivity.class);
        TestServer.await(() -> "你还没有添加喜欢的绘本".equals(ShadowToast.getTextOfLatestToast()));
        // awaitPlaying moves the clock 100 ms per round until the empty screen finishes itself
        // after the toast.
        Books.awaitPlaying(none::isFinishing);

        LevelActivity liked = Books.open("Cat and Dog");
        liked.findViewById(R.id.btn_like).performClick();
        // The like is awaited on the server for book 101 before the list is reopened.
        TestServer.await(() -> ServerState.likes(backend.server, TestServer.SEED_PHONE, 101));

        // Earlier starts from the main screen are forgotten, so next() finds the new liked-books
        // screen and not the first one.
        Books.drain(main);
        MainScreen.tap(MainScreen.tab(main, MainScreen.ME).findViewById(R.id.like_layout));
        CollectActivity collect = MainScreen.next(main, CollectActivity.class);
        RecyclerView list = collect.findViewById(R.id.listview);
        TestServer.await(() -> list.getAdapter().getItemCount() == 1);
        // Rows are only created once the list is measured and laid out. Without this,
        // getChildAt(0) would be null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        View row = list.getChildAt(0);
        assertEquals("Cat and Dog", ((TextView) row.findViewById(R.id.tv)).getText().toString());
        assertEquals("4 words", ((TextView) row.findViewById(R.id.allword_tv)).getText().toString());

        MainScreen.tap(row);
        LevelActivity level = MainScreen.next(collect, LevelActivity.class);
        TestServer.await(() -> "Cat and Dog".equals(((TextView) level.findViewById(R.id.tv)).getText().toString()));
    }

    @Test
    public void aListThatCannotBeHadIsToldOfAndItsRefreshStops() {
        QDMainActivity main = MainScreen.open(backend);
        View likes = MainScreen.tab(main, MainScreen.ME).findViewById(R.id.like_layout);
        // Requests already under way are awaited before the server stops, so the failure seen
        // belongs to the list request.
        TestServer.awaitAnswered();
        backend.server.stop();
        // Old toasts are cleared, so the awaited text must come from this failed load.
        ShadowToast.reset();
        MainScreen.tap(likes);
        CollectActivity collect = MainScreen.next(main, CollectActivity.class);
        TestServer.await(() -> "网络错误，加载失败".equals(ShadowToast.getTextOfLatestToast()));

        QMUIPullRefreshLayout pull = collect.findViewById(R.id.pull_to_refresh);
        // The refresh layout needs an exact size before a refresh can be started on it.
        pull.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        pull.setToRefreshDirectly(0, false);
        ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS);
        // The private "mIsRefreshing" flag must fall back to false, so a failed refresh does not
        // leave the spinner running.
        TestServer.await(() -> !(boolean) ReflectionHelpers.getField(pull, "mIsRefreshing"));
    }
}
