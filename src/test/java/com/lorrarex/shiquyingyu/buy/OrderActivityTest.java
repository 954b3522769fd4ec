/*
 * Opens the order list from the Me tab for a paused user and checks it first empty, then after
 * three paid orders are added on the server and a pull refresh is started in code. Each row's
 * texts are read through text(), which lays the list out first.
 */
package com.lorrarex.shiquyingyu.buy;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrarex.shiquyingyu.QDMainActivity;
import com.lorrarex.shiquyingyu.MainScreen;
import com.lorrarex.shiquyingyu.R;
import com.lorrarex.shiquyingyu.TestServer;
import com.lorrarex.shiquyingyu.activity.OrderActivity;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import stubserver.ServerState;

/** The order list from the Me tab. */
@RunWith(RobolectricTestRunner.class)
public class OrderActivityTest {
    @Rule
    public TestServer backend = new TestServer();

    /**
     * Lays the list out at a fixed size before looking up the holder, because without a layout
     * pass findViewHolderForAdapterPosition returns null. The 5000-pixel height lets all three
     * rows be bound.
     */
    private static String text(RecyclerView list, int position, int id) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheOrdersWithTheirStatusAndReloadsOnPull() {
        // Pausing before the app opens freezes the course, so the running order's row later reads
        // 已冻结.
        ServerState.pause(backend.server, TestServer.SEED_PHONE);
        QDMainActivity main = MainScreen.open(backend);
        MainScreen.tap(MainScreen.tab(main, MainScreen.ME).findViewById(R.id.order_btn));
        OrderActivity orders = MainScreen.next(main, OrderActivity.class);
        TestServer.await(() -> orders.findViewById(R.id.no_order_bg).getVisibility() == View.VISIBLE);

        ServerState.addPaidOrder(backend.server, TestServer.SEED_PHONE, 4, BuyTimes.inDays(-40), BuyTimes.inDays(-10));
        ServerState.addPaidOrder(backend.server, TestServer.SEED_PHONE, 6, BuyTimes.inDays(-1), BuyTimes.inDays(364));
        ServerState.addPaidOrder(backend.server, TestServer.SEED_PHONE, 5, BuyTimes.inDays(2), BuyTimes.inDays(92));
        ((QMUIPullRefreshLayout) orders.findViewById(R.id.pull_to_refresh)).setToRefreshDirectly();
        // Gives the refresh a second of main-looper time so its reload request goes out.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        RecyclerView list = orders.findViewById(R.id.listview);
        TestServer.await(() -> list.getAdapter().getItemCount() == 3);

        // The expected rows are not in the order the orders were added. Goods 5, starting in two
        // days, is first as 待阅读; goods 6, running now, is second; goods 4, ended ten days ago, is
        // last as 已过期.
        assertEquals("季度会员", text(list, 0, R.id.name_tv));
        assertEquals("待阅读", text(list, 0, R.id.study_tv));
        assertEquals("已冻结", text(list, 1, R.id.study_tv));
        assertEquals("798元", text(list, 1, R.id.money_tv));
        assertEquals("已过期", text(list, 2, R.id.study_tv));
        assertEquals("购买成功", text(list, 2, R.id.order_status_tv));
    }
}
