/*
 * Tests stage 2 of book 101: its intro screen, the four word games that follow it, and the
 * branches around them. intro waits for each PictureActivity and lets its sound run out.
 * rightChoice and tap read a game's current learnWord and allWordList by reflection to pick right
 * or wrong answers. Coins, known words and the level are checked against ServerState. The first
 * test runs the whole chain; the others each cover one branch: coins already earned, leaving
 * during a replay, no new words, leaving the intro early, and a stopped server.
 */
package com.lorrarex.shiquyingyu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.KeyEvent;
import android.widget.TextView;
import android.widget.VideoView;

import com.lorrarex.shiquyingyu.MainScreen;
import com.lorrarex.shiquyingyu.QDMainActivity;
import com.lorrarex.shiquyingyu.R;
import com.lorrarex.shiquyingyu.TestServer;
import com.lorrarex.shiquyingyu.bean.LearnWord;
import com.lorrarex.shiquyingyu.dialog.GameReviewAlertDialog;
import com.lorrarex.shiquyingyu.dialog.NoNewWordAlertDialog;
import com.lorrarex.shiquyingyu.utils.CommonUtils;

import cn.drarolix.common.sp.SPManager;
import cn.drarolix.common.sp.SPUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import stubserver.ServerState;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WordStageTest {
    @Rule
    public TestServer backend = new TestServer();

    private static final String PHONE = TestServer.SEED_PHONE;
    /**
     * PICTURES is indexed in the same order as allWordList, so rightChoice's index picks the
     * matching picture; WORDS lists the three answer buttons.
     */
    private static final int[] PICTURES = {R.id.first_img, R.id.second_img, R.id.third_img, R.id.fourth_img};
    private static final int[] WORDS = {R.id.first_answer, R.id.second_answer, R.id.third_answer};

    @Test
    public void theFourWordGamesTeachTheNewWordsWithTheirCoinsAndLeaveTheMissedOneToReview() {
        LevelActivity level = Books.tapStage(backend, 2);

        // hear a word, pick its picture: 3 coins, or 2 after a wrong pick
        ListenSelectPictureActivity pictures = Books.awaitNext(intro(level), ListenSelectPictureActivity.class);
        TextView gold = pictures.findViewById(R.id.gold_num_text);
        TestServer.await(() -> ReflectionHelpers.getField(pictures, "learnWord") != null);
        for (int page = 0; page < 4; page++) {
            int right = rightChoice(pictures);
            // On page 1 a wrong picture is tapped first; (right + 1) % 4 is always another of the
            // four, for example right 3 gives 0.
            if (page == 1) {
                pictures.findViewById(PICTURES[(right + 1) % 4]).performClick();
            }
            pictures.findViewById(PICTURES[right]).performClick();
            ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        }
        // Worked total: 3 + 2 + 3 + 3 = 11, where page 1 pays 2 after its wrong pick.
        assertEquals("11", gold.getText().toString());

        // hear a word, pick it among three
        PlaySelectWordActivity words = Books.awaitNext(intro(pictures), PlaySelectWordActivity.class);
        TestServer.await(() -> ReflectionHelpers.getField(words, "learnWord") != null);
        for (int page = 0; page < 4; page++) {
            String word = ((LearnWord) ReflectionHelpers.getField(words, "learnWord")).getWord();
            // the word is heard, not shown
            assertEquals(Books.url("https://static.example/words/" + word + ".wav"), Books.played.get(Books.played.size() - 1));
            tap(words, word, true);
            ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        }

        // say the word: scored, 3 coins for a good reading
        WordSpeakingActivity speaking = Books.awaitNext(intro(words), WordSpeakingActivity.class);
        // One speak duration, set once, serves all four pages.
        Books.speak(0.4);
        for (int page = 0; page < 4; page++) {
            TestServer.await(() -> ((TextView) speaking.findViewById(R.id.word_text)).getText().length() > 0);
            assertEquals("98分", Books.record(speaking));
            speaking.findViewById(R.id.next_image).performClick();
        }
        // 35 matches 11 from the pictures plus 3 for each of the four pages of picking the word
        // and the four pages of saying it: 11 + 12 + 12.
        TestServer.await(() -> ServerState.coins(backend.server, PHONE) == 35);

        // see the picture, pick the word: learnt, but for "dog", missed
        PictureAndWordActivity last = Books.awaitNext(intro(speaking), PictureAndWordActivity.class);
        TestServer.await(() -> ReflectionHelpers.getField(last, "learnWord") != null);
        for (int page = 0; page < 4; page++) {
            // Page 1 is answered wrongly and the rest rightly; 44 = 35 + 3 × 3 for the three right
            // answers.
            tap(last, ((LearnWord) ReflectionHelpers.getField(last, "learnWord")).getWord(), page != 1);
            // The missed page is given 2700 ms instead of 1100 ms before the next page.
            ShadowLooper.idleMainLooper(page == 1 ? 2700 : 1100, TimeUnit.MILLISECONDS);
        }
        TextView lastGold = last.findViewById(R.id.gold_num_text);
        TestServer.await(() -> "44".equals(lastGold.getText().toString()));
        // the last word's clip ends: today's words and coins
        shadowOf((VideoView) last.findViewById(R.id.video_player)).getOnCompletionListener().onCompletion(null);
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        TodayWordsActivity today = Books.awaitNext(last, TodayWordsActivity.class);
        // Each learnt word is listed as word, two spaces, meaning and a newline; dog is left out.
        assertEquals("cat  猫\nrun  跑\nsit  坐\n", ((TextView) today.findViewById(R.id.word_text)).getText().toString());
        assertEquals("44", ((TextView) today.findViewById(R.id.gold_num_text)).getText().toString());
        assertEquals(44, ServerState.coins(backend.server, PHONE));
        // Words 1, 3 and 4 are known and word 2, the missed dog, is not; it is the one the review
        // below shows.
        assertEquals(Set.of(1, 3, 4), ServerState.knownWords(backend.server, PHONE));

        today.findViewById(R.id.btn_back).performClick();
        TestServer.await(() -> ServerState.level(backend.server, PHONE, 101) == 3);

        // the missed word waits for review: the Read tab (the vocabulary test taken, today's fun-story invitation
        // seen) offers the game, which shows it
        SPManager.setTestTime(RuntimeEnvironment.getApplication(), 60);
        SPUtil.setStringValue(RuntimeEnvironment.getApplication(), "lastFunStoriesDialogDate", CommonUtils.getCurrentDate());
        QDMainActivity main = Robolectric.buildActivity(QDMainActivity.class).setup().get();
        Books.dialog(GameReviewAlertDialog.class).findViewById(R.id.ok_btn).performClick();
        ReviewActivity review = MainScreen.next(main, ReviewActivity.class);
        // reviewNum must be 1, the single missed word.
        assertEquals(1, review.getIntent().getIntExtra("reviewNum", 0));
        TestServer.await(() -> "dog".equals(((TextView) review.findViewById(R.id.tvWord)).getText().toString()));
    }

    @Test
    public void aWordPaysOnlyAboveTheCoinsItEarnedBefore() {
        ServerState.wordCoins(backend.server, PHONE, 101, 1, 1, 3);
        ListenSelectPictureActivity pictures = Books.awaitNext(intro(Books.tapStage(backend, 2)), ListenSelectPictureActivity.class);
        TextView gold = pictures.findViewById(R.id.gold_num_text);
        TestServer.await(() -> ReflectionHelpers.getField(pictures, "learnWord") != null);

        // "cat" earned 3 before: nothing more; "dog" earned none: 2 after one wrong pick
        pictures.findViewById(PICTURES[rightChoice(pictures)]).performClick();
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        // Cat had already earned its 3 coins before, so a right pick adds nothing.
        assertEquals("0", gold.getText().toString());
        int right = rightChoice(pictures);
        pictures.findViewById(PICTURES[(right + 1) % 4]).performClick();
        pictures.findViewById(PICTURES[right]).performClick();
        // Dog earned nothing before, so after one wrong pick the right one pays 2.
        assertEquals("2", gold.getText().toString());
        TestServer.await(() -> ServerState.coins(backend.server, PHONE) == 2);
    }

    @Test
    public void leavingWhileTheWordIsHeardAgainEndsQuietly() {
        PictureActivity intro = intro(Books.tapStage(backend, 2));
        // The activity is built through its own controller so the test can drive pause, stop and
        // destroy.
        ActivityController<ListenSelectPictureActivity> screen = Robolectric.buildActivity(ListenSelectPictureActivity.class,
                TestServer.awaitStarted(intro, ListenSelectPictureActivity.class)).setup();
        ListenSelectPictureActivity pictures = screen.get();
        TestServer.await(() -> ReflectionHelpers.getField(pictures, "learnWord") != null);
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);

        // the horn plays the word again; the child leaves before it ends
        pictures.findViewById(R.id.horn_image).performClick();
        // The screen is torn down before the 1100 ms replay ends, and the looper then runs on. The
        // test passes only if nothing left running throws.
        screen.pause().stop().destroy();
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
    }

    @Test
    public void aBookWithNoNewWordsClearsLevelThree() {
        // All four words of the book are known, so the stage offers no new words and its dialog's
        // OK raises the level to 3.
        ServerState.know(backend.server, PHONE, 1, 2, 3, 4);
        LevelActivity level = Books.tapStage(backend, 2);

        Books.dialog(NoNewWordAlertDialog.class).findViewById(R.id.ok_image).performClick();

        TestServer.await(() -> ServerState.level(backend.server, PHONE, 101) == 3);
    }

    @Test
    public void theIntroLeftBeforeItsSoundEndsOpensNoGameAndLeavesTheVolumeKeysAlone() {
        PictureActivity intro = Books.awaitNext(Books.tapStage(backend, 2), PictureActivity.class);
        KeyEvent volume = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP);
        // onKeyDown must return false for volume keys, so the system still handles them.
        assertFalse(intro.onKeyDown(volume.getKeyCode(), volume));

        intro.findViewById(R.id.btn_back).performClick();
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        // Waits on TestServer.awaitAnswered before checking that no game screen was started.
        TestServer.awaitAnswered();
        assertNull(shadowOf(intro).getNextStartedActivity());
    }

    @Test
    public void aWordTestTheServerCannotBeAskedForIsToldOf() {
        PictureActivity intro = Books.awaitNext(Books.tapStage(backend, 2), PictureActivity.class);
        // The server is stopped once the intro is open; when its 1100 ms sound ends the word
        // request fails, a network-error toast appears, and no game opens.
        backend.server.stop();
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        TestServer.await(() -> "网络错误，加载失败".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(intro).getNextStartedActivity());
    }

    /** The sub-stage's intro (PictureActivity) plays its sound, then goes on. */
    private static PictureActivity intro(Activity from) {
        PictureActivity intro = Books.awaitNext(from, PictureActivity.class);
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        return intro;
    }

    private static int rightChoice(Activity screen) {
        // Returns the index of the current word in allWordList, which is also its index in
        // PICTURES.
        String word = ((LearnWord) ReflectionHelpers.getField(screen, "learnWord")).getWord();
        List<LearnWord> shown = ReflectionHelpers.getField(screen, "allWordList");
        for (int i = 0; i < shown.size(); i++) {
            if (shown.get(i).getWord().equals(word)) {
                return i;
            }
        }
        throw new AssertionError(word + " not shown");
    }

    /** Taps the word, or (not right) another one offered. */
    private static void tap(Activity screen, String word, boolean right) {
        for (int id : WORDS) {
            TextView button = screen.findViewById(id);
            // Comparing the result of equals with right means that with right false the first
            // button whose label differs from the word is tapped.
            if (button.getText().toString().equals(word) == right) {
                button.performClick();
                return;
            }
        }
        throw new AssertionError(word + " not offered");
    }
}
