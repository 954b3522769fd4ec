package com.lorrarex.shiquyingyu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lorrarex.shiquyingyu.activity.LauncherActivity;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import cn.drarolix.util.YUtils;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/** The way in for tests: the seed reader's main screen, its tabs, and taps at a person's pace. */
public final class MainScreen {
    public static final int READ = 0, ME = 3;

    private MainScreen() {
    }

    /** Logs the seed reader in and starts the app; returns the main screen once the Me tab has its data. */
    public static QDMainActivity open(TestServer backend) {
        backend.logIn(TestServer.SEED_PHONE);
        QDMainActivity main = (QDMainActivity) TestServer.follow(
                TestServer.follow(Robolectric.buildActivity(LauncherActivity.class).setup().get()));
        TestServer.await(() -> "小书虫".equals(((TextView) main.findViewById(R.id.name_tv)).getText().toString()));
        return main;
    }

    /** Selects the tab and returns its fragment's view. */
    public static View tab(QDMainActivity main, int index) {
        ((QMUITabSegment) main.findViewById(R.id.tabs)).selectTab(index);
        TestServer.await(() -> main.getViewPager().getCurrentItem() == index);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.getUserVisibleHint()) {
                return f.getView();
            }
        }
        throw new AssertionError("no tab shown");
    }

    /**
     * Opens the screen of the given type that the given one started, once it has; screens that the main screen
     * started on its own meanwhile (its popups) are passed over.
     */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        TestServer.await(() -> {
            Intent started;
            while ((started = shadowOf(from).peekNextStartedActivity()) != null
                    && !started.getComponent().getClassName().equals(type.getName())) {
                shadowOf(from).getNextStartedActivity();
            }
            return started != null;
        });
        return type.cast(TestServer.follow(from));
    }

    /** A tap a second after the one before (screens ignore quicker repeats). */
    public static void tap(View view) {
        ReflectionHelpers.setStaticField(YUtils.class, "lastClickTime", 0L);
        ReflectionHelpers.setStaticField(butterknife.internal.DebouncingOnClickListener.class, "enabled", true);
        view.performClick();
        ShadowLooper.idleMainLooper();
    }
}
