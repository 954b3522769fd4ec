/*
 * Runs the app as the launcher would, then follows the activities it starts and prints each
 * screen's visible texts, so a person can watch the start flow from a command line. run() starts a
 * local BackendServer unless the server property is already set. It then makes up to five hops: it
 * idles the looper, prints the screen and any showing dialog, optionally taps agree and logs in,
 * and builds the next started activity. Login is done only with the local server, because the SMS
 * code is read from it.
 */
package com.lorrarex.shiquyingyu.start;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorrarex.shiquyingyu.R;
import android.widget.EditText;

import com.lorrarex.shiquyingyu.activity.LauncherActivity;
import com.lorrarex.shiquyingyu.activity.LoginPhoneActivity;

import cn.drarolix.httpframe.okhttp.interceptor.ServerHostInterceptor;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import stubserver.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command: runs the app under Robolectric as the launcher does (QDApplication, then
 * LauncherActivity), against the backend stand-in (started here unless -Dshiquyingyu.server points at
 * a running one), follows the screens it opens, and prints each screen and its visible texts.
 * With -Dstart.agree=true it taps "agree" on the first-run privacy dialog; with -Dstart.phone=N it
 * then logs in on the phone screen with the SMS code the stand-in made for N.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    /**
     * Runs the test class through JUnitCore, prints every failure's trace, and exits with 0 on
     * success or 1 otherwise.
     */
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(AppStart.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        BackendServer server = null;
        if (System.getProperty(ServerHostInterceptor.SERVER_PROPERTY) == null) {
            // Port 0 lets the server take any free port; its URL is then set as the property the
            // app's host interceptor reads.
            server = BackendServer.start(0);
            System.setProperty(ServerHostInterceptor.SERVER_PROPERTY, server.url());
        }
        System.out.println("backend: " + System.getProperty(ServerHostInterceptor.SERVER_PROPERTY));
        Activity screen = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // Stops after five screens or as soon as a screen starts no further activity.
        for (int hops = 0; hops < 5; hops++) {
            ShadowLooper.idleMainLooper();
            print(screen.getClass().getSimpleName(), screen.getWindow().getDecorView());
            Dialog dialog = ShadowDialog.getLatestDialog();
            // The latest dialog may belong to an earlier screen, so only a showing one is printed
            // or tapped.
            if (dialog != null && dialog.isShowing()) {
                print("dialog on " + screen.getClass().getSimpleName(), dialog.getWindow().getDecorView());
                // The agree tap happens only with -Dstart.agree=true and only on a dialog that has
                // the R.id.negtive view.
                if (Boolean.getBoolean("start.agree") && dialog.findViewById(R.id.negtive) != null) {
                    System.out.println("-> tap 同意");
                    dialog.findViewById(R.id.negtive).performClick();
                }
            }
            String phone = System.getProperty("start.phone");
            // Login needs a non-empty phone and a server started here, because server is null when
            // the property pointed at a running one.
            if (screen instanceof LoginPhoneActivity && phone != null && !phone.isEmpty() && server != null) {
                logIn(screen, server, phone);
            }
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next == null) {
                break;
            }
            System.out.println("-> " + next.getComponent().getShortClassName());
            // Each hop builds the started intent's class as a fresh activity, and it becomes the
            // screen printed next.
            screen = Robolectric.buildActivity(classOf(next), next).setup().get();
        }
    }

    private static void logIn(Activity screen, BackendServer server, String phone) throws InterruptedException {
        System.out.println("-> phone " + phone + ", tick the agreement, tap 获取验证码");
        screen.findViewById(R.id.privacy_rdb).performClick();
        ((EditText) screen.findViewById(R.id.tel_et)).setText(phone);
        screen.findViewById(R.id.code_btn).performClick();
        // Polls for up to 250 times 20 ms, about five seconds, for the server to record an SMS
        // code for the phone. If none comes, the code field is set to null.
        for (int i = 0; i < 250 && server.lastSmsCode(phone) == null; i++) {
            Thread.sleep(20);
        }
        // Runs a second of main-looper work so the code request's reply is handled on the screen.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        System.out.println("-> code " + server.lastSmsCode(phone) + ", tap 登录");
        ((EditText) screen.findViewById(R.id.code_et)).setText(server.lastSmsCode(phone));
        screen.findViewById(R.id.bind_btn).performClick();
        // Idles and sleeps in turns, for up to about five seconds, until the login starts the next
        // activity.
        for (int i = 0; i < 250 && shadowOf(screen).peekNextStartedActivity() == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void print(String title, View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("== " + title + " ==");
        for (String text : texts) {
            System.out.println("  " + text);
        }
    }

    /**
     * Walks the tree depth first and skips any view that is not visible, together with all its
     * children. A text view adds its text, or its hint in brackets when the text is empty, and
     * views with neither add nothing.
     */
    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            if (text != null && text.length() > 0) {
                out.add(text.toString());
            } else if (hint != null && hint.length() > 0) {
                out.add("[" + hint + "]");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
