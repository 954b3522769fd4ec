/*
 * Drives the account-and-password login screen against the test server. loginWithPassword builds
 * the screen, fills both fields, taps login and waits for the next started activity, so other
 * tests can reuse a full password login. The tests check which screen follows and what SPManager
 * then holds as login state, phone and session id. The second test goes through the checks the
 * screen makes before sending (empty account, empty password, a password too short), then a wrong
 * password the server rejects.
 */
package com.lorrarex.shiquyingyu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.lorrarex.shiquyingyu.QDMainActivity;
import com.lorrarex.shiquyingyu.R;
import com.lorrarex.shiquyingyu.TestServer;

import cn.drarolix.common.sp.SPManager;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AccountLoginActivityTest {
    @Rule
    public TestServer backend = new TestServer();

    private Context app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        SPManager.setPrivate(app, true);
    }

    /** Fills in account and password, taps login and returns the screen's next activity. */
    public static Intent loginWithPassword(String phone, String password) {
        AccountLoginActivity screen = Robolectric.buildActivity(AccountLoginActivity.class).setup().get();
        fill(screen, phone, password);
        screen.findViewById(R.id.login_btn).performClick();
        // Peeks rather than takes, so the intent stays queued for the return below. The screen
        // must also be finishing, since a successful login replaces it.
        TestServer.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertTrue(screen.isFinishing());
        return shadowOf(screen).getNextStartedActivity();
    }

    /**
     * school_et receives the account and code_et the password.
     */
    private static void fill(Activity screen, String phone, String password) {
        ((EditText) screen.findViewById(R.id.school_et)).setText(phone);
        ((EditText) screen.findViewById(R.id.code_et)).setText(password);
    }

    @Test
    public void passwordLoginOpensTheMainScreenOrRegistration() {
        // phone login leads here once the terms are ticked
        LoginPhoneActivity phoneLogin = Robolectric.buildActivity(LoginPhoneActivity.class).setup().get();
        phoneLogin.findViewById(R.id.privacy_rdb).performClick();
        phoneLogin.findViewById(R.id.account_btn).performClick();
        assertEquals(AccountLoginActivity.class.getName(),
                shadowOf(phoneLogin).getNextStartedActivity().getComponent().getClassName());

        Intent main = loginWithPassword("13800000001", "reader123");
        assertEquals(QDMainActivity.class.getName(), main.getComponent().getClassName());
        // Both flags together make the main screen start a fresh task, clearing the login screens
        // behind it.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, main.getFlags());
        assertTrue(SPManager.isLogined(app));
        assertEquals("13800000001", SPManager.getPhone(app));
        // Kept so the second login below can be shown to store a different session id.
        String knownSid = SPManager.getSessionId(app);
        assertNotNull(knownSid);

        // an account opened with a password but no child profile yet registers first
        SPManager.logoutClean(app);
        backend.server.openAccount("13800000002", "school66");
        Intent register = loginWithPassword("13800000002", "school66");
        assertEquals(RegisterActivity.class.getName(), register.getComponent().getClassName());
        // The new account has a fresh session id stored, yet isLogined stays false while
        // registration is still due.
        assertFalse(SPManager.isLogined(app));
        assertNotNull(SPManager.getSessionId(app));
        assertFalse(knownSid.equals(SPManager.getSessionId(app)));
    }

    /**
     * Idling the main looper after the click lets a toast posted to it appear before the latest
     * toast is read. This suits checks the screen makes locally, with no server round trip.
     */
    private static String toastAfter(View button) {
        button.performClick();
        ShadowLooper.idleMainLooper();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void loginChecksItsFieldsAndThePassword() {
        AccountLoginActivity screen = Robolectric.buildActivity(AccountLoginActivity.class).setup().get();
        View login = screen.findViewById(R.id.login_btn);
        assertEquals("请输入账号", toastAfter(login));
        fill(screen, "13800000001", "");
        assertEquals("请输入密码", toastAfter(login));
        // "reade" has five characters and the screen rejects it itself. Six characters go on to
        // the server, as below.
        fill(screen, "13800000001", "reade");
        assertEquals("密码错误", toastAfter(login));

        // six characters go to the server, which knows the right password
        fill(screen, "13800000001", "reader");
        login.performClick();
        // The server's refusal arrives asynchronously, so this polls for its toast instead of
        // idling once.
        TestServer.await(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(SPManager.isLogined(app));
        assertNull(SPManager.getSessionId(app));
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
