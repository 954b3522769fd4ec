/*
 * Exercises the review game reached from the Me tab. post() sends the app's own API calls with the
 * stored session cookie to seed reading and word-game results. fromMeTab() opens the game once the
 * tab's badge matches the expected count, and pick() answers by finding the word's index in the
 * game's choice list through reflection. Assertions compare the game's coin and count views with
 * ServerState's coins and its known and missed word sets.
 */
package com.lorrarex.shiquyingyu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import com.alibaba.fastjson.JSON;
import com.lorrarex.shiquyingyu.QDMainActivity;
import com.lorrarex.shiquyingyu.R;
import com.lorrarex.shiquyingyu.TestServer;
import com.lorrarex.shiquyingyu.bean.LearnWord;
import com.lorrarex.shiquyingyu.dialog.LoadingAlertDialog;

import cn.drarolix.common.sp.SPManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import stubserver.ServerState;

/** The review game from the Me tab: the words missed in the books' word games, four pictures each. */
@RunWith(RobolectricTestRunner.class)
public class ReviewActivityTest {
    private static final String PHONE = TestServer.SEED_PHONE;
    /**
     * pick() relies on choice index i being shown in PICTURES[i].
     */
    private static final int[] PICTURES = {R.id.ivFirst, R.id.ivSecond, R.id.ivThird, R.id.ivFourth};

    @Rule
    public TestServer backend = new TestServer();

    /** What the app posts for the logged-in user. */
    private void post(String path, Map<String, Object> body) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(backend.server.url() + "api/english/" + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            // The session id stored by logIn is sent as a cookie, so the server books the call to
            // that user; a login must come first.
            c.setRequestProperty("Cookie", "sid=" + SPManager.getSessionId(RuntimeEnvironment.getApplication()));
            try (OutputStream out = c.getOutputStream()) {
                out.write(JSON.toJSONString(body).getBytes(StandardCharsets.UTF_8));
            }
            // Any reply code other than 0, or any I/O failure, fails the test.
            assertEquals(0, JSON.parseObject(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8))
                    .getIntValue("code"));
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The Me tab's review button, once the tab has the number of words to review. */
    private ReviewActivity fromMeTab(int reviewNum) {
        // Tab 3 is the Me tab.
        QDMainActivity main = KnowWordsReportActivityTest.tab(Robolectric.buildActivity(QDMainActivity.class).setup().get(), 3);
        View badge = main.findViewById(R.id.review_test_iv);
        // The badge is VISIBLE when words are due and INVISIBLE otherwise. Waiting for it ensures
        // the tab has loaded the count before the tap.
        TestServer.await(() -> badge.getVisibility() == (reviewNum > 0 ? View.VISIBLE : View.INVISIBLE));
        main.findViewById(R.id.review_iv).performClick();
        ReviewActivity review = Books.next(main, ReviewActivity.class);
        // The -1 default makes a missing extra fail the comparison.
        assertEquals(reviewNum, review.getIntent().getIntExtra("reviewNum", -1));
        return review;
    }

    /** Picks the word's picture, or another one. */
    private static void pick(ReviewActivity review, String word, boolean right) {
        TextView shown = review.findViewById(R.id.tvWord);
        TestServer.await(() -> word.equals(shown.getText().toString()));
        // The choices are read from the activity's private allWordList field.
        List<LearnWord> choices = ReflectionHelpers.getField(review, "allWordList");
        int at = 0;
        // With right set, the scan stops at the word's own picture; otherwise it stops at the
        // first other one. For example, with choices [cat, dog, run, …] and word "dog" wrong, it
        // stops at index 0. A match is assumed to exist.
        while (word.equals(choices.get(at).getWord()) != right) {
            at++;
        }
        review.findViewById(PICTURES[at]).performClick();
        // Lets the click's delayed follow-up work run before the next check.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
    }

    @Test
    public void theMissedWordsAreReviewedWithTheirCoins() {
        backend.logIn(PHONE);
        Books.soundsLast(100);
        // nothing to review: the empty page and its voice
        ReviewActivity empty = fromMeTab(0);
        assertEquals(View.VISIBLE, empty.findViewById(R.id.constraint_include).getVisibility());
        // With nothing to review, only the empty page's voice has played, and tapping the voice
        // image plays it a second time.
        assertEquals(List.of(Books.raw(R.raw.new_review)), Books.played);
        empty.findViewById(R.id.voice_image).performClick();
        assertEquals(2, Books.played.size());

        // "Cat and Dog" read; in its word games "cat" was learnt, "dog" and "run" missed
        post("read/turnPage?articleId=101&page=0", Map.of("readTime", 60, "readWordNum", 12, "level", 1));
        // State 1 marks word 1 learnt; state 0 marks words 2 and 3 missed, so two words are due.
        post("wordTest/learnResult", Map.of("from", 1, "state", 1, "wordId", 1));
        post("wordTest/learnResult", Map.of("from", 1, "state", 0, "wordId", 2));
        post("wordTest/learnResult", Map.of("from", 1, "state", 0, "wordId", 3));
        ReviewActivity review = fromMeTab(2);
        TextView gold = review.findViewById(R.id.gold_num_text);
        // Coins start at 0, and the total reads "/2" for the two missed words.
        TestServer.await(() -> "0".equals(gold.getText().toString()));
        TestServer.await(() -> "/2".equals(((TextView) review.findViewById(R.id.right_num_tv)).getText().toString()));

        // right: the word is known, 3 coins; the video's end turns the page
        pick(review, "dog", true);
        // A right answer earns 3 coins and moves word 2 into the known set next to word 1.
        TestServer.await(() -> ServerState.coins(backend.server, PHONE) == 3);
        assertEquals("3", gold.getText().toString());
        assertEquals(Set.of(1, 2), ServerState.knownWords(backend.server, PHONE));
        // The video's completion is fired by hand, since the shadow VideoView never finishes by
        // itself.
        shadowOf((VideoView) review.findViewById(R.id.video_player)).getOnCompletionListener().onCompletion(null);
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);

        // wrong: the word stays to review; the error sound's end ends the game with the word learnt
        pick(review, "run", false);
        ReviewWordActivity done = Books.next(review, ReviewWordActivity.class);
        assertEquals("dog  狗\n", ((TextView) done.findViewById(R.id.word_text)).getText().toString());
        assertEquals("3", ((TextView) done.findViewById(R.id.gold_num_text)).getText().toString());
        assertEquals(Set.of(3), ServerState.missedWords(backend.server, PHONE));

        // missed again: no word learnt this time
        ReviewActivity again = fromMeTab(1);
        TestServer.await(() -> "3".equals(((TextView) again.findViewById(R.id.gold_num_text)).getText().toString()));
        pick(again, "run", false);
        // With no right answer this time, the game ends on ReviewNoWordActivity and the coins stay
        // at 3.
        ReviewNoWordActivity none = Books.next(again, ReviewNoWordActivity.class);
        assertEquals("3", ((TextView) none.findViewById(R.id.gold_num_text)).getText().toString());
    }

    @Test
    public void aReviewListThatIsEmptyOrCannotBeHadEndsQuietly() {
        backend.logIn(PHONE);
        post("read/turnPage?articleId=101&page=0", Map.of("readTime", 60, "readWordNum", 12, "level", 1));
        post("wordTest/learnResult", Map.of("from", 1, "state", 0, "wordId", 2));
        QDMainActivity main = KnowWordsReportActivityTest.tab(Robolectric.buildActivity(QDMainActivity.class).setup().get(), 3);
        View badge = main.findViewById(R.id.review_test_iv);
        TestServer.await(() -> badge.getVisibility() == View.VISIBLE);

        // the word was learnt meanwhile: an empty game, where a tap is no answer
        ServerState.know(backend.server, PHONE, 2);
        main.findViewById(R.id.review_iv).performClick();
        ReviewActivity empty = Books.next(main, ReviewActivity.class);
        TestServer.await(() -> "/0".equals(((TextView) empty.findViewById(R.id.right_num_tv)).getText().toString()));
        // With no words, a tap on a picture must not count as an answer.
        empty.findViewById(R.id.ivFirst).performClick();

        // no network: told, and the loading sign goes
        backend.server.stop();
        main.findViewById(R.id.review_iv).performClick();
        Books.next(main, ReviewActivity.class);
        TestServer.await(() -> "网络错误，加载失败".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(Books.shown(LoadingAlertDialog.class));
    }
}
