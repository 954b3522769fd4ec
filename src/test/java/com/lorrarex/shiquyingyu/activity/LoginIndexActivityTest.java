package com.lorrarex.shiquyingyu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.lorrarex.shiquyingyu.R;
import com.lorrarex.shiquyingyu.TestServer;

import cn.drarolix.common.sp.SPManager;
import cn.drarolix.util.YUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;


/** The two screens that send a user whose login ended back to phone login. */
@RunWith(RobolectricTestRunner.class)
public class LoginIndexActivityTest {
    @Rule
    public TestServer backend = new TestServer();

    /**
     * Taps at a person's pace: the screen ignores a tap within a second (wall clock) of the one
     * before, so the last tap's time is set back as if a second had passed.
     */
    private static void tap(View view) {
        ReflectionHelpers.setStaticField(YUtils.class, "lastClickTime", 0L);
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void reLoginAndLoginIndexLeadBackToPhoneLogin() {
        Context app = RuntimeEnvironment.getApplication();
        SPManager.setLogined(app, true);
        SPManager.setSessionId(app, "ended-session");

        // ReLoginActivity: back does nothing; its button logs off and opens phone login alone
        ReLoginActivity reLogin = Robolectric.buildActivity(ReLoginActivity.class).setup().get();
        reLogin.onBackPressed();
        assertFalse(reLogin.isFinishing());
        reLogin.findViewById(R.id.ivReLogin).performClick();
        assertTrue(reLogin.isFinishing());
        Intent next = shadowOf(reLogin).getNextStartedActivity();
        assertEquals(LoginPhoneActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
        assertFalse(SPManager.isLogined(app));
        assertNull(SPManager.getSessionId(app));

        // LoginIndexActivity: WeChat login goes through the WeChat SDK, which finds no WeChat app
        // here; phone login opens LoginPhoneActivity
        LoginIndexActivity index = Robolectric.buildActivity(LoginIndexActivity.class).setup().get();
        tap(index.findViewById(R.id.wx_btn));
        assertEquals("您的设备未安装微信客户端", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(index).getNextStartedActivity());
        tap(index.findViewById(R.id.tel_btn));
        next = shadowOf(index).getNextStartedActivity();
        assertEquals(LoginPhoneActivity.class.getName(), next.getComponent().getClassName());
    }
}
