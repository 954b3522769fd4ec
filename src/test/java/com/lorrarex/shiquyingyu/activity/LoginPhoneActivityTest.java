/*
 * Tests SMS-code login on LoginPhoneActivity against the stub server. loginWithSmsCode is the
 * shared flow: tick the agreement box, type the phone number, request a code and wait for the
 * countdown, read back the code the server sent, submit, then return the intent of the screen that
 * was started next. A number the server does not know goes to registration with a session but no
 * login. A known number reaches the main screen, and spaces typed around it are dropped. The last
 * test checks the order in which empty fields, the agreement box and an unrequested code are
 * rejected.
 */
package com.lorrarex.shiquyingyu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class LoginPhoneActivityTest {
    @Rule
    public TestServer backend = new TestServer();

    /**
     * Set in setUp from TestServer.consentGiven(), and read by the SPManager assertions.
     */
    private Context app;

    @Before
    public void setUp() {
        app = TestServer.consentGiven();
    }

    private LoginPhoneActivity open() {
        return Robolectric.buildActivity(LoginPhoneActivity.class).setup().get();
    }

    private Intent loginWithSmsCode(LoginPhoneActivity screen, String phone) {
        screen.findViewById(R.id.privacy_rdb).performClick();
        ((EditText) screen.findViewById(R.id.tel_et)).setText(phone);
        TextView codeBtn = screen.findViewById(R.id.code_btn);
        // Sending the code is asynchronous; the button text changes once the server replies.
        codeBtn.performClick();
        // the button counts down once the code is sent
        TestServer.await(() -> {
            // Each poll advances the main looper one second, so the countdown timer ticks and its
            // "…s重发" text appears.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            return codeBtn.getText().toString().endsWith("s重发");
        });
        assertFalse(codeBtn.isEnabled());
        ((EditText) screen.findViewById(R.id.code_et)).setText(backend.server.lastSmsCode(phone.trim()));
        // The code typed here comes from backend.server.lastSmsCode, looked up with the trimmed
        // number, so it matches what the server sent.
        screen.findViewById(R.id.bind_btn).performClick();
        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity on the next
        // line can still return it.
        TestServer.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void smsCodeTakesANewPhoneToRegistration() {
        // This number is expected to be new to the server. It leads to RegisterActivity with a
        // session id stored but the logged-in flag still false.
        Intent next = loginWithSmsCode(open(), "13912345678");

        assertEquals(RegisterActivity.class.getName(), next.getComponent().getClassName());
        assertNotNull(SPManager.getSessionId(app));
        assertFalse(SPManager.isLogined(app));
    }

    @Test
    public void smsCodeTakesAKnownPhoneToTheMainScreen() {
        // This number is expected to be known to the server, so login completes and the main
        // screen opens.
        Intent next = loginWithSmsCode(open(), "13800000001");

        assertEquals(QDMainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(SPManager.isLogined(app));
    }

    @Test
    public void aPhoneTypedWithSpacesLogsInAsTheNumber() {
        // The number is typed with a leading and a trailing space; both the login and the stored
        // phone must use the bare digits.
        Intent next = loginWithSmsCode(open(), " 13800000001 ");

        assertEquals(QDMainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("13800000001", SPManager.getPhone(app));
    }

    private static String toastAfter(android.view.View button) {
        // Idling the looper lets the click's validation toast be posted before it is read.
        button.performClick();
        ShadowLooper.idleMainLooper();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void loginChecksItsFieldsAndTheCode() {
        // The three toasts show the order of the checks: phone number, then code, then agreement
        // box; each appears only once the fields before it are filled.
        LoginPhoneActivity screen = open();
        android.view.View login = screen.findViewById(R.id.bind_btn);
        assertEquals("请输入手机号", toastAfter(login));

        ((EditText) screen.findViewById(R.id.tel_et)).setText("13912345678");
        assertEquals("请输入验证码", toastAfter(login));

        ((EditText) screen.findViewById(R.id.code_et)).setText("000000");
        assertEquals("请先勾选同意用户协议&隐私政策", toastAfter(login));

        screen.findViewById(R.id.privacy_rdb).performClick();
        // All three fields now pass locally, so the request reaches the server. No code was
        // requested for this number, so its rejection comes back asynchronously and is awaited.
        screen.findViewById(R.id.bind_btn).performClick();
        TestServer.await(() -> "请先获取验证码".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(SPManager.isLogined(app));
    }
}
