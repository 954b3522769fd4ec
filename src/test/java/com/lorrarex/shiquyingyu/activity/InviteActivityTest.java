package com.lorrarex.shiquyingyu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import cn.drarolix.common.sp.SPManager;

import com.alibaba.fastjson.JSONObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.lorrarex.shiquyingyu.R;
import com.lorrarex.shiquyingyu.TestServer;
import com.lorrarex.shiquyingyu.dialog.RemoteInvitePosterDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import stubserver.ServerState;

/** Invite with gifts: the campaign page, started by an Intent (nothing in the app starts it). */
@RunWith(RobolectricTestRunner.class)
public class InviteActivityTest {
    @Rule
    public TestServer backend = new TestServer();

    static InviteActivity start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InviteActivity.class).putExtra("source", 1);
        return Robolectric.buildActivity(InviteActivity.class, intent).setup().get();
    }

    /** The campaign page once the server's campaign is shown. */
    static InviteActivity open() {
        InviteActivity invite = start();
        TestServer.await(() -> text(invite, R.id.tvGiftTitle1).length() > 0);
        return invite;
    }

    /** The screen that a tap on the campaign page's view opens. */
    static Activity openFrom(int id) {
        InviteActivity invite = open();
        invite.findViewById(id).performClick();
        return TestServer.follow(invite);
    }

    @Test
    public void showsTheCampaignWithTheUsersInvitesAndTheLatestWinners() {
        backend.logIn(TestServer.SEED_PHONE);
        // a friend bought the short-term goods through the reader's poster ten days ago: the first
        // invite's bonus (20 yuan, doubled) has been paid, and the first prize tier is reached
        ServerState.invite(backend.server, TestServer.SEED_PHONE, "13900000002", 301, 10);
        InviteActivity invite = open();
        TextView gift1 = invite.findViewById(R.id.tvGiftTitle1);

        assertEquals("40", text(invite, R.id.tvTotalRevenue));
        assertEquals("0", text(invite, R.id.tvTotalGift));
        assertEquals("英文绘本套装", gift1.getText().toString());
        assertEquals("成功邀请3位好友", text(invite, R.id.tvGiftCheck3Title));
        assertEquals(33, ((ProgressBar) invite.findViewById(R.id.progressBar)).getProgress());
        assertEquals(View.GONE, invite.findViewById(R.id.lockGift1).getVisibility());
        assertEquals(View.VISIBLE, invite.findViewById(R.id.lockGift2).getVisibility());
        // the doubled first invite is used up: the share title offers the plain bonus
        assertEquals("立邀英文好友得20元", text(invite, R.id.tvShareTitle));
        // the banner loops over its three pages from the first real one
        ViewPager2 banner = invite.findViewById(R.id.vpTop);
        assertEquals(5, banner.getAdapter().getItemCount());
        assertEquals(1, banner.getCurrentItem());

        // the ticker shows the latest winners: the bonus, then the prize
        TextView ticker = invite.findViewById(R.id.tvGiftInfo);
        TestServer.await(() -> ticker.getText().length() > 0);
        assertEquals("138****0001 获得：40元奖金", ticker.getText().toString());
    }

    @Test
    public void anEndedSessionGetsTheAccountNoticeAndAnEmptyPage() {
        backend.logIn(TestServer.SEED_PHONE);
        backend.server.expireSession(SPManager.getSessionId(RuntimeEnvironment.getApplication()));
        InviteActivity invite = start();
        TestServer.await(() -> "账户状态异常，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        ArrayList<View> notice = new ArrayList<>();
        TestServer.await(() -> {
            invite.getWindow().getDecorView().findViewsWithText(notice, "账户状态异常", View.FIND_VIEWS_WITH_TEXT);
            return !notice.isEmpty();
        });
        assertEquals("", text(invite, R.id.tvGiftTitle1));
        // OK logs off and opens the login page
        invite.getWindow().getDecorView().findViewById(R.id.tv_ok).performClick();
        assertFalse(SPManager.isLogined(RuntimeEnvironment.getApplication()));
        assertEquals(LoginPhoneActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void sharingThePosterDrawsItsQrCodeAndFindsNoWeChat() throws Exception {
        backend.logIn(TestServer.SEED_PHONE);
        InviteActivity invite = open();
        TextView share = invite.findViewById(R.id.tvShareTitle);
        // nobody invited yet: the first invite's bonus is doubled
        assertEquals("首邀英文成功奖励翻倍", share.getText().toString());

        share.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        sheet.getWindow().getDecorView().findViewWithTag(0).performClick();
        // the poster is drawn with the QR code of the reader's buy link, then handed to WeChat,
        // which is not installed: the share is tracked as failed
        TestServer.await(() -> ServerState.inviteLogs(backend.server).size() == 2);
        ImageView qr = invite.findViewById(R.id.ivQrcode);
        assertEquals("https://shop.example/english/page/invite.html?posterId=301&inviterId=1000", decode(qr));
        List<JSONObject> logs = ServerState.inviteLogs(backend.server);
        JSONObject source = logs.get(0).getString("path").equals("logs/sourceWeeklySharing") ? logs.get(0) : logs.get(1);
        JSONObject result = logs.get(0) == source ? logs.get(1) : logs.get(0);
        assertEquals("3_301", source.getString("activityIdAndPosterId"));
        assertEquals("1000", source.getString("userId"));
        assertEquals("logs/invWithGifts", result.getString("path"));
        assertEquals("0", result.getString("isSuccess"));
        assertEquals("1", result.getString("type"));
        assertEquals(View.GONE, invite.findViewById(R.id.clPosters).getVisibility());
    }

    @Test
    public void theLongTermPosterOpensItsOwnDialogToShare() throws Exception {
        backend.logIn(TestServer.SEED_PHONE);
        InviteActivity invite = open();
        View pendant = invite.findViewById(R.id.ivPendant);
        // the campaign has two posters: the pendant shows the second, long-term one
        assertEquals(View.VISIBLE, pendant.getVisibility());

        pendant.performClick();
        Dialog poster = ShadowDialog.getLatestDialog();
        assertTrue(poster instanceof RemoteInvitePosterDialog);
        assertEquals("https://shop.example/english/page/invite.html?posterId=302&inviterId=1000",
                decode(poster.findViewById(R.id.ivQrCode)));
        poster.findViewById(R.id.ivInviteBtn).performClick();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewWithTag(1).performClick();
        // shared to moments: WeChat is not installed, so the share is tracked as failed
        TestServer.await(() -> ServerState.inviteLogs(backend.server).size() == 2);
        for (JSONObject log : ServerState.inviteLogs(backend.server)) {
            if (log.getString("path").equals("logs/invWithGifts")) {
                assertEquals("0", log.getString("type"));
                assertEquals("0", log.getString("isSuccess"));
            } else {
                assertEquals("3_302", log.getString("activityIdAndPosterId"));
            }
        }
        assertTrue(poster.isShowing());
    }

    @Test
    public void theRulesShowTheCampaignsRulesPicture() {
        backend.logIn(TestServer.SEED_PHONE);
        Activity rules = openFrom(R.id.ivRule);
        assertEquals("https://static.example/invite/rule.png", rules.getIntent().getStringExtra("rulePic"));
        ImageView picture = rules.findViewById(R.id.rulePic);
        TestServer.await(() -> picture.getDrawable() != null);
    }

    @Test
    public void theBannersSecondPageShowsThePrizeTiersOfTheCampaign() {
        backend.logIn(TestServer.SEED_PHONE);
        ViewPager2 banner = open().findViewById(R.id.vpTop);
        // the banner turns by itself every 3 s
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        TestServer.await(() -> banner.getCurrentItem() == 2);
        RecyclerView pages = (RecyclerView) banner.getChildAt(0);
        TestServer.await(() -> pages.findViewHolderForAdapterPosition(2) != null
                && ((RecyclerView) pages.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.rvNumber)).getChildCount() == 4);
        RecyclerView tiers = pages.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.rvNumber);
        // the three tiers as the campaign gives them, and the reward every invite gets
        String[] conditions = {"邀请1人", "邀请2人", "邀请3人", "固定获得"};
        for (int i = 0; i < conditions.length; i++) {
            assertEquals(conditions[i], ((TextView) tiers.getChildAt(i).findViewById(R.id.tvCondition)).getText().toString());
        }
    }

    static String decode(ImageView view) throws Exception {
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        LuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
