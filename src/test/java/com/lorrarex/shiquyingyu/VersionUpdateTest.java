/*
 * Checks that a release published on the test server with a higher version reaches the user by
 * three routes: the dialog raised when the main screen opens, the settings row, and
 * VersionUpdateActivity opened directly. Each test publishes the release through ServerState, logs
 * in the seed phone and builds QDMainActivity. updateDialog then polls until the dialog for that
 * version is showing. upgrade taps the dialog's upgrade button and reads the started activities
 * until the install intent appears. The @Before step clears FileProvider's static cache so every
 * test resolves file roots against its own application.
 */
package com.lorrarex.shiquyingyu;

import static com.lorrarex.shiquyingyu.activity.LogOutActivityTest.find;
import static com.lorrarex.shiquyingyu.activity.LogOutActivityTest.tapText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lorrarex.shiquyingyu.activity.SettingActivity;
import com.lorrarex.shiquyingyu.activity.VersionUpdateActivity;

import androidx.core.content.FileProvider;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import stubserver.ServerState;

/** A newer release published on the server: the Read tab's dialog, the settings row and VersionUpdateActivity. */
@RunWith(RobolectricTestRunner.class)
public class VersionUpdateTest {
    @Rule
    public TestServer backend = new TestServer();

    /**
     * Robolectric creates a new test instance and application for each test, so upgrade clears and
     * reads the started activities of the same application the activities under test run in.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void forgetFileProviderRoots() {
        // FileProvider keeps the folders of the first app it served in a static field, and each test has its own
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
    }

    /** The update dialog the AppUpdate stand-in shows for the release. */
    private static View updateDialog(String version) {
        // All three checks are needed: a dialog exists, it is showing, and its decor view holds
        // the title for this version. An earlier dialog still reported as latest therefore does
        // not end the wait.
        TestServer.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "发现新版本 v" + version) != null);
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /**
     * Taps 升级 and waits until the downloaded package is handed to the installer; screens the main screen
     * started on its own meanwhile (its popups) are passed over.
     */
    private void upgrade(View dialog) throws Exception {
        // Drops starts recorded earlier so the loop below only sees activities started after this
        // tap.
        shadowOf(app).clearNextStartedActivities();
        tapText(dialog, "升级");
        Intent[] install = {null};
        TestServer.await(() -> {
            // Takes started intents one at a time and skips any whose action is not ACTION_VIEW,
            // such as screens the main activity starts by itself. The loop stops at the first VIEW
            // intent or when the queue is empty, and the outer await retries on its next poll.
            for (Intent i; install[0] == null && (i = shadowOf(app).getNextStartedActivity()) != null; ) {
                install[0] = Intent.ACTION_VIEW.equals(i.getAction()) ? i : null;
            }
            return install[0] != null;
        });
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        // The file name is fixed to v2.0.0, so this helper only matches releases published as
        // "2.0.0", as both tests do.
        File apk = new File(app.getExternalCacheDir(), "适趣英语v2.0.0.apk");
        // Comparing the contents with the server's static update.apk shows the file really came
        // from the server, not just that an install was requested.
        assertEquals(Files.readString(new File("stubs/server/data/static/apk/update.apk").toPath()),
                Files.readString(apk.toPath()));
        // Deleting the package means a second upgrade in the same test cannot pass on the file
        // left by the first download.
        apk.delete();
    }

    @Test
    public void readTabShowsTheForcedUpdateAndDownloadsIt() throws Exception {
        // The trailing true publishes a forced release, which is why the dialog's cancel button
        // must be GONE below.
        ServerState.publishUpdate(backend.server, 2, "2.0.0", true);
        backend.logIn(TestServer.SEED_PHONE);
        Robolectric.buildActivity(QDMainActivity.class).setup();
        View dialog = updateDialog("2.0.0");
        assertEquals(View.GONE, find(dialog, "取消").getVisibility());
        upgrade(dialog);
    }

    @Test
    public void settingsRowAndVersionUpdateActivityDownloadTheStoredRelease() throws Exception {
        // Published as not forced, so the dialog offers cancel. Dismissing it keeps the release
        // for the settings row, which shows a tip and a red point for it.
        ServerState.publishUpdate(backend.server, 2, "2.0.0", false);
        backend.logIn(TestServer.SEED_PHONE);
        Robolectric.buildActivity(QDMainActivity.class).setup();
        tapText(updateDialog("2.0.0"), "取消");

        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals(View.VISIBLE, settings.findViewById(R.id.tvVersionTip).getVisibility());
        assertEquals(View.VISIBLE, settings.findViewById(R.id.viewRedPoint).getVisibility());
        settings.findViewById(R.id.clVersionUpdate).performClick();
        upgrade(updateDialog("2.0.0"));

        // nothing in the app opens VersionUpdateActivity; opened, it offers the stored release
        VersionUpdateActivity screen = Robolectric.buildActivity(VersionUpdateActivity.class).setup().get();
        TextView button = screen.findViewById(R.id.tvUpdate);
        assertEquals("当前版本：v1.0.0", ((TextView) screen.findViewById(R.id.tvVersion)).getText().toString());
        assertEquals("点击升级最新版本v2.0.0", button.getText().toString());
        // The button's text switches to the background-download message at once, before the update
        // dialog appears.
        button.performClick();
        assertEquals("正在后台下载...", button.getText().toString());
        upgrade(updateDialog("2.0.0"));
    }
}
