/*
 * Checks the buying prompts the Read tab shows for different course states, and where each button
 * leads. Each test sets the user's course or class on the server before MainScreen.open, waits for
 * the expected dialog through shown(), then taps its buttons and checks the next screen, a toast
 * or the server's state. With WeChat absent under Robolectric, the WeChat paths end in toasts
 * saying so. In the upgrade test, the quiz is answered by reading its factors off the dialog.
 */
package com.lorrarex.shiquyingyu.buy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lorrarex.shiquyingyu.QDMainActivity;
import com.lorrarex.shiquyingyu.MainScreen;
import com.lorrarex.shiquyingyu.R;
import com.lorrarex.shiquyingyu.TestServer;
import com.lorrarex.shiquyingyu.activity.ConvertVipActivity;
import com.lorrarex.shiquyingyu.activity.HomeBuyVipDialogActivity;
import com.lorrarex.shiquyingyu.activity.TrainingActivity;
import com.lorrarex.shiquyingyu.activity.VIPActivity;
import com.lorrarex.shiquyingyu.dialog.AddTeacherDialog;
import com.lorrarex.shiquyingyu.dialog.ClassAlertDialog;
import com.lorrarex.shiquyingyu.dialog.UpClassAlertDialog;
import com.lorrarex.shiquyingyu.dialog.UpClassVerificationCodeDialog;
import com.lorrarex.shiquyingyu.dialog.VipDueAlertDialog;

import cn.drarolix.util.SoundUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import stubserver.ServerState;

/** The buying prompts the Read tab shows, and what their buttons do. */
@RunWith(RobolectricTestRunner.class)
public class ReadTabPromptsTest {
    @Rule
    public TestServer backend = new TestServer();

    /**
     * Polls until the most recent dialog is of the given type and is showing, then returns it
     * cast. Only the latest dialog is looked at, so a matching dialog covered by a newer one is
     * never found.
     */
    public static <T extends Dialog> T shown(Class<T> type) {
        TestServer.await(() -> type.isInstance(ShadowDialog.getLatestDialog()) && ShadowDialog.getLatestDialog().isShowing());
        return type.cast(ShadowDialog.getLatestDialog());
    }

    /** A course that ended: the Read tab goes to its buying prompts. */
    private void courseEnded() {
        // The end time is in the past and no trial course is recorded, which makes the Read tab
        // show ClassAlertDialog.
        ServerState.setCourse(backend.server, TestServer.SEED_PHONE, "2024-01-08 00:00:00", 0);
    }

    @Test
    public void withoutACourseTheTrialClassIsOfferedAndItsPageTakesTheNoWeChatPath() {
        courseEnded();
        QDMainActivity main = MainScreen.open(backend);
        ClassAlertDialog offer = shown(ClassAlertDialog.class);
        // The trial button both closes the offer and starts TrainingActivity, so both are checked.
        MainScreen.tap(offer.findViewById(R.id.get_class_btn));
        assertFalse(offer.isShowing());
        TrainingActivity training = MainScreen.next(main, TrainingActivity.class);
        MainScreen.tap(training.findViewById(R.id.lesson_image));
        // Tapping the lesson under Robolectric ends at the toast saying WeChat pay is unsupported,
        // instead of at a payment.
        TestServer.await(() -> "不支持微信支付".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theTrialOfferLeadsToExchangeCodesToo() {
        courseEnded();
        QDMainActivity main = MainScreen.open(backend);
        ClassAlertDialog offer = shown(ClassAlertDialog.class);
        View convert = offer.findViewById(R.id.ivGoToConvert);
        // The exchange-code button becomes visible only some time after the dialog shows, so the
        // test waits before tapping it.
        TestServer.await(() -> convert.getVisibility() == View.VISIBLE);
        MainScreen.tap(convert);
        assertFalse(offer.isShowing());
        // The source extra tells ConvertVipActivity which prompt it was opened from.
        assertEquals("7天卡弹窗", MainScreen.next(main, ConvertVipActivity.class).getIntent().getStringExtra("source"));
    }

    @Test
    public void listeningWithoutTheFullVersionPlaysTheTipAndLeadsToVip() {
        // Gives every media source a 3000 ms duration and no preparation delay, so the tip sound
        // can be prepared and report playing.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        courseEnded();
        QDMainActivity main = MainScreen.open(backend);
        ClassAlertDialog offer = shown(ClassAlertDialog.class);
        // Closing the trial offer first leaves the main screen free for the listen button.
        MainScreen.tap(offer.findViewById(R.id.close_btn));
        assertFalse(offer.isShowing());

        MainScreen.tap(main.findViewById(R.id.ivListen));
        HomeBuyVipDialogActivity prompt = MainScreen.next(main, HomeBuyVipDialogActivity.class);
        TestServer.await(() -> SoundUtils.getInstance().getPlayer().isPlaying());
        MainScreen.tap(prompt.findViewById(R.id.ivBuyVipBtn));
        // The buy button finishes the prompt activity, and VIPActivity is then started from the
        // prompt, not from the main screen.
        assertTrue(prompt.isFinishing());
        MainScreen.next(prompt, VIPActivity.class);
    }

    @Test
    public void aLapsedMemberIsOfferedVip() {
        courseEnded();
        // Overrides the course set just before with one trial course already had, which turns the
        // prompt into VipDueAlertDialog.
        ServerState.setCourse(backend.server, TestServer.SEED_PHONE, "2024-01-08 00:00:00", 1);
        QDMainActivity main = MainScreen.open(backend);
        VipDueAlertDialog due = shown(VipDueAlertDialog.class);
        MainScreen.tap(due.findViewById(R.id.get_class_btn));
        assertFalse(due.isShowing());
        MainScreen.next(main, VIPActivity.class);
    }

    @Test
    public void aClassUpgradeIsJoinedAfterTheRightAnswerOnly() {
        ServerState.offerClassUpgrade(backend.server, TestServer.SEED_PHONE, 77, "2026-03-02 00:00:00",
                "2026-03-29 23:59:59", "升入精读班，老师带读");
        MainScreen.open(backend);
        UpClassAlertDialog offer = shown(UpClassAlertDialog.class);
        // The offer's start and end times are shown as month and day only, without year or time.
        assertEquals("3月2日-3月29日", ((TextView) offer.findViewById(R.id.tv_time)).getText().toString());
        assertEquals("升入精读班，老师带读", ((TextView) offer.findViewById(R.id.tv_content)).getText().toString());

        EditText answer = offer.findViewById(R.id.edt_enter);
        // The quiz text has the form "AxB=". Removing "=" and splitting at "x" gives the two
        // factors; for example "6x7=" gives 6 and 7, and the product is 42.
        String[] factors = ((TextView) offer.findViewById(R.id.tv_num)).getText().toString().replace("=", "").split("x");
        int product = Integer.parseInt(factors[0]) * Integer.parseInt(factors[1]);
        // The product plus one is never the right answer, so the dialog must stay open and the
        // server must keep isUpgrades at 0.
        answer.setText(String.valueOf(product + 1));
        MainScreen.tap(offer.findViewById(R.id.btn_agree));
        TestServer.await(() -> "请回答问题，并输入正确答案！".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(offer.isShowing());
        assertEquals(0, ServerState.classUpgradeState(backend.server, TestServer.SEED_PHONE));

        answer.setText(String.valueOf(product));
        MainScreen.tap(offer.findViewById(R.id.btn_agree));
        // The right answer replaces the offer with UpClassVerificationCodeDialog, and the server
        // records the upgrade as joined (isUpgrades 1).
        UpClassVerificationCodeDialog group = shown(UpClassVerificationCodeDialog.class);
        assertEquals(1, ServerState.classUpgradeState(backend.server, TestServer.SEED_PHONE));
        assertEquals("3月2日-3月29日", ((TextView) group.findViewById(R.id.tv_time)).getText().toString());
        MainScreen.tap(group.findViewById(R.id.btn_add_teacher));
        // Adding the teacher needs WeChat; without it the app shows this toast and closes the
        // dialog.
        TestServer.await(() -> "您的设备未安装微信，将跳转应用商店下载微信！".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(group.isShowing());
    }

    @Test
    public void aNewCourseAsksToAddTheTeacher() {
        // The course runs for another 30 days, and the class is bought just now and opens in 20
        // hours with no teacher added, which is the state in which AddTeacherDialog appears.
        ServerState.setCourse(backend.server, TestServer.SEED_PHONE, BuyTimes.inDays(30), 0);
        ServerState.buyClass(backend.server, TestServer.SEED_PHONE, 0, 20, false);
        MainScreen.open(backend);
        AddTeacherDialog teacher = shown(AddTeacherDialog.class);
        // The class was activated 0 hours ago, so the dialog reads day 1, followed by two spaces
        // and the first ten characters of now (yyyy-MM-dd).
        assertEquals("激活第1天  " + BuyTimes.now().substring(0, 10),
                ((TextView) teacher.findViewById(R.id.tvDate)).getText().toString());
        MainScreen.tap(teacher.findViewById(R.id.ivAddTeacher));
        TestServer.await(() -> "您的设备未安装微信，将跳转应用商店下载微信！".equals(ShadowToast.getTextOfLatestToast()));
        MainScreen.tap(teacher.findViewById(R.id.ivClose));
        assertFalse(teacher.isShowing());
    }
}
