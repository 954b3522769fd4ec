/*
 * Tests the speak screen's loop of sentence, gap and chime against a TestServer backend. The
 * reading history seeded per test decides which books the screen cycles through. BOOKS maps each
 * shown title back to its book id and expected first line, so the tests never assume which book
 * comes first. Books.played records clips in the order they play, so indexes 0, 1 and 2 follow the
 * first sentence, then the chime or the next book. The main looper is advanced by hand to time the
 * gap.
 */
package com.lorrarex.shiquyingyu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.lorrarex.shiquyingyu.MainScreen;
import com.lorrarex.shiquyingyu.R;
import com.lorrarex.shiquyingyu.TestServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import stubserver.ServerState;

/** 囧猫说: each sentence of the books read, then a gap for the child to say it again. */
@RunWith(RobolectricTestRunner.class)
public class SpeakActivityTest {
    private static final String PHONE = TestServer.SEED_PHONE;
    /** Each book read: its id and its first page's sentence as the lyrics show it. */
    private static final Map<String, Object[]> BOOKS = Map.of(
            "Cat and Dog", new Object[]{101, " I have a cat."},
            "My Family", new Object[]{102, " This is my mom and my dad."});

    @Rule
    public TestServer backend = new TestServer();

    @Test
    public void playsEachSentenceLeavesTheGapChosenAndMovesThroughTheBooks() {
        // Records a reading of book 102. Both tests rely on the screen then offering exactly the
        // two books in BOOKS: the second test wraps back to the first after two taps on Next.
        ServerState.readBook(backend.server, PHONE, 102, 60, 2);
        ActivityController<SpeakActivity> screen = ListenActivityTest.open(backend, SpeakActivity.class, R.id.ivSpeak);
        SpeakActivity speak = screen.get();
        TextView title = speak.findViewById(R.id.tvTitle), lyrics = speak.findViewById(R.id.ftvLyrics);
        Object[] first = BOOKS.get(title.getText().toString());
        assertEquals(Books.url(page1(first)), Books.played.get(0));
        assertEquals(first[1], lyrics.getText().toString());

        // a gap of one and a half times the sentence (1 s) before the page's chime
        MainScreen.tap(speak.findViewById(R.id.cb15));
        // Worked timing: a 1 s sentence plus a 1.5 s gap puts the chime at about 2.5 s. At 2300 ms
        // only the sentence has played; by 2700 ms the chime is at index 1.
        ShadowLooper.idleMainLooper(2300, TimeUnit.MILLISECONDS);
        assertEquals(1, Books.played.size());
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        assertEquals(Books.raw(R.raw.audio_med_page), Books.played.get(1));

        // the next book, with its first sentence
        MainScreen.tap(speak.findViewById(R.id.ivNext));
        Object[] next = BOOKS.get(title.getText().toString());
        assertNotNull(next);
        // A reference comparison is enough here, because BOOKS.get returns the same array instance
        // for the same title.
        assertTrue(next != first);
        assertEquals(Books.url(page1(next)), Books.played.get(2));
        assertEquals(next[1], lyrics.getText().toString());
        // each sentence begun is reported with its book
        TestServer.await(() -> reports().size() == 2);
        assertEquals(first[0], reports().getJSONObject(0).getInteger("aid"));
        assertEquals(next[0], reports().getJSONObject(1).getInteger("aid"));

        ListenActivityTest.timeKeptAndClosed(backend, screen, R.id.ivBack, "speakSeconds");

        // opened again, the gap chosen stays
        ListenActivityTest.playerServiceBindable();
        // The screen is rebuilt from the first screen's intent, so only stored state can carry the
        // choice over. A chosen checkbox has a background and an unchosen one has none.
        SpeakActivity again = Robolectric.buildActivity(SpeakActivity.class, speak.getIntent()).setup().get();
        assertNotNull(again.findViewById(R.id.cb15).getBackground());
        assertNull(again.findViewById(R.id.cb10).getBackground());
    }

    @Test
    public void nextOnTheLastBookGoesBackToTheFirstAndShowsIt() {
        ServerState.readBook(backend.server, PHONE, 102, 60, 2);
        SpeakActivity speak = ListenActivityTest.open(backend, SpeakActivity.class, R.id.ivSpeak).get();
        TextView title = speak.findViewById(R.id.tvTitle), lyrics = speak.findViewById(R.id.ftvLyrics);
        Object[] first = BOOKS.get(title.getText().toString());

        MainScreen.tap(speak.findViewById(R.id.ivNext));
        assertTrue(BOOKS.get(title.getText().toString()) != first);
        // past the last book, the first is played and shown again
        MainScreen.tap(speak.findViewById(R.id.ivNext));
        // Index 2 holds the first book's sentence again: index 0 was its first play and index 1
        // the second book's. No chime comes between them because the looper was not advanced.
        assertEquals(Books.url(page1(first)), Books.played.get(2));
        assertTrue(BOOKS.get(title.getText().toString()) == first);
        assertEquals(first[1], lyrics.getText().toString());
    }

    private static String page1(Object[] book) {
        // Builds the expected clip address from the book id; for 101 it ends in
        // /books/101/page1_en.wav.
        return "https://static.example/books/" + book[0] + "/page1_en.wav";
    }

    private JSONArray reports() {
        // Reads the reports array the server has stored for the seed phone; the test awaits its
        // size because posts arrive later.
        return ServerState.listening(backend.server, PHONE).getJSONArray("reports");
    }
}
