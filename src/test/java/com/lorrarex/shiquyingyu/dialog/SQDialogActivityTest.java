/*
 * Checks the notice shown when the server ends a logged-in session. The user logs in with a
 * password, the server expires that session, and a new main screen makes its start calls, which
 * are answered -2. Exactly one SQDialogActivity must be started, even though several answers
 * report the expiry. The notice ignores the back key; its OK button logs off, clears
 * HttpResult.showExpire and restarts at the phone login screen in a new task.
 */
package com.lorrarex.shiquyingyu.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.lorrarex.shiquyingyu.QDMainActivity;
import com.lorrarex.shiquyingyu.R;
import com.lorrarex.shiquyingyu.TestServer;
import com.lorrarex.shiquyingyu.activity.AccountLoginActivityTest;
import com.lorrarex.shiquyingyu.activity.LoginPhoneActivity;

import cn.drarolix.common.sp.SPManager;
import cn.drarolix.httpframe.HttpResult;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;



/** The account-expired notice: a -2 answer to a logged-in user. */
@RunWith(RobolectricTestRunner.class)
public class SQDialogActivityTest {
    @Rule
    public TestServer backend = new TestServer();

    @Test
    public void expiredSessionShowsTheNoticeAndOkLogsOff() {
        Application app = RuntimeEnvironment.getApplication();
        SPManager.setPrivate(app, true);
        AccountLoginActivityTest.loginWithPassword("13800000001", "reader123");
        assertTrue(SPManager.isLogined(app));
        ShadowApplication started = shadowOf(app);
        // Drops the activities the login started, so the next started activity comes only from the
        // expired session.
        started.clearNextStartedActivities();

        // the account is logged in elsewhere: the server ends this session, and the main screen's
        // calls at start (user/scoringSDK, user/sendDeviceMsg, the tabs') are answered -2
        backend.server.expireSession(SPManager.getSessionId(app));
        Robolectric.buildActivity(QDMainActivity.class).setup();
        TestServer.await(() -> started.peekNextStartedActivity() != null);
        Intent notice = started.getNextStartedActivity();
        assertEquals(SQDialogActivity.class.getName(), notice.getComponent().getClassName());
        // one notice, however many answers say so
        long settled = System.currentTimeMillis() + 1000;
        TestServer.await(() -> System.currentTimeMillis() > settled);
        assertNull(started.getNextStartedActivity());

        SQDialogActivity screen = Robolectric.buildActivity(SQDialogActivity.class, notice).setup().get();
        assertEquals("温馨提示", ((TextView) screen.findViewById(R.id.tv_tip)).getText().toString());
        assertEquals("账户状态异常，请重新登录", ((TextView) screen.findViewById(R.id.tv_msg)).getText().toString());
        // Back does not close the notice, so only the OK button can leave it.
        screen.onBackPressed();
        assertFalse(screen.isFinishing());

        screen.findViewById(R.id.iv_ok).performClick();
        assertTrue(screen.isFinishing());
        Intent back = shadowOf(screen).getNextStartedActivity();
        assertEquals(LoginPhoneActivity.class.getName(), back.getComponent().getClassName());
        // The flags must be exactly these two, so the login screen replaces the whole task and no
        // screen from the expired session stays below it.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, back.getFlags());
        assertFalse(SPManager.isLogined(app));
        assertNull(SPManager.getSessionId(app));
        // The expiry flag is checked as cleared after OK logs off.
        assertFalse(HttpResult.showExpire);
    }
}
