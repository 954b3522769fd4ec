package com.lorrarex.shiquyingyu;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import cn.drarolix.common.sp.SPManager;
import cn.drarolix.common.sp.TestPrefs;
import cn.drarolix.httpframe.ApiService;
import cn.drarolix.httpframe.HttpControl;
import cn.drarolix.httpframe.HttpResult;
import cn.drarolix.httpframe.okhttp.interceptor.ServerHostInterceptor;
import cn.drarolix.util.SoundUtils;
import cn.drarolix.util.YUtils;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;

import stubserver.BackendServer;
import stubserver.ServerState;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test rule: starts the backend stand-in on a free port, points the app's hosts at it, and gives each
 * test the app's singletons afresh (Robolectric keeps static fields between tests).
 */
public class TestServer extends ExternalResource {
    /** The seed reader (password reader123). */
    public static final String SEED_PHONE = "13800000001";

    public BackendServer server;

    @Override
    protected void before() throws Throwable {
        server = BackendServer.start(0);
        System.setProperty(ServerHostInterceptor.SERVER_PROPERTY, server.url());
        TestPrefs.reset();
        clear(ApiService.class, "apiService");
        clear(HttpControl.class, "instance");
        clear(SoundUtils.class, "instance");
        HttpResult.showExpire = false;
        HttpResult.showVerify = false;
        QDMainActivity.instance = null;
        QDMainActivity.CURRENT_TAB_INDEX = 0;
        // tap guards kept in static fields: a tap in an earlier test must not block this one's
        ReflectionHelpers.setStaticField(butterknife.internal.DebouncingOnClickListener.class, "enabled", true);
        ReflectionHelpers.setStaticField(YUtils.class, "lastClickTime", 0L);
    }

    @Override
    protected void after() {
        System.clearProperty(ServerHostInterceptor.SERVER_PROPERTY);
        server.stop();
    }

    private static void clear(Class<?> type, String field) throws ReflectiveOperationException {
        Field f = type.getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, null);
    }

    /**
     * The app as a login leaves it for a registered user of the server: consent given, the server's
     * agreements stored, the session kept and logged in.
     */
    public void logIn(String phone) {
        Context app = consentGiven();
        SPManager.setPhone(app, phone);
        SPManager.setSessionId(app, ServerState.session(server, phone));
        SPManager.setLogined(app, true);
    }

    /**
     * The app as the first-run consent leaves it, with the server's agreements already accepted, so no
     * protocol dialog interrupts; returns the application.
     */
    public static Context consentGiven() {
        Context app = RuntimeEnvironment.getApplication();
        SPManager.setPrivate(app, true);
        app.getSharedPreferences("协议", Context.MODE_PRIVATE).edit()
                .putString("userAgreement", "https://static.example/web/html/EnglishUserAgreement.html")
                .putString("privacyAgreement", "https://static.example/web/html/privacy-policy.html")
                .commit();
        return app;
    }

    /** Opens the screen that the given one started last, with the intent it used. */
    public static Activity follow(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) {
            throw new AssertionError(from.getClass().getSimpleName() + " started no screen");
        }
        return open(next);
    }

    /** Opens the screen an intent names, as the system would. */
    public static Activity open(Intent next) {
        try {
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper until the condition holds (answers arrive on OkHttp threads). */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits until every request the app made is answered, then runs what the answers post. */
    public static void awaitAnswered() {
        OkHttpClient client = HttpControl.getInstance(RuntimeEnvironment.getApplication()).getClient();
        await(() -> client.dispatcher().runningCallsCount() == 0);
        ShadowLooper.idleMainLooper();
    }

    /**
     * Makes the activity's window count as shown, as the window manager does on a device (Robolectric leaves
     * it gone), so that animated drawables in it run.
     */
    public static void showWindow(Activity activity) {
        Object root = ReflectionHelpers.callInstanceMethod(activity.getWindow().getDecorView(), "getViewRootImpl");
        ReflectionHelpers.callInstanceMethod(root, "dispatchAppVisibility",
                ReflectionHelpers.ClassParameter.from(boolean.class, true));
        ShadowLooper.idleMainLooper();
    }

    /** Waits until the app started a screen of the given type, passing over screens others started meanwhile. */
    public static Intent awaitStarted(Activity from, Class<? extends Activity> type) {
        Intent[] started = {null};
        await(() -> {
            for (Intent i; started[0] == null && (i = shadowOf(from).getNextStartedActivity()) != null; ) {
                started[0] = type.getName().equals(i.getComponent().getClassName()) ? i : null;
            }
            return started[0] != null;
        });
        return started[0];
    }
}
