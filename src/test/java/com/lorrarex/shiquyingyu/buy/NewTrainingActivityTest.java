/*
 * Opens the course landing page directly, through its companion's newIntent, over a main screen
 * that has loaded the user's id. Tests check the page text, the buy path when no WeChat is
 * installed, the unpaid order that buying creates, the prompt shown on leaving, and a failed
 * WeChat payment. The payment result is built with the WeChat SDK's own sender and delivered to
 * the app's pay entry screen while the course page is paused. open stores the main screen and the
 * page controller in fields, so tests can reach the Me tab or pause and resume the page.
 */
package com.lorrarex.shiquyingyu.buy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrarex.shiquyingyu.QDMainActivity;
import com.lorrarex.shiquyingyu.MainScreen;
import com.lorrarex.shiquyingyu.R;
import com.lorrarex.shiquyingyu.TestServer;
import com.lorrarex.shiquyingyu.activity.NewTrainingActivity;
import com.lorrarex.shiquyingyu.activity.OrderActivity;

import com.lorrarex.shiquyingyu.dialog.NewPayAddTeacherDialog;
import com.lorrarex.shiquyingyu.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import cn.drarolix.common.sp.SPManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The 118 course page, which nothing in the app starts: opened by its own newIntent. */
@RunWith(RobolectricTestRunner.class)
public class NewTrainingActivityTest {
    /**
     * Started around each test; it serves the course page's text, its orders and the login.
     */
    @Rule
    public TestServer backend = new TestServer();

    private QDMainActivity main;
    private ActivityController<NewTrainingActivity> page;

    /** Opened over the main screen (whose Read tab keeps the user's id), by the intent its newIntent makes. */
    private NewTrainingActivity open() {
        // The uid is needed before the page is built, so the wait on it comes first.
        main = MainScreen.open(backend);
        TestServer.await(() -> SPManager.getUid(main) != null);
        page = Robolectric.buildActivity(NewTrainingActivity.class,
                NewTrainingActivity.Companion.newIntent(main, false, "阅读卡", null)).setup();
        NewTrainingActivity activity = page.get();
        TextView top = activity.findViewById(R.id.tvBuyText1);
        // The page is ready once its top line shows the course text loaded from the server.
        TestServer.await(() -> "118元 21天阅读营".equals(top.getText().toString()));
        return activity;
    }

    @Test
    public void showsTheLandingPageAndBuyingTakesTheNoWeChatPath() {
        NewTrainingActivity page = open();
        assertEquals("已有2万家庭加入", ((TextView) page.findViewById(R.id.tvBuyText2)).getText().toString());
        assertEquals("立即报名", ((TextView) page.findViewById(R.id.tvBuyText3)).getText().toString());
        assertEquals(2, ((RecyclerView) page.findViewById(R.id.rvFaq)).getAdapter().getItemCount());

        // Buying without WeChat installed shows the toast that sends the user to download it.
        MainScreen.tap(page.findViewById(R.id.ivBuyBtn2));
        TestServer.await(() -> "您的设备未安装微信，将跳转应用商店下载微信！".equals(ShadowToast.getTextOfLatestToast()));

        // the order was made, and stays unpaid
        MainScreen.tap(MainScreen.tab(main, MainScreen.ME).findViewById(R.id.order_btn));
        RecyclerView orders = MainScreen.next(main, OrderActivity.class).findViewById(R.id.listview);
        TestServer.await(() -> orders.getAdapter().getItemCount() == 1);
        // Laying the list out at a 1080 by 1920 size creates its first child, which getChildAt
        // then returns.
        orders.measure(0, 0);
        orders.layout(0, 0, 1080, 1920);
        View row = orders.getChildAt(0);
        assertEquals("118元阅读营", ((TextView) row.findViewById(R.id.name_tv)).getText().toString());
        // The order exists but stays unpaid.
        assertEquals("未支付", ((TextView) row.findViewById(R.id.study_tv)).getText().toString());
    }

    @Test
    public void leavingTheFirstTimeShowsTheRetentionText() {
        NewTrainingActivity page = open();
        View decor = page.getWindow().getDecorView();
        // The first back press keeps the page open and puts up the retention prompt.
        MainScreen.tap(page.findViewById(R.id.btnBack));
        TestServer.await(() -> decor.findViewById(R.id.btnConsider) != null);
        assertFalse(page.isFinishing());
        TextView text = decor.findViewById(R.id.tvContent);
        // The prompt's text is compared as plain text, with the HTML tags dropped.
        assertEquals(Html.fromHtml("<b>真的要离开吗？</b><br/>现在报名，118元读完21本绘本", Html.FROM_HTML_MODE_LEGACY).toString(),
                text.getText().toString());

        MainScreen.tap(decor.findViewById(R.id.btnConsider));
        // After the prompt has been shown once, back finishes the page.
        page.onBackPressed();
        assertTrue(page.isFinishing());
    }

    /** What WeChat sends its pay result page when a payment ends, made by the SDK's own sender. */
    private static Intent payResult(int errCode) {
        // The given error code goes into a PayResp, which the SDK turns into bundle extras.
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        Context app = RuntimeEnvironment.getApplication();
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        // Addressed to the app's own pay entry screen.
        args.targetClassName = app.getPackageName() + ".wxapi.WXPayEntryActivity";
        args.content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        args.bundle = bundle;
        // The SDK starts an activity with the result; the test takes that intent off the
        // application's started-activity queue instead of letting it run.
        MMessageActV2.send(app, args);
        // The token extra is added to the captured intent before it is returned.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token");
    }

    @Test
    public void aFailedPaymentOffersTheServiceTeacher() {
        NewTrainingActivity activity = open();
        // The page is paused while the pay screen handles the result, and only resuming it shows
        // the reaction.
        page.pause();
        Robolectric.buildActivity(WXPayEntryActivity.class, payResult(BaseResp.ErrCode.ERR_COMM)).setup();
        page.resume();

        NewPayAddTeacherDialog help = ReadTabPromptsTest.shown(NewPayAddTeacherDialog.class);
        assertEquals("支付遇到问题？", ((TextView) help.findViewById(R.id.tvTitle)).getText().toString());
        // The add-teacher button stays hidden in this dialog.
        assertEquals(View.GONE, help.findViewById(R.id.btn_add_teacher).getVisibility());
        MainScreen.tap(help.findViewById(R.id.ivClose));
        assertFalse(help.isShowing());
        // after a payment try, leaving asks nothing more
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
