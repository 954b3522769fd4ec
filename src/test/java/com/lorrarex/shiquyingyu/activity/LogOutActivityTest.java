/*
 * Follows logout from the settings row to the account screen. That screen must show the phone
 * number, app version, device model, OS release and network type. Its confirm dialog is checked
 * both ways: cancelling keeps the session and the screen, and confirming clears the login flag and
 * session id, finishes the screen, and leads through LoginIndexActivity to phone login.
 * Robolectric's ConnectivityManager shadow is set to a connected Wi-Fi network before the screen
 * opens, so the network row has a known value. tapText and find locate a view by the exact text it
 * shows, which lets the test reach dialog buttons that have no id to look up.
 */
package com.lorrarex.shiquyingyu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorrarex.shiquyingyu.R;
import com.lorrarex.shiquyingyu.TestServer;

import cn.drarolix.common.sp.SPManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;

/** The settings' logout row: the account screen and its logout. */
@RunWith(RobolectricTestRunner.class)
public class LogOutActivityTest {
    /**
     * JUnit applies this rule around the test, so the test runs against its own stub backend.
     */
    @Rule
    public TestServer backend = new TestServer();

    /** Taps the view in the tree that shows the text. */
    public static void tapText(View root, String text) {
        // Only the first match in the depth-first search is tapped. A missing text fails with an
        // AssertionError that names the text, instead of a NullPointerException.
        View found = find(root, text);
        if (found == null) {
            throw new AssertionError("no \"" + text + "\" shown");
        }
        found.performClick();
        // Idling the main looper runs the work the click posted, such as dismissing a dialog or
        // starting a screen, before the caller asserts.
        ShadowLooper.idleMainLooper();
    }

    /**
     * A pre-order depth-first search: the view itself is tested first, then each child in index
     * order. The full text must match exactly, so a button, being a TextView, matches too. It
     * returns null when nothing in the tree shows the text.
     */
    public static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String text(Activity screen, int id) {
        // Throws ClassCastException if the id is not a TextView, and NullPointerException if the
        // screen has no such view.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void logoutAsksClearsTheSessionAndLeadsToPhoneLogin() {
        Context app = RuntimeEnvironment.getApplication();
        backend.logIn(TestServer.SEED_PHONE);
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0,
                        true, NetworkInfo.State.CONNECTED));
        // setup() takes the activity through create, start and resume, so its views exist and are
        // laid out.
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.logout_btn).performClick();
        // TestServer.follow returns the screen that the tap started; here it must be
        // LogOutActivity.
        Activity account = TestServer.follow(settings);
        assertEquals(LogOutActivity.class, account.getClass());
        assertEquals("账号管理", text(account, R.id.tv_title));
        assertEquals(TestServer.SEED_PHONE, text(account, R.id.phoneText));
        assertEquals("1.0.0", text(account, R.id.version_right));
        assertEquals(Build.MODEL, text(account, R.id.type_right));
        assertEquals(Build.VERSION.RELEASE, text(account, R.id.system_right));
        assertEquals("WIFI", text(account, R.id.network_right));

        // 取消 keeps the user logged in
        account.findViewById(R.id.logout_btn).performClick();
        // The confirm dialog is the latest dialog that was shown, so its text and buttons are
        // searched in its decor view.
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(find(ask.getWindow().getDecorView(), "是否确认退出？") != null);
        tapText(ask.getWindow().getDecorView(), "取消");
        assertTrue(SPManager.isLogined(app));
        assertFalse(account.isFinishing());

        // The dialog is opened a second time because 取消 has dismissed the first one.
        account.findViewById(R.id.logout_btn).performClick();
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertFalse(SPManager.isLogined(app));
        assertNull(SPManager.getSessionId(app));
        // Confirming also finishes the account screen, so back cannot return to it after logout.
        assertTrue(account.isFinishing());
        Activity index = TestServer.follow(account);
        assertEquals(LoginIndexActivity.class, index.getClass());
        index.findViewById(R.id.tel_btn).performClick();
        // The login index's phone button must lead on to LoginPhoneActivity, which stays open.
        Activity phoneLogin = TestServer.follow(index);
        assertEquals(LoginPhoneActivity.class, phoneLogin.getClass());
        assertFalse(phoneLogin.isFinishing());
    }
}
