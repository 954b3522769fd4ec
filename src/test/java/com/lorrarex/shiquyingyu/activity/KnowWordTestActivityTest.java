/*
 * Drives the vocabulary test screen by reaching it as the Read tab's entry does and building the
 * started intent into a KnowWordTestActivity. The tap helper idles the main looper after each
 * click, so dialogs and page changes exist before any assertion. The answer helper solves the
 * arithmetic gate, and started drains started intents until one of the wanted type appears. Tests
 * assert on two stores: the stub server's known words and test time, and the marks kept in shared
 * preferences. Quitting runs the controller through destroy before a second open reads those marks
 * back.
 */
package com.lorrarex.shiquyingyu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.lorrarex.shiquyingyu.R;
import com.lorrarex.shiquyingyu.TestServer;
import com.lorrarex.shiquyingyu.dialog.ConfirmAdvanceQuit1AlertDialog;
import com.lorrarex.shiquyingyu.dialog.ConfirmAdvanceQuit2AlertDialog;
import com.lorrarex.shiquyingyu.dialog.ConfirmQuitTestAlertDialog;
import com.lorrarex.shiquyingyu.dialog.ConfirmRetestAlertDialog;
import com.lorrarex.shiquyingyu.dialog.JisuanDialog;
import com.lorrarex.shiquyingyu.dialog.UpdateRecoverDialog;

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

import java.util.List;
import java.util.Set;

import stubserver.ServerState;

/** The vocabulary test: eight words a page, marking, saving and resuming, finishing, and starting over. */
@RunWith(RobolectricTestRunner.class)
public class KnowWordTestActivityTest {
    /**
     * Server-side results such as known words and test time are looked up under this account.
     */
    private static final String PHONE = TestServer.SEED_PHONE;

    @Rule
    public TestServer backend = new TestServer();

    /** The test as the Read tab's entry opens it, its first page shown. */
    private ActivityController<KnowWordTestActivity> open() {
        // Sounds are made short, so the word audio played on each mark finishes quickly.
        Books.soundsLast(100);
        TestAudioActivity entry = TestAudioActivityTest.fromReadTab(backend);
        tap(entry.findViewById(R.id.start_test_image));
        // The start image only records an intent, and getNextStartedActivity takes it for
        // Robolectric to build and set up.
        ActivityController<KnowWordTestActivity> test = Robolectric.buildActivity(KnowWordTestActivity.class,
                shadowOf(entry).getNextStartedActivity()).setup();
        // Words load asynchronously, so the first page counts as ready only once button 0 reads
        // "cat".
        TestServer.await(() -> "cat".equals(button(test.get(), 0).getText().toString()));
        return test;
    }

    /**
     * Index i of button maps to the eight word buttons of one page, so it must be 0 to 7.
     */
    private static final int[] BUTTONS = {R.id.first_btn, R.id.second_btn, R.id.three_btn, R.id.four_btn,
            R.id.five_btn, R.id.six_btn, R.id.seven_btn, R.id.eight_btn};

    private static Button button(Activity test, int i) {
        return test.findViewById(BUTTONS[i]);
    }

    private static String page(Activity test) {
        return ((TextView) test.findViewById(R.id.word_page_text)).getText().toString();
    }

    static void tap(View view) {
        view.performClick();
        // Posted work from the click, such as dialogs, page text and selection, runs here before
        // the caller asserts.
        ShadowLooper.idleMainLooper();
    }

    /** Answers the sum of the arithmetic gate, rightly or not, and taps its 重测. */
    static void answer(JisuanDialog gate, boolean right) {
        // The sum is read as space-separated tokens: token 0 times token 2, then plus or minus
        // token 4 as token 3 says. For example, "3 x 4 + 5" gives 17, and a wrong answer enters
        // 18.
        String[] sum = ((TextView) gate.findViewById(R.id.ca_tv)).getText().toString().split(" ");
        int value = Integer.parseInt(sum[0]) * Integer.parseInt(sum[2]);
        value += "+".equals(sum[3]) ? Integer.parseInt(sum[4]) : -Integer.parseInt(sum[4]);
        ((EditText) gate.findViewById(R.id.val_et)).setText(String.valueOf(right ? value : value + 1));
        tap(gate.findViewById(R.id.left_btn));
    }

    /** Waits until the screen started one of the given type (passing over the main screen's popups). */
    static Intent started(Activity from, Class<? extends Activity> type) {
        // A one-slot array lets the await lambda store the match.
        Intent[] found = new Intent[1];
        TestServer.await(() -> {
            Intent next;
            // Every non-matching intent is consumed and dropped, such as popups started by the
            // main screen, and the loop stops at the first match or an empty queue.
            while (found[0] == null && (next = shadowOf(from).getNextStartedActivity()) != null) {
                found[0] = next.getComponent().getClassName().equals(type.getName()) ? next : null;
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static List<Boolean> savedMarks() {
        // Marks are saved one Boolean per word reached, for example 16 after two pages of eight.
        return SPUtil.getDataList(RuntimeEnvironment.getApplication(), "测单词数据", "selectlist");
    }

    @Test
    public void wordsAreMarkedPageByPageAndAQuitTestResumes() {
        ActivityController<KnowWordTestActivity> controller = open();
        KnowWordTestActivity test = controller.get();
        // Page labels give the word range, with eight words per page.
        assertEquals("第1-8单词", page(test));
        tap(button(test, 0));
        assertTrue(button(test, 0).isSelected());
        assertEquals("cat\n猫", button(test, 0).getText().toString());
        // Marking a word plays its audio, so the latest played source is the word's.
        assertEquals(Books.url("https://static.example/words/cat.wav"), Books.played.get(Books.played.size() - 1));

        tap(test.findViewById(R.id.next_btn));
        assertEquals("第9-16单词", page(test));
        assertEquals("love", button(test, 0).getText().toString());
        assertFalse(button(test, 0).isSelected());
        // tvAll marks all eight words of the current page at once.
        tap(test.findViewById(R.id.tvAll));
        for (int i = 0; i < 8; i++) {
            assertTrue(button(test, i).isSelected());
        }
        tap(test.findViewById(R.id.pre_btn));
        assertEquals("第1-8单词", page(test));
        // Returning to page one keeps its own marks, only the first word.
        assertTrue(button(test, 0).isSelected());
        assertFalse(button(test, 1).isSelected());

        // back asks first; staying keeps the test, quitting closes it with the marks kept
        test.onBackPressed();
        // Back raises the quit dialog, and its cancel button leaves the test running.
        tap(Books.dialog(ConfirmQuitTestAlertDialog.class).findViewById(R.id.cancel_retest_btn));
        assertFalse(test.isFinishing());
        test.onBackPressed();
        tap(Books.dialog(ConfirmQuitTestAlertDialog.class).findViewById(R.id.retest_btn));
        assertTrue(test.isFinishing());
        // The controller is destroyed so the quit screen's lifecycle completes before the saved
        // marks are read.
        controller.pause().stop().destroy();
        assertEquals(16, savedMarks().size());

        KnowWordTestActivity again = open().get();
        // On the second open a recovery dialog appears, and its positive button restores page
        // one's single mark and page two's full page, shown by button 7.
        tap(Books.dialog(UpdateRecoverDialog.class).findViewById(R.id.positive));
        assertTrue(button(again, 0).isSelected());
        assertFalse(button(again, 1).isSelected());
        tap(again.findViewById(R.id.next_btn));
        assertTrue(button(again, 7).isSelected());
    }

    @Test
    public void startingOverForgetsTheMarksOfTheQuitTest() {
        // the second page all marked, then the test quit
        ActivityController<KnowWordTestActivity> controller = open();
        KnowWordTestActivity test = controller.get();
        tap(test.findViewById(R.id.next_btn));
        tap(test.findViewById(R.id.tvAll));
        tap(test.findViewById(R.id.pre_btn));
        test.onBackPressed();
        tap(Books.dialog(ConfirmQuitTestAlertDialog.class).findViewById(R.id.retest_btn));
        controller.pause().stop().destroy();

        // started over and finished at once: no word is known
        KnowWordTestActivity again = open().get();
        // negtive declines recovery, so the earlier marks are dropped and finishing at once posts
        // an empty known set.
        tap(Books.dialog(UpdateRecoverDialog.class).findViewById(R.id.negtive));
        tap(again.findViewById(R.id.ivComplete));
        // In this dialog retest_btn confirms the early finish.
        tap(Books.dialog(ConfirmAdvanceQuit1AlertDialog.class).findViewById(R.id.retest_btn));
        // The report must have started before the server's result is read.
        started(again, KnowWordsReportActivity.class);
        assertEquals(Set.of(), ServerState.knownWords(backend.server, PHONE));
    }

    @Test
    public void pagesWithNothingMarkedOfferToFinishEarly() {
        KnowWordTestActivity test = open().get();
        for (int page = 1; page <= 8; page++) {
            tap(test.findViewById(R.id.next_btn));
            ConfirmAdvanceQuit2AlertDialog offer = Books.shown(ConfirmAdvanceQuit2AlertDialog.class);
            // after three pages, then after five more
            assertEquals(page == 3 || page == 8, offer != null);
            if (offer != null) {
                tap(offer.findViewById(R.id.cancel_retest_btn));
            }
        }
        // the last page: next finishes, every word unknown
        assertEquals("第65-72单词", page(test));
        tap(test.findViewById(R.id.next_btn));
        started(test, KnowWordsReportActivity.class);
        assertTrue(ServerState.wordTested(backend.server, PHONE));
        assertEquals(Set.of(), ServerState.knownWords(backend.server, PHONE));
    }

    @Test
    public void finishingEarlyPostsTheMarkedWordsAndOpensTheReport() throws InterruptedException {
        KnowWordTestActivity test = open().get();
        tap(button(test, 0));
        tap(button(test, 1));
        // Over a second of real time passes before finishing, so the recorded test time is at
        // least 1.
        Thread.sleep(1100);
        tap(test.findViewById(R.id.ivComplete));
        // Cancelling the finish dialog keeps the screen open, and a second try confirms.
        tap(Books.dialog(ConfirmAdvanceQuit1AlertDialog.class).findViewById(R.id.cancel_retest_btn));
        assertFalse(test.isFinishing());
        tap(test.findViewById(R.id.ivComplete));
        tap(Books.dialog(ConfirmAdvanceQuit1AlertDialog.class).findViewById(R.id.retest_btn));

        Intent report = started(test, KnowWordsReportActivity.class);
        assertTrue(test.isFinishing());
        // The report is opened with type 2 and told to return to the main screen.
        assertEquals(2, report.getIntExtra("type", 0));
        assertTrue(report.getBooleanExtra("needGoMain", false));
        // The two marked words of page one are posted as ids 1 and 2.
        assertEquals(Set.of(1, 2), ServerState.knownWords(backend.server, PHONE));
        long time = ServerState.testTime(backend.server, PHONE);
        assertTrue(time >= 1);
        assertEquals(time, SPManager.getTestTime(RuntimeEnvironment.getApplication()));
        // A finished test leaves no saved marks to recover.
        assertEquals(0, savedMarks().size());
    }

    @Test
    public void aSumAnswerThatIsNoNumberIsToldWrong() {
        KnowWordTestActivity test = open().get();
        tap(test.findViewById(R.id.ivReset));
        tap(Books.dialog(ConfirmRetestAlertDialog.class).findViewById(R.id.retest_btn));
        JisuanDialog gate = Books.dialog(JisuanDialog.class);
        ((EditText) gate.findViewById(R.id.val_et)).setText("-");
        tap(gate.findViewById(R.id.left_btn));
        assertEquals("结果错误", ShadowToast.getTextOfLatestToast());
        assertTrue(gate.isShowing());
    }

    @Test
    public void aRetestBehindTheSumStartsOverFromTheTestPageOrTheReport() {
        // on the test page: the marks go, page one again
        KnowWordTestActivity test = open().get();
        tap(button(test, 0));
        tap(test.findViewById(R.id.next_btn));
        tap(test.findViewById(R.id.ivReset));
        tap(Books.dialog(ConfirmRetestAlertDialog.class).findViewById(R.id.retest_btn));
        JisuanDialog gate = Books.dialog(JisuanDialog.class);
        // A wrong answer keeps the test where it was, still on the second page.
        answer(gate, false);
        assertEquals("结果错误", ShadowToast.getTextOfLatestToast());
        assertEquals("第9-16单词", page(test));
        answer(gate, true);
        // A right answer reloads from the start, so the wait lasts until page one and its first
        // word are back.
        TestServer.await(() -> "第1-8单词".equals(page(test)) && "cat".equals(button(test, 0).getText().toString()));
        assertFalse(button(test, 0).isSelected());
        assertEquals(0, savedMarks().size());

        // from the report: the stored result is taken back and the entry opens again
        tap(button(test, 0));
        tap(test.findViewById(R.id.ivComplete));
        tap(Books.dialog(ConfirmAdvanceQuit1AlertDialog.class).findViewById(R.id.retest_btn));
        // Confirming finishes the test screen, after which the started report is built.
        TestServer.await(test::isFinishing);
        KnowWordsReportActivity report = Books.next(test, KnowWordsReportActivity.class);
        assertEquals(Set.of(1), ServerState.knownWords(backend.server, PHONE));
        // A retest from the report goes through the same confirm dialog and sum gate.
        tap(report.findViewById(R.id.retest_tv));
        tap(Books.dialog(ConfirmRetestAlertDialog.class).findViewById(R.id.retest_btn));
        answer(Books.dialog(JisuanDialog.class), true);
        // After the right sum the report closes and the entry screen is started.
        assertTrue(report.isFinishing());
        Books.next(report, TestAudioActivity.class);
        // The stored result is taken back on the server asynchronously.
        TestServer.await(() -> !ServerState.wordTested(backend.server, PHONE));
        assertEquals(Set.of(), ServerState.knownWords(backend.server, PHONE));
        Context app = RuntimeEnvironment.getApplication();
        // The locally kept test time and the isWithOutStandard flag are cleared too.
        assertEquals(0, SPManager.getTestTime(app));
        assertFalse(SPManager.isWithOutStandard(app));
        // After the right answer the gate is no longer shown.
        assertNull(Books.shown(JisuanDialog.class));
    }
}
