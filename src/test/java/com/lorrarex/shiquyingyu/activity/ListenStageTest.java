package com.lorrarex.shiquyingyu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.lorrarex.shiquyingyu.R;
import com.lorrarex.shiquyingyu.TestServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.List;

import stubserver.ServerState;

@RunWith(RobolectricTestRunner.class)
public class ListenStageTest {
    @Rule
    public TestServer backend = new TestServer();

    private static final String PHONE = TestServer.SEED_PHONE;
    private static final String CAT_AND_DOG = "Cat and Dog";
    private static final String BOOK = "https://static.example/books/101/";

    @Test
    public void listeningThroughTheBookAndItsQuestionsClearsLevelOneWithThreeCoinsOnce() {
        ServerState.setCourseEndTime(backend.server, PHONE, "2099-01-01 00:00:00");
        backend.logIn(PHONE);
        Books.soundsLast(1000);

        LevelActivity level = Books.open(CAT_AND_DOG);
        TestQuestionActivity questions = listenThrough(level, true);

        // the first clear of level 1 gives 3 coins once the coin sound ends, then level 2 follows
        questions.findViewById(R.id.complete_image).performClick();
        AudioCompleteActivity complete = Books.next(questions, AudioCompleteActivity.class);
        // the coin sound (1 s) ends
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        TestServer.await(() -> ServerState.coins(backend.server, PHONE) == 3);
        TextView gold = complete.findViewById(R.id.gold_num_text);
        TestServer.await(() -> "3".equals(gold.getText().toString()));
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        complete.findViewById(R.id.image_view).performClick();
        TestServer.await(() -> ServerState.level(backend.server, PHONE, 101) == 1);
        Books.awaitNext(complete, SpeakingActivity.class);

        // listening again: the questions lead straight on to level 2, with no second reward
        TestQuestionActivity again = listenThrough(Books.open(CAT_AND_DOG), false);
        again.findViewById(R.id.complete_image).performClick();
        Books.awaitNext(again, SpeakingActivity.class);
        assertEquals(3, ServerState.coins(backend.server, PHONE));
    }

    /** From the level map through the book's three pages and the intro clip to the questions. */
    private TestQuestionActivity listenThrough(LevelActivity level, boolean check) {
        Books.drain(level);
        level.getSharedPreferences("中文讲解", Context.MODE_PRIVATE).edit().putBoolean("isChecked", true).commit();
        level.findViewById(R.id.read1).performClick();
        int readings = ServerState.readings(backend.server, PHONE).size();
        Books.played.clear();
        AudioActivity audio = Books.next(level, AudioActivity.class);
        ViewGroup words = audio.findViewById(R.id.flowLayout);
        if (check) {
            assertEquals("1", ((TextView) audio.findViewById(R.id.left_num_tv)).getText().toString());
            assertEquals("I have a cat .", text(words));
            // the English page audio, then the Chinese one
            ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
            assertEquals(List.of(Books.url(BOOK + "page1_en.wav"), Books.url(BOOK + "page1_zh.wav")), Books.played);
            // a tapped word shows its meaning and plays its sound
            words.getChildAt(3).performClick();
            AlertDialog dialog = Books.dialog(AlertDialog.class);
            assertEquals("猫", ((TextView) dialog.findViewById(R.id.alert_paraphrase_text)).getText().toString());
            assertEquals(Books.url("https://static.example/words/cat.wav"), last());
            dialog.dismiss();
            // without the Chinese explanation only the English audio plays
            audio.getSharedPreferences("中文讲解", Context.MODE_PRIVATE).edit().putBoolean("isChecked", false).commit();
            Books.played.clear();
        }
        audio.findViewById(R.id.next_image).performClick();
        if (check) {
            ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
            assertEquals(List.of(Books.url(BOOK + "page2_en.wav")), Books.played);
            // the page read is kept with its words
            TestServer.await(() -> ServerState.readings(backend.server, PHONE).size() == readings + 1);
            assertEquals(4, ServerState.readings(backend.server, PHONE).get(readings)[2]);
        }
        audio.findViewById(R.id.next_image).performClick();
        audio.findViewById(R.id.next_image).performClick();
        AudioStartActivity start = Books.next(audio, AudioStartActivity.class);
        start.findViewById(R.id.image_view).performClick();
        TestQuestionActivity questions = Books.next(start, TestQuestionActivity.class);
        if (check) {
            assertEquals("What can the dog do?", ((TextView) questions.findViewById(R.id.second_text)).getText().toString());
            questions.findViewById(R.id.second_image).performClick();
            assertEquals(Books.url(BOOK + "question2.wav"), last());
            TestServer.await(() -> ServerState.readings(backend.server, PHONE).size() == readings + 3);
            assertEquals(1, ServerState.readings(backend.server, PHONE).get(readings + 2)[3]);
        }
        return questions;
    }

    private static Object last() {
        return Books.played.get(Books.played.size() - 1);
    }

    private static String text(ViewGroup words) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < words.getChildCount(); i++) {
            s.append(((TextView) words.getChildAt(i)).getText());
        }
        return s.toString().trim();
    }
}
