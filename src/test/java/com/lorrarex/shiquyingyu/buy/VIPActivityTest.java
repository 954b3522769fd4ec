/*
 * Opens the VIP goods screen from the Me tab and checks the goods list, its highlighting and its
 * links, and what buying leads to when WeChat's app is absent. openVip waits until the server's
 * three goods are in the grid. highlight reads which background a freshly built card gets, so it
 * follows the adapter's current selection. Buying leads to the QR-code pay page. A phone holding
 * an annual 识字 course is shown an alert on the first buy tap only.
 */
package com.lorrarex.shiquyingyu.buy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorrarex.shiquyingyu.QDMainActivity;
import com.lorrarex.shiquyingyu.MainScreen;
import com.lorrarex.shiquyingyu.R;
import com.lorrarex.shiquyingyu.TestServer;
import com.lorrarex.shiquyingyu.activity.AppWebViewActivity;
import com.lorrarex.shiquyingyu.activity.ContactUsActivity;
import com.lorrarex.shiquyingyu.activity.ShiZiAlterActivity;
import com.lorrarex.shiquyingyu.activity.ShowQRCodePayActivity;
import com.lorrarex.shiquyingyu.activity.VIPActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.ServerState;

/** VIP goods from the Me tab, and buying them with WeChat's app absent. */
@RunWith(RobolectricTestRunner.class)
public class VIPActivityTest {
    @Rule
    public TestServer backend = new TestServer();

    /**
     * The grid's adapter is filled from a server answer, so the count is awaited before any test
     * uses it.
     */
    private VIPActivity openVip() {
        QDMainActivity main = MainScreen.open(backend);
        MainScreen.tap(MainScreen.tab(main, MainScreen.ME).findViewById(R.id.open_vip_iv));
        VIPActivity vip = MainScreen.next(main, VIPActivity.class);
        GridView goods = vip.findViewById(R.id.gv);
        TestServer.await(() -> goods.getAdapter().getCount() == 3);
        return vip;
    }

    /**
     * Asks the adapter for a new view with no view to reuse, and returns the resource id its card
     * background was created from. This shows the highlight the adapter would draw now, without
     * laying out the grid.
     */
    private static int highlight(GridView goods, int position) {
        return shadowOf(goods.getAdapter().getView(position, null, goods).findViewById(R.id.card_rl).getBackground())
                .getCreatedFromResId();
    }

    @Test
    public void listsTheGoodsHighlightsTheChosenAndOpensAgreementsAndContact() {
        VIPActivity vip = openVip();
        GridView goods = vip.findViewById(R.id.gv);
        TextView title = goods.getAdapter().getView(2, null, goods).findViewById(R.id.title_tv);
        assertEquals("年度会员", title.getText().toString());
        // Before any click, the first card is the chosen one.
        assertEquals(R.drawable.corner21_vip_line, highlight(goods, 0));

        // An item click at position 2 moves the choice, so the first card turns gray and the third
        // takes the VIP outline.
        goods.performItemClick(null, 2, 2);
        assertEquals(R.drawable.corner21_gray_line, highlight(goods, 0));
        assertEquals(R.drawable.corner21_vip_line, highlight(goods, 2));

        MainScreen.tap(vip.findViewById(R.id.private_tv));
        assertEquals("https://static.example/web/html/privacy-policy.html",
                MainScreen.next(vip, AppWebViewActivity.class).getIntent().getStringExtra("url"));

        MainScreen.tap(vip.findViewById(R.id.contact_tv));
        ContactUsActivity contact = MainScreen.next(vip, ContactUsActivity.class);
        // The WeChat id arrives from the server after the screen opens, so its text is awaited,
        // not read at once.
        TestServer.await(() -> "微信号：shiqu-teacher".equals(
                ((TextView) contact.findViewById(R.id.tv_wechat)).getText().toString()));
        assertEquals("添加专属老师", ((TextView) contact.findViewById(R.id.tv_contact_title)).getText().toString());
    }

    @Test
    public void buyingWithoutWeChatShowsTheQRCodeOfThePayPage() {
        VIPActivity vip = openVip();
        ((GridView) vip.findViewById(R.id.gv)).performItemClick(null, 1, 1);
        MainScreen.tap(vip.findViewById(R.id.ok_btn));
        ShowQRCodePayActivity pay = MainScreen.next(vip, ShowQRCodePayActivity.class);
        // Without WeChat, the pay page gets the shop's purchase URL for the chosen goods and the
        // logged-in phone, and shows it as a QR code.
        assertEquals("https://shop.example/english/page/classBuyFormal.html?goodsId=5&phone=" + TestServer.SEED_PHONE,
                pay.getIntent().getStringExtra("url"));
        assertEquals("适趣英语畅读季度会员", ((TextView) pay.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("90天畅读全部绘本", ((TextView) pay.findViewById(R.id.tvDetail)).getText().toString());
        assertEquals("258元", ((TextView) pay.findViewById(R.id.tvPrice)).getText().toString());
        BitmapDrawable qr = (BitmapDrawable) ((ImageView) pay.findViewById(R.id.ivImg)).getDrawable();
        // Only the asserted width of the QR bitmap is checked, not its content.
        assertEquals(162, qr.getBitmap().getWidth());
        pay.findViewById(R.id.ivClose).performClick();
        assertTrue(pay.isFinishing());
    }

    @Test
    public void aPhoneWithAnAnnualCourseIsToldSoOnceAndNoOrderIsMade() {
        // The annual 识字 course covers VIP, so the first buy tap shows ShiZiAlterActivity instead
        // of starting an order.
        ServerState.addShiziAnnualCourse(backend.server, TestServer.SEED_PHONE);
        VIPActivity vip = openVip();
        // No goods is clicked, so the buy tap uses the goods chosen when the screen opened.
        MainScreen.tap(vip.findViewById(R.id.ok_btn));
        ShiZiAlterActivity alert = MainScreen.next(vip, ShiZiAlterActivity.class);
        assertTrue(((TextView) alert.findViewById(R.id.tvContent)).getText().toString().startsWith("您已开通适趣识字年课"));
        alert.findViewById(R.id.btnAction).performClick();
        assertTrue(alert.isFinishing());

        // a second tap in the same screen goes on to the order path
        MainScreen.tap(vip.findViewById(R.id.ok_btn));
        // The second tap shows no alert; it goes straight to the QR pay page with a non-empty URL.
        Intent next = shadowOf(vip).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(ShowQRCodePayActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(next.getStringExtra("url").isEmpty());
    }
}
