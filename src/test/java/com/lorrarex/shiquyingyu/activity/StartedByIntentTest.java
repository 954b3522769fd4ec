/*
 * Starts reading screens directly with Robolectric, each with the extras it reads, instead of
 * reaching them through the app. The @Before method logs in the seed phone and sets the sound
 * length before every test. start merges the given extras into an explicit intent and runs the
 * activity through setup. book supplies article 101 under "data". Each test then checks what the
 * screen shows or plays, what reaches the server, and which screen it opens next.
 */
package com.lorrarex.shiquyingyu.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import android.widget.VideoView;

import com.lorrarex.shiquyingyu.R;
import com.lorrarex.shiquyingyu.TestServer;
import com.lorrarex.shiquyingyu.bean.LearnWord;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import stubserver.ServerState;

/** The reading screens nothing in the app starts, each started with the extras it reads. */
@RunWith(RobolectricTestRunner.class)
public class StartedByIntentTest {
    @Rule
    public TestServer backend = new TestServer();

    private static final String PHONE = TestServer.SEED_PHONE;

    @Before
    public void logIn() {
        backend.logIn(PHONE);
        Books.soundsLast(1000);
    }

    private <T extends Activity> T start(Class<T> type, Intent extras) {
        // putExtras copies every extra of the given intent into the explicit one, so callers build
        // plain intents with no component.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtras(extras);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private Intent book() {
        return new Intent().putExtra("data", Books.article(backend, 101));
    }

    @Test
    public void knowWordTeachesTheWordsPageByPageThenTheLevelTwoResult() {
        ArrayList<LearnWord> words = Books.newWords(backend, 101);
        KnowWordActivity know = start(KnowWordActivity.class, book().putExtra("wordData", words));

        // The four words come in page order. Each page must show the English and Chinese text, and
        // after 2100 ms the last two clips played must be the word and then its _zh clip.
        for (String[] word : new String[][]{{"cat", "猫"}, {"dog", "狗"}, {"run", "跑"}, {"sit", "坐"}}) {
            assertEquals(word[0], ((TextView) know.findViewById(R.id.english_text)).getText().toString());
            assertEquals(word[1], ((TextView) know.findViewById(R.id.chinese_text)).getText().toString());
            ShadowLooper.idleMainLooper(2100, TimeUnit.MILLISECONDS);
            // Only the last two clips are compared, so earlier clips such as those from previous
            // pages do not matter.
            List<?> heard = Books.played.subList(Books.played.size() - 2, Books.played.size());
            assertEquals(List.of(Books.url("https://static.example/words/" + word[0] + ".wav"),
                    Books.url("https://static.example/words/" + word[0] + "_zh.wav")), heard);
            know.findViewById(R.id.next_image).performClick();
        }
        // The result screen must be given type 2; a missing extra would read as the default 0 and
        // fail.
        assertEquals(2, Books.next(know, AudioCompleteActivity.class).getIntent().getIntExtra("type", 0));
    }

    @Test
    public void clickKnowWordAsksTheGivenWordsAndKeepsTheAnswers() {
        // The quiz is given review ids 1 and 2 with an empty new-word list. An ArrayList is used
        // so it goes into the intent as a Serializable extra.
        ArrayList<Integer> review = new ArrayList<>(List.of(1, 2));
        ClickKnowWordActivity quiz = start(ClickKnowWordActivity.class,
                book().putExtra("wordData", new ArrayList<LearnWord>()).putExtra("reviewData", review));
        TextView gold = quiz.findViewById(R.id.gold_num_text);
        // The quiz is answered only once its current word has loaded, read by reflection, and the
        // coin count shows "0".
        TestServer.await(() -> ReflectionHelpers.getField(quiz, "learnWord") != null && "0".equals(gold.getText().toString()));

        // "cat" right: 3 coins; "dog" missed: asked again
        answer(quiz, "cat");
        TestServer.await(() -> ServerState.coins(backend.server, PHONE) == 3);
        assertEquals("3", gold.getText().toString());
        // "run" is a wrong answer for "dog", so word 2 ends up missed while word 1 stays known.
        answer(quiz, "run");
        TestServer.await(() -> ServerState.missedWords(backend.server, PHONE).equals(Set.of(2)));
        assertEquals(Set.of(1), ServerState.knownWords(backend.server, PHONE));

        AudioStartActivity again = Books.awaitNext(quiz, AudioStartActivity.class);
        // The missed word is handed on to AudioStartActivity in wordData for learning again.
        List<LearnWord> toLearn = (List<LearnWord>) again.getIntent().getSerializableExtra("wordData");
        assertEquals("dog", toLearn.get(0).getWord());
    }

    /** Taps the given word, lets its clip end and goes on. */
    private static void answer(ClickKnowWordActivity quiz, String word) {
        for (int id : new int[]{R.id.first_answer, R.id.second_answer, R.id.third_answer}) {
            TextView button = quiz.findViewById(id);
            if (button.getText().toString().equals(word)) {
                button.performClick();
                ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
                // The shadow VideoView never finishes on its own, so the clip's completion
                // listener is fired by hand. It is fired between two waits of 1100 ms.
                shadowOf((VideoView) quiz.findViewById(R.id.video_player)).getOnCompletionListener().onCompletion(null);
                ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
                return;
            }
        }
        // Reached only when none of the three answer buttons carries the word.
        throw new AssertionError(word + " not offered");
    }

    @Test
    public void audioContinuePlaysItsClipThenItsStage() {
        // Type 1 leads on to ListenSelectPictureActivity after a single tap.
        AudioContinueActivity clip = start(AudioContinueActivity.class, book().putExtra("type", 1));

        // one tap goes on
        clip.findViewById(R.id.image_view).performClick();

        Books.awaitNext(clip, ListenSelectPictureActivity.class);
    }

    @Test
    public void leadingPlaysTheIntroThenTheBook() {
        LeadingActivity leading = start(LeadingActivity.class, book());

        // At start the intro clip must be the only sound played.
        assertEquals(List.of(Books.raw(R.raw.audio_leading)), Books.played);
        ShadowLooper.idleMainLooper(1600, TimeUnit.MILLISECONDS);

        AudioActivity audio = Books.next(leading, AudioActivity.class);
        assertEquals("Cat and Dog", ((TextView) audio.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void playPlayShareAndWordSelectPictureShowTheirPage() {
        // The screens are given an empty intent, and each must still load a title. The expected
        // titles carry a trailing digit.
        assertEquals("Cat and Dog3", title(start(PlayActivity.class, new Intent())));
        assertEquals("Cat and Dog2", title(start(PlayShareActivity.class, new Intent())));
        assertEquals("Cat and Dog2", title(start(WordSelectPictureActivity.class, new Intent())));
    }

    private static String title(Activity screen) {
        return ((TextView) screen.findViewById(R.id.tv_title)).getText().toString();
    }
}
