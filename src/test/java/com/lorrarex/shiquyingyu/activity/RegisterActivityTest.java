/*
 * Registers a child profile through RegisterActivity, built from the intent a password login
 * passes on, for a fresh account on the stub backend. The tests fill in the nickname, pick the
 * birthday in the date-picker dialog, choose gender and agreement, and submit. Success leads to
 * TestAudioActivity with a new session and the profile stored. The rule test shows agreement,
 * nickname and birthday being checked in that order.
 */
package com.lorrarex.shiquyingyu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.lorrarex.shiquyingyu.R;
import com.lorrarex.shiquyingyu.TestServer;
import com.lorrarex.shiquyingyu.storage.MySelfInfo;

import cn.drarolix.common.sp.SPManager;
import cn.drarolix.util.YUtils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {
    /**
     * A phone apart from the seed account, opened anew in each setup, so registration starts from
     * an unregistered profile.
     */
    private static final String PHONE = "13800000005";

    @Rule
    public TestServer backend = new TestServer();

    private Context app;
    private RegisterActivity screen;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        SPManager.setPrivate(app, true);
        backend.server.openAccount(PHONE, "parent1");
        // The login's follow-on intent opens the register screen, so the screen starts as it would
        // after a real login.
        Intent next = AccountLoginActivityTest.loginWithPassword(PHONE, "parent1");
        screen = Robolectric.buildActivity(RegisterActivity.class, next).setup().get();
    }

    /**
     * Taps at a person's pace: the screen ignores a tap within a second (wall clock) of the one
     * before, so the last tap's time is set back as if a second had passed.
     */
    private static void tap(View view) {
        // Resetting the static field, rather than moving any clock, lets consecutive taps pass the
        // one-second guard.
        ReflectionHelpers.setStaticField(YUtils.class, "lastClickTime", 0L);
        view.performClick();
        // Runs posted main-thread work, so toasts, dialogs and started activities are visible
        // right after the tap.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Walks depth-first, parent before children in index order, so found views come out in tree
     * order; pickBirthday relies on this to get the year, month and day wheels in turn.
     */
    private static void collect(View view, Class<?> type, List<View> out) {
        if (type.isInstance(view)) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, out);
            }
        }
    }

    /** Turns a wheel of the date picker as a finger would, to the row showing the text. */
    private static void turn(NumberPicker wheel, String text) {
        // NumberPicker.setValue does not call the change listener, so the listener is invoked by
        // hand with the old and new values. The row index is used as the value, which holds when
        // the wheel's minimum is 0.
        int old = wheel.getValue();
        int row = java.util.Arrays.asList(wheel.getDisplayedValues()).indexOf(text);
        wheel.setValue(row);
        shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, row);
    }

    /** Picks the birthday in the screen's date picker (birth_tv). */
    static void pickBirthday(android.app.Activity screen, String year, String month, String day) {
        tap(screen.findViewById(R.id.birth_tv));
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        List<View> wheels = new ArrayList<>();
        collect(picker.getWindow().getDecorView(), NumberPicker.class, wheels);
        // Exactly three wheels are expected; any other count would send the turns below to the
        // wrong wheels.
        assertEquals(3, wheels.size());
        turn((NumberPicker) wheels.get(0), year);
        turn((NumberPicker) wheels.get(1), month);
        turn((NumberPicker) wheels.get(2), day);
        List<View> texts = new ArrayList<>();
        collect(picker.getWindow().getDecorView(), TextView.class, texts);
        // The confirm button is found by its text 确认; every matching TextView is clicked, and the
        // picker must then be closed.
        for (View t : texts) {
            if ("确认".equals(((TextView) t).getText().toString())) {
                t.performClick();
            }
        }
        assertFalse(picker.isShowing());
    }

    @Test
    public void profileIsRegisteredAndTheWordTestOpens() {
        // Kept to show that registration replaces the sign-up session with a new one.
        String signUpSid = SPManager.getSessionId(app);
        ((EditText) screen.findViewById(R.id.name_et)).setText("豆豆");
        pickBirthday(screen, "2018年", "5月", "1日");
        // The field shows the picked date zero-padded: 5月 and 1日 become 05 and 01.
        assertEquals("2018年05月01日", ((TextView) screen.findViewById(R.id.birth_tv)).getText().toString());
        tap(screen.findViewById(R.id.girl_rdb));
        tap(screen.findViewById(R.id.agree_cb));
        tap(screen.findViewById(R.id.ok_btn));

        // The next activity is started only after the server replies to ok_btn, hence the wait.
        TestServer.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(TestAudioActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("fromRegister", false));
        assertTrue(screen.isFinishing());

        // the server's new session is kept, and the user is logged in with the profile stored
        String sid = SPManager.getSessionId(app);
        assertNotNull(sid);
        assertFalse(sid.equals(signUpSid));
        assertTrue(SPManager.isLogined(app));
        MySelfInfo.getInstance().getCache(app);
        assertEquals("豆豆", MySelfInfo.getInstance().getNickname());
        JSONObject profile = backend.server.profile(PHONE);
        assertEquals("豆豆", profile.getString("nickName"));
        assertEquals("2018-05-01", profile.getString("birthday"));
        // Choosing girl_rdb is stored as sex 2.
        assertEquals(2, profile.getIntValue("sex"));
        assertEquals(2, profile.getIntValue("familyRelationship"));
        assertTrue(profile.getBooleanValue("registered"));
    }

    @Test
    public void registrationChecksAgreementNicknameAndBirthday() {
        View ok = screen.findViewById(R.id.ok_btn);
        // Each tap fails on the first unmet rule: agreement, then nickname, then birthday. The
        // same button is tapped again after each rule is met.
        tap(ok);
        assertEquals("请同意《适趣英语使用协议》", ShadowToast.getTextOfLatestToast());
        tap(screen.findViewById(R.id.agree_cb));
        tap(ok);
        assertEquals("请输入小名", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.name_et)).setText("豆豆");
        tap(ok);
        assertEquals("请选择生日", ShadowToast.getTextOfLatestToast());
        // None of the failed attempts logs in or marks the profile registered.
        assertFalse(SPManager.isLogined(app));
        assertFalse(backend.server.profile(PHONE).getBooleanValue("registered"));
    }
}
