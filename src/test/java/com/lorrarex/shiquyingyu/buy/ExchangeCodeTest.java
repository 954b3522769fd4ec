/*
 * Tests redeeming exchange codes on the stub server along two routes: the Me tab's convert screen,
 * and the dialog offered after registering. Codes are seeded with ServerState.addExchangeCode. The
 * tests check the toasts for a blank, unknown or used code, and then the course end date shown on
 * the Me tab. A shared helper on the test for read-tab prompts finds each dialog once it is shown,
 * and MainScreen taps views and follows started screens.
 */
package com.lorrarex.shiquyingyu.buy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lorrarex.shiquyingyu.QDMainActivity;
import com.lorrarex.shiquyingyu.MainScreen;
import com.lorrarex.shiquyingyu.R;
import com.lorrarex.shiquyingyu.TestServer;
import com.lorrarex.shiquyingyu.activity.ConvertVipActivity;
import com.lorrarex.shiquyingyu.activity.TestAudioActivity;
import com.lorrarex.shiquyingyu.dialog.AddTeacherDialog;
import com.lorrarex.shiquyingyu.dialog.ConvertVipAddTeacherDialog;
import com.lorrarex.shiquyingyu.dialog.ConvertVipDialog;
import com.lorrarex.shiquyingyu.dialog.ConvertVipTipDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.ServerState;

/** Exchange codes: from the Me tab's 兑换会员, and from the offer after registering. */
@RunWith(RobolectricTestRunner.class)
public class ExchangeCodeTest {
    /**
     * Started around each test; backend.server holds the exchange codes and the course state.
     */
    @Rule
    public TestServer backend = new TestServer();

    private static void awaitToast(String text) {
        TestServer.await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Opens the convert screen from the Me tab, enters the code and taps convert; callers check
     * the outcome by toast or by whether the screen finished.
     */
    private static ConvertVipActivity convert(QDMainActivity main, String code) {
        MainScreen.tap(MainScreen.tab(main, MainScreen.ME).findViewById(R.id.convert_vip_btn));
        ConvertVipActivity convert = MainScreen.next(main, ConvertVipActivity.class);
        ((EditText) convert.findViewById(R.id.etCode)).setText(code);
        MainScreen.tap(convert.findViewById(R.id.btnConvert));
        return convert;
    }

    @Test
    public void aCodeTheServerHoldsExtendsTheCourseOnce() {
        QDMainActivity main = MainScreen.open(backend);
        TextView courseEnd = MainScreen.tab(main, MainScreen.ME).findViewById(R.id.date_tv);
        TestServer.await(() -> "您尚未开通会员".equals(courseEnd.getText().toString()));

        // A blank code is refused before it reaches the server.
        ConvertVipActivity convert = convert(main, "");
        // The screen is told it was opened from the Me tab.
        assertEquals("我的", convert.getIntent().getStringExtra("source"));
        awaitToast("请输入兑换码");
        ((EditText) convert.findViewById(R.id.etCode)).setText("SQ-NONE");
        MainScreen.tap(convert.findViewById(R.id.btnConvert));
        awaitToast("兑换码不存在，请核对后重新输入");

        // A 7-day code is seeded only now, so the earlier attempts can't have found it.
        ServerState.addExchangeCode(backend.server, "SQ-7DAY", 7);
        ((EditText) convert.findViewById(R.id.etCode)).setText("SQ-7DAY");
        MainScreen.tap(convert.findViewById(R.id.btnConvert));
        ConvertVipAddTeacherDialog teacher = ReadTabPromptsTest.shown(ConvertVipAddTeacherDialog.class);
        MainScreen.tap(teacher.findViewById(R.id.tvLaterAdd));
        // Choosing to add the teacher later closes the convert screen too.
        assertTrue(convert.isFinishing());

        // Switching tabs away and back makes the Me tab show the new end date.
        MainScreen.tab(main, MainScreen.READ);
        MainScreen.tab(main, MainScreen.ME);
        // The expected text is the date part of now plus 7 days (the first 10 characters of
        // yyyy-MM-dd HH:mm:ss) followed by the due suffix.
        TestServer.await(() -> (BuyTimes.inDays(7).substring(0, 10) + "到期").equals(courseEnd.getText().toString()));

        ConvertVipActivity again = convert(main, "SQ-7DAY");
        awaitToast("兑换码已被使用");
        // A used code is refused, and the screen stays open so another code can be tried.
        assertFalse(again.isFinishing());
    }

    @Test
    public void afterRegisteringTheOfferTakesACodeAndTheNewCourseAsksForItsTeacher() {
        backend.logIn(TestServer.SEED_PHONE);
        ServerState.addExchangeCode(backend.server, "SQ-7DAY", 7);
        // The fromRegister extra makes this screen put up the exchange offer.
        Robolectric.buildActivity(TestAudioActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                TestAudioActivity.class).putExtra("fromRegister", true)).setup();

        ConvertVipTipDialog offer = ReadTabPromptsTest.shown(ConvertVipTipDialog.class);
        MainScreen.tap(offer.findViewById(R.id.ivConfirm));
        ConvertVipDialog dialog = ReadTabPromptsTest.shown(ConvertVipDialog.class);
        ((EditText) dialog.findViewById(R.id.etCode)).setText("SQ-8DAY");
        MainScreen.tap(dialog.findViewById(R.id.tvConfirm));
        awaitToast("兑换码不存在，请核对后重新输入");
        assertTrue(dialog.isShowing());

        ((EditText) dialog.findViewById(R.id.etCode)).setText("SQ-7DAY");
        MainScreen.tap(dialog.findViewById(R.id.tvConfirm));
        awaitToast("兑换成功");
        assertFalse(dialog.isShowing());
        // The course that was granted asks for its teacher, with the add button visible.
        AddTeacherDialog teacher = ReadTabPromptsTest.shown(AddTeacherDialog.class);
        assertEquals(View.VISIBLE, teacher.findViewById(R.id.ivAddTeacher).getVisibility());
    }
}
