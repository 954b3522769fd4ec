/*
 * Robolectric tests of the story video screen, opened from the list's first row, story 301. play
 * lets playback run by advancing the main looper's clock in 100 ms steps until a condition holds.
 * The tests then check the watch reports and uploaded voices the stub server keeps, and the
 * pending report stored in preferences under lastFunStoriesVideoInfo. The list helpers from
 * FunStoriesActivityTest are reused, and the sound now playing is read from the shadow of the
 * shared SoundUtils player.
 */
package com.lorrarex.shiquyingyu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.lorrarex.shiquyingyu.R;
import com.lorrarex.shiquyingyu.TestServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import cn.drarolix.common.sp.SPUtil;
import cn.drarolix.util.SoundUtils;
import stubserver.ServerState;

@RunWith(RobolectricTestRunner.class)
public class FunStoriesVideoActivityTest {
    static final String PHONE = TestServer.SEED_PHONE;

    @Rule
    public TestServer backend = new TestServer();

    @Test
    public void watchedToTheEndReportsTheTimeAndSpendsTheQuota() {
        backend.logIn(PHONE);
        ActivityController<FunStoriesActivity> list = FunStoriesActivityTest.open();
        ActivityController<FunStoriesVideoActivity> screen = watch(list.get());
        FunStoriesVideoActivity video = screen.get();
        assertEquals("The Little Cat", ((TextView) video.findViewById(R.id.tvTitle)).getText().toString());

        // The story plays past 3 s, the screen saves at least 3 s as pending, and it finishes on
        // its own at the end.
        play(() -> player(video).getCurrentPosition() >= 3000);
        play(() -> pending(video).getIntValue("readDuration") >= 3);
        play(video::isFinishing);

        JSONArray watches = watches();
        assertEquals(1, watches.size());
        assertEquals(301, watches.getJSONObject(0).getIntValue("storyId"));
        // The server holds one watch of 301 with 8 seconds. The pending record is emptied, so
        // nothing is sent again on the next open.
        assertEquals(8, watches.getJSONObject(0).getIntValue("seconds"));
        assertEquals("", SPUtil.getStringValue(video, "lastFunStoriesVideoInfo", ""));
        // Back on the list, the daily quota now reads 0.
        FunStoriesActivityTest.reload(list);
        assertEquals("0", ((TextView) list.get().findViewById(R.id.tvNumber)).getText().toString());
        screen.destroy();
    }

    @Test
    public void leavingReportsFromFiveSecondsAndTimeLeftUnreportedIsSentOnNextOpen() {
        backend.logIn(PHONE);
        FunStoriesActivity list = FunStoriesActivityTest.open().get();

        // back before 5 seconds: nothing to report
        ActivityController<FunStoriesVideoActivity> first = watch(list);
        // Leaving after 2 s, under the 5 s threshold, sends no report.
        play(() -> player(first.get()).getCurrentPosition() >= 2000);
        leave(first.get());
        play(first.get()::isFinishing);
        first.destroy();
        assertEquals(0, watches().size());

        ActivityController<FunStoriesVideoActivity> second = watch(list);
        // Leaving after 6 s sends a report of 6 seconds.
        play(() -> player(second.get()).getCurrentPosition() >= 6000);
        leave(second.get());
        play(second.get()::isFinishing);
        second.destroy();
        assertEquals(6, watches().getJSONObject(0).getIntValue("seconds"));

        // the screen goes away mid-story without a report; the list sends the time when it opens next
        ActivityController<FunStoriesVideoActivity> third = watch(list);
        play(() -> player(third.get()).getCurrentPosition() >= 5000);
        // Waiting until the pending record holds at least 5 s makes sure the time is saved before
        // the screen is torn down without leaving.
        play(() -> pending(third.get()).getIntValue("readDuration") >= 5);
        third.pause().stop().destroy();
        assertEquals(1, watches().size());
        // Opening a new list sends the saved watch, so the server now holds two, and the pending
        // record is cleared.
        FunStoriesActivityTest.open();
        assertEquals(2, watches().size());
        assertEquals("", SPUtil.getStringValue(list, "lastFunStoriesVideoInfo", ""));
    }

    @Test
    public void followAlongAtANodeRecordsPlaysBackAndUploadsTheVoice() {
        ServerState.knownWords(backend.server, PHONE, 300);
        // Each sound source reports 1000 ms, so node audio and recordings can play to an end.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Stands in for the microphone. Each read sleeps 10 ms, then fills the requested range
        // with a sine of amplitude 3000 and a period of about 31 samples, and returns the full
        // count. The recording therefore holds non-silent data.
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] audioData, int offsetInShorts, int sizeInShorts, boolean isBlocking) {
                sleep(10);
                for (int i = 0; i < sizeInShorts; i++) {
                    audioData[offsetInShorts + i] = (short) (3000 * Math.sin(i / 5.0));
                }
                return sizeInShorts;
            }
        });
        backend.logIn(PHONE);
        ActivityController<FunStoriesVideoActivity> screen = watch(FunStoriesActivityTest.open().get());
        FunStoriesVideoActivity video = screen.get();

        View followAlong = video.findViewById(R.id.clFollowAlong);
        // At the story's node the follow-along panel appears. The video is paused, so
        // playWhenReady is false, and the node's audio 301-1.mp3 plays through SoundUtils.
        play(() -> followAlong.getVisibility() == View.VISIBLE);
        assertEquals("Hello, little cat!", ((TextView) video.findViewById(R.id.tvContent)).getText().toString());
        assertFalse(player(video).getPlayWhenReady());
        assertEquals(DataSource.toDataSource(backend.server.url() + "stories/301-1.mp3"), playing());

        // the microphone: the reason first, then the system's permission request
        video.findViewById(R.id.ivMicrophone).performClick();
        // Confirming the reason dialog leads to the system permission request.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestServer.await(() -> true);
        ShadowActivity.PermissionsRequest asked = shadowOf(video).getLastRequestedPermission();
        assertEquals(Manifest.permission.RECORD_AUDIO, asked.requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        // Robolectric does not deliver the result on its own, so the test grants the permissions
        // and calls onRequestPermissionsResult with granted results.
        video.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        View wave = video.findViewById(R.id.viewWave);
        // The wave view becomes visible once recording starts.
        TestServer.await(() -> wave.getVisibility() == View.VISIBLE);

        video.findViewById(R.id.ivDialogClose).performClick();
        // Closing while recording is refused with a toast.
        TestServer.await(() -> "暂停录制后才可以关闭哦~".equals(ShadowToast.getTextOfLatestToast()));

        // Tapping the wave stops recording, and the playback button appears.
        wave.performClick();
        View playback = video.findViewById(R.id.ivRecordingPlayback);
        TestServer.await(() -> playback.getVisibility() == View.VISIBLE);
        playback.performClick();
        // The recording is stored under the files directory as Audio/301-0-fun-stories.mp3, and
        // playback feeds that file to the same player.
        String recorded = new File(video.getFilesDir(), "Audio/301-0-fun-stories.mp3").getAbsolutePath();
        assertEquals(DataSource.toDataSource(recorded), playing());

        video.findViewById(R.id.ivDialogClose).performClick();
        // Closing the panel uploads the voice: the server holds one voice for 301, and its data is
        // not empty.
        TestServer.await(() -> followAlong.getVisibility() == View.GONE);
        JSONArray voices = ServerState.stories(backend.server, PHONE).getJSONArray("voices");
        assertEquals(1, voices.size());
        assertEquals(301, voices.getJSONObject(0).getIntValue("storyId"));
        assertTrue(((byte[]) voices.getJSONObject(0).get("data")).length > 44);

        play(video::isFinishing);
        String url = voices.getJSONObject(0).getString("url");
        // The watch report sent when the story ends lists the uploaded voice's url as its first
        // audioUrl.
        assertEquals(url, watches().getJSONObject(0).getJSONArray("audioUrl").getString(0));
        screen.destroy();
    }

    /** Taps the first story of the list and opens the video screen it starts. */
    private static ActivityController<FunStoriesVideoActivity> watch(FunStoriesActivity list) {
        FunStoriesActivityTest.item(list, R.id.rvDetail, 0).performClick();
        // Robolectric only records the intent the tap started, so the test builds the video screen
        // from that intent itself.
        return Robolectric.buildActivity(FunStoriesVideoActivity.class,
                shadowOf(list).getNextStartedActivity()).setup();
    }

    /** Back, confirmed in the dialog. */
    private static void leave(FunStoriesVideoActivity video) {
        video.findViewById(R.id.ivBack).performClick();
        // tvRight in the latest dialog confirms leaving.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvRight).performClick();
    }

    /** Lets the clock run (the player plays) until the condition holds. */
    static void play(BooleanSupplier until) {
        // There is a 30 s real-time cap. Each step advances the looper clock by 100 ms and then
        // sleeps 5 ms of real time, so other threads such as the player and the recorder can move
        // on. Reaching a 3000 ms position, for example, takes about 30 steps.
        long end = System.currentTimeMillis() + 30_000;
        while (!until.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("not reached while playing");
            }
            sleep(5);
        }
    }

    private static Player player(FunStoriesVideoActivity video) {
        return ((PlayerView) video.findViewById(R.id.videoView)).getPlayer();
    }

    static DataSource playing() {
        // Shadow.extract gives Robolectric's shadow of the shared MediaPlayer, whose data source
        // is the one most recently set.
        ShadowMediaPlayer shadow = Shadow.extract(SoundUtils.getInstance().getPlayer());
        return shadow.getDataSource();
    }

    private static JSONObject pending(FunStoriesVideoActivity video) {
        String kept = SPUtil.getStringValue(video, "lastFunStoriesVideoInfo", "");
        // An empty stored value gives an empty object, on which getIntValue reads 0, so play loops
        // keep waiting.
        return kept.isEmpty() ? new JSONObject() : JSON.parseObject(kept);
    }

    private JSONArray watches() {
        return ServerState.stories(backend.server, PHONE).getJSONArray("watches");
    }

    private static void sleep(long millis) {
        try {
            // An interrupt is turned into an AssertionError, so callers need no throws clause.
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
