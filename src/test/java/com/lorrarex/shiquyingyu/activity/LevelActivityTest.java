package com.lorrarex.shiquyingyu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.lorrarex.shiquyingyu.R;
import com.lorrarex.shiquyingyu.TestServer;
import com.lorrarex.shiquyingyu.dialog.ClassAlertDialog;
import com.lorrarex.shiquyingyu.dialog.OneChanceAlertDialog;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.ServerState;

@RunWith(RobolectricTestRunner.class)
public class LevelActivityTest {
    @Rule
    public TestServer backend = new TestServer();

    private static final String PHONE = TestServer.SEED_PHONE;
    private static final String CAT_AND_DOG = "Cat and Dog";

    @Test
    public void levelMapShowsTheBookByTheUsersLevelAndKeepsTheLike() {
        backend.logIn(PHONE);
        ServerState.setLevel(backend.server, PHONE, 101, 1);
        Books.soundsLast(1000);

        LevelActivity level = Books.open(CAT_AND_DOG);

        assertEquals("4 words", ((TextView) level.findViewById(R.id.txt1_tv)).getText().toString());
        assertEquals("4 new words", ((TextView) level.findViewById(R.id.txt2_tv)).getText().toString());
        // the prompt of the stage to do next
        assertEquals(List.of(Books.raw(R.raw.audio_speaking)), Books.played);
        assertEquals(R.drawable.story_ok, shadowOf(level.findViewById(R.id.read1).getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.story_doing, shadowOf(level.findViewById(R.id.read2).getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.story_default, shadowOf(level.findViewById(R.id.read3).getBackground()).getCreatedFromResId());

        // stage 3 is above the user's level: the tap opens nothing
        Books.drain(level);
        level.findViewById(R.id.read3).performClick();
        assertNull(shadowOf(level).getNextStartedActivity());

        level.findViewById(R.id.btn_like).performClick();
        TestServer.await(() -> ServerState.likes(backend.server, PHONE, 101));
        level.findViewById(R.id.btn_like).performClick();
        TestServer.await(() -> !ServerState.likes(backend.server, PHONE, 101));
    }

    @Test
    public void freeTrialOpensOneBookThenTheSecondShowsThePurchasePopups() {
        backend.logIn(PHONE);

        LevelActivity first = Books.open(CAT_AND_DOG);
        first.findViewById(R.id.read1).performClick();
        OneChanceAlertDialog trial = Books.dialog(OneChanceAlertDialog.class);
        trial.findViewById(R.id.get_class_btn).performClick();
        Books.next(first, AudioActivity.class);

        // back on the main screen the trial is spent; the next book is behind the purchase popups
        LevelActivity second = Books.open("My Family");
        Books.drain(second);
        second.findViewById(R.id.read1).performClick();
        TestServer.await(() -> Books.shown(ClassAlertDialog.class) != null);
        assertNull(shadowOf(second).getNextStartedActivity());
    }

    @Test
    public void expiredCourseShowsThePurchasePopups() {
        ServerState.setCourseEndTime(backend.server, PHONE, "2020-01-01 00:00:00");
        backend.logIn(PHONE);

        LevelActivity level = Books.open(CAT_AND_DOG);
        Books.drain(level);
        level.findViewById(R.id.read1).performClick();

        TestServer.await(() -> Books.shown(ClassAlertDialog.class) != null);
        assertNull(Books.shown(OneChanceAlertDialog.class));
        assertNull(shadowOf(level).getNextStartedActivity());
    }
}
