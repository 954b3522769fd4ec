/*
 * Robolectric test of DialogTwentyActivity opened straight from its own intent: it waits until the
 * shared SoundUtils player is playing, taps close, checks the screen is finishing, and after
 * driving the rest of the lifecycle checks the player has stopped.
 */
package com.lorrarex.shiquyingyu.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.lorrarex.shiquyingyu.R;
import com.lorrarex.shiquyingyu.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import cn.drarolix.util.SoundUtils;

@RunWith(RobolectricTestRunner.class)
public class DialogTwentyActivityTest {
    @Test
    public void playsItsSoundAndCloses() {
        // The shadow player needs media info for every source it is given; this gives each one a
        // 3000 ms duration and no preparation delay, so playback can start.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3_000, 0));
        // nothing in the app starts it: opened as its own intent would
        ActivityController<DialogTwentyActivity> screen = Robolectric.buildActivity(DialogTwentyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DialogTwentyActivity.class)).setup();
        TestServer.await(() -> SoundUtils.getInstance().getPlayer().isPlaying());

        screen.get().findViewById(R.id.ivClose).performClick();
        assertTrue(screen.get().isFinishing());
        // The player is checked only after pause, stop and destroy have all run, so the test
        // passes whichever of these steps, or the close tap, stops the sound.
        screen.pause().stop().destroy();
        assertFalse(SoundUtils.getInstance().getPlayer().isPlaying());
    }
}
