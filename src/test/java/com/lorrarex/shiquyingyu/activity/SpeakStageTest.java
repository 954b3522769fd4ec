/*
 * Tests the read-aloud stage opened from stage 1 of book 101's level screen. Books.speak sets how
 * long the faked microphone input lasts, and Books.record then records a page and returns the
 * score text shown, such as "98分". The first test records three pages and then checks the complete
 * screen, the coins, the stored reading and the level against ServerState. The second test denies
 * the permission request and checks the app's reply.
 */
package com.lorrarex.shiquyingyu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.lorrarex.shiquyingyu.R;
import com.lorrarex.shiquyingyu.TestServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.concurrent.TimeUnit;

import stubserver.ServerState;

@RunWith(RobolectricTestRunner.class)
public class SpeakStageTest {
    @Rule
    public TestServer backend = new TestServer();

    private static final String PHONE = TestServer.SEED_PHONE;

    private SpeakingActivity openStage() {
        return Books.next(Books.tapStage(backend, 1), SpeakingActivity.class);
    }

    @Test
    public void readingEachPageAloudIsScoredThenLevelTwoIsCleared() {
        SpeakingActivity speaking = openStage();

        // "I have a cat": read in time it scores high, silence scores low
        Books.speak(1.6);
        assertEquals("98分", Books.record(speaking));
        // The saved recording is named by book and page index under filesDir/speaking. At 1.6 s it
        // must exceed 1.6 × 32000 = 51200 bytes.
        assertTrue(new File(speaking.getFilesDir(), "speaking/101_0.wav").length() > 1.6 * 32000);
        Books.speak(0);
        String silent = Books.record(speaking);
        // The raw score text is passed as the failure message, so a failed check shows it. "分" is
        // stripped before parsing, and a score below 60 counts as low.
        assertTrue(silent, Integer.parseInt(silent.replace("分", "")) < 60);
        assertEquals("再试一次吧", ((TextView) speaking.findViewById(R.id.tv_tip)).getText().toString());

        // The second page's score is not checked, only that a recording was made before Next. The
        // third page is read for 2.4 s instead.
        Books.speak(1.6);
        speaking.findViewById(R.id.next_image).performClick();
        Books.record(speaking);
        speaking.findViewById(R.id.next_image).performClick();
        Books.speak(2.4);
        assertEquals("98分", Books.record(speaking));
        speaking.findViewById(R.id.next_image).performClick();

        // the pages are kept as a level-2 reading; the first clear gives 3 coins, then level 3
        AudioCompleteActivity complete = Books.next(speaking, AudioCompleteActivity.class);
        // after the coin sound
        Books.awaitPlaying(() -> ServerState.coins(backend.server, PHONE) == 3);
        assertEquals(2, ServerState.readings(backend.server, PHONE).get(2)[3]);
        // Lets the complete screen's timed steps run for 10 s before its image is tapped.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        complete.findViewById(R.id.image_view).performClick();
        Books.awaitNext(complete, PictureActivity.class);
        assertEquals(2, ServerState.level(backend.server, PHONE, 101));
    }

    @Test
    public void refusingTheMicrophoneGetsTheAppsAnswer() {
        SpeakingActivity speaking = openStage();

        // first use: the system asks at once, with no explanation before it
        speaking.findViewById(R.id.record_iv).performClick();
        // No AlertDialog is shown before the system's request, so the rationale step is skipped on
        // first use.
        assertNull(Books.shown(AlertDialog.class));
        ShadowActivity.PermissionsRequest asked = shadowOf(speaking).getLastRequestedPermission();
        // Both requested permissions are denied; the toast names the microphone and storage. The
        // record button must then go back to its idle label.
        speaking.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        ShadowLooper.idleMainLooper();

        assertEquals("请在设置中打开麦克风和存储权限", ShadowToast.getTextOfLatestToast());
        assertEquals("开始跟读", ((TextView) speaking.findViewById(R.id.record_iv)).getText().toString());
    }
}
