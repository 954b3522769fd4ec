/*
 * Checks the introduction video reached from the main screen's fourth tab. The intro button opens
 * NewVideoPlayActivity, whose JZVideoPlayerStandard plays through JZMediaManager's JZMediaSystem,
 * backed here by Robolectric's ShadowMediaPlayer. The test drives the player's lifecycle by hand:
 * first the surface, then the render-start info event. It ends by checking that back finishes the
 * screen and resets the player.
 */
package com.lorrarex.shiquyingyu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.widget.TextView;

import com.lorrarex.shiquyingyu.QDMainActivity;
import com.lorrarex.shiquyingyu.R;
import com.lorrarex.shiquyingyu.TestServer;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import cn.jzvd.JZMediaManager;
import cn.jzvd.JZMediaSystem;
import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

@RunWith(RobolectricTestRunner.class)
public class NewVideoPlayActivityTest {
    @Rule
    public TestServer backend = new TestServer();

    @Test
    public void meTabIntroPlaysTheIntroductionVideo() {
        // Gives every data source a 60-second duration and no preparation delay, so the shadow
        // player can prepare whatever URL the screen sets.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
        backend.logIn(TestServer.SEED_PHONE);
        QDMainActivity main = Robolectric.buildActivity(QDMainActivity.class).setup().get();
        ((QMUITabSegment) main.findViewById(R.id.tabs)).selectTab(3);
        TestServer.await(() -> main.findViewById(R.id.intro_btn) != null);
        main.findViewById(R.id.intro_btn).performClick();

        NewVideoPlayActivity intro = (NewVideoPlayActivity) TestServer.follow(main);
        assertEquals("原理介绍", ((TextView) intro.findViewById(R.id.tv_title)).getText().toString());
        JZVideoPlayerStandard player = intro.findViewById(R.id.video_player);
        // the screen's video surface comes up, the media player starts, and its first frame shows
        JZMediaManager.instance().onSurfaceTextureAvailable(new SurfaceTexture(0), 1080, 720);
        // The manager's media interface is cast to JZMediaSystem to reach its MediaPlayer, which
        // exists only once preparation has begun, hence the null check in the wait.
        JZMediaSystem media = (JZMediaSystem) JZMediaManager.instance().jzMediaInterface;
        TestServer.await(() -> media.mediaPlayer != null && media.mediaPlayer.isPlaying());
        ShadowMediaPlayer device = Shadow.extract(media.mediaPlayer);
        assertEquals(DataSource.toDataSource(
                "https://video.media-host.example/lorrarex/video/introduct/lorrarex_english_introduce_211214.mp4"),
                device.getDataSource());
        // The player reaches its playing state only after this render-start event, which the test
        // sends to the shadow player's info listener itself.
        device.invokeInfoListener(MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0);
        TestServer.await(() -> player.currentState == JZVideoPlayer.CURRENT_STATE_PLAYING);

        intro.findViewById(R.id.btn_back).performClick();
        assertTrue(intro.isFinishing());
        // Leaving the screen returns the player to CURRENT_STATE_NORMAL, so no playback outlives
        // the activity.
        assertEquals(JZVideoPlayer.CURRENT_STATE_NORMAL, player.currentState);
    }
}
