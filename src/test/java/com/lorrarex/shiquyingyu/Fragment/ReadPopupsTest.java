/*
 * Tests the popups that the Read tab raises for the seed reader. Each test seeds the stub server
 * through ServerState, opens the main screen with ReadFragmentTest's helpers, then looks for
 * dialogs in Robolectric's list of shown dialogs and taps their buttons. The helpers rescan that
 * list on every call, so a dialog that is dismissed but still listed is skipped by its isShowing
 * check. TestServer.await pumps the main looper until a condition holds, and eventPoints reads
 * back what the app reported to the server, in the order it arrived.
 */
package com.lorrarex.shiquyingyu.Fragment;

import static com.lorrarex.shiquyingyu.Fragment.ReadFragmentTest.forgetStarted;
import static com.lorrarex.shiquyingyu.Fragment.ReadFragmentTest.openMain;
import static com.lorrarex.shiquyingyu.Fragment.ReadFragmentTest.startMain;
import static com.lorrarex.shiquyingyu.Fragment.ReadFragmentTest.started;
import static com.lorrarex.shiquyingyu.Fragment.ReadFragmentTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lorrarex.shiquyingyu.QDMainActivity;
import com.lorrarex.shiquyingyu.R;
import com.lorrarex.shiquyingyu.TestServer;
import com.lorrarex.shiquyingyu.activity.ConvertVipActivity;
import com.lorrarex.shiquyingyu.activity.DialogNewUserActivity;
import com.lorrarex.shiquyingyu.activity.EventActivity;
import com.lorrarex.shiquyingyu.activity.FunStoriesActivity;
import com.lorrarex.shiquyingyu.activity.ReplyListActivity;
import com.lorrarex.shiquyingyu.activity.ReviewActivity;
import com.lorrarex.shiquyingyu.activity.TrainingActivity;
import com.lorrarex.shiquyingyu.activity.VIPActivity;
import com.lorrarex.shiquyingyu.dialog.AddTeacherDialog;
import com.lorrarex.shiquyingyu.dialog.AlertProtectEyeDialog;
import com.lorrarex.shiquyingyu.dialog.ClassAlertDialog;
import com.lorrarex.shiquyingyu.dialog.GameReviewAlertDialog;
import com.lorrarex.shiquyingyu.dialog.InterestingStoryDialog;
import com.lorrarex.shiquyingyu.dialog.MsgRemindDialog;
import com.lorrarex.shiquyingyu.dialog.ReadAchievementDialog;
import com.lorrarex.shiquyingyu.dialog.TwentyDialog;
import com.lorrarex.shiquyingyu.dialog.VIPAlertDialog;
import com.lorrarex.shiquyingyu.dialog.VipDueAlertDialog;
import com.lorrarex.shiquyingyu.utils.BasePriorityDialog;

import cn.drarolix.common.sp.SPUtil;

import com.alibaba.fastjson.JSONArray;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import stubserver.ServerState;

/** The Read tab's popups (ReadDialogManager's queue and the few shown directly), each from the user's server state. */
@RunWith(RobolectricTestRunner.class)
public class ReadPopupsTest {
    /**
     * Every seed call and every report lookup uses this reader, the same one that TestServer.logIn
     * signs in.
     */
    private static final String PHONE = TestServer.SEED_PHONE;
    /**
     * An end time far ahead: setCourse with it gives a course in force, which keeps the purchase
     * prompt away (see purchasePromptFollowsTheCourseEndTime).
     */
    private static final String FUTURE = "2099-01-01 00:00:00";

    /**
     * Before each test this starts a fresh server and clears the app's static singletons; after
     * the test it stops the server.
     */
    @Rule
    public TestServer backend = new TestServer();

    /** The dialog of this kind on screen now, waiting for it to come. */
    private static <T extends Dialog> T awaitShowing(Class<T> kind) {
        // await only reports true or false, so a second scan fetches the instance; if none shows
        // within await's ten seconds, an AssertionError ends the test.
        TestServer.await(() -> showing(kind) != null);
        return showing(kind);
    }

    /**
     * Returns the first recorded dialog of the kind that is still on screen, or null; the list
     * also keeps dismissed dialogs, hence the isShowing check.
     */
    private static <T extends Dialog> T showing(Class<T> kind) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (kind.isInstance(d) && d.isShowing()) {
                return kind.cast(d);
            }
        }
        return null;
    }

    /**
     * The queue's dialogs now on screen. ReadAchievementDialog is left out, so that only the other
     * priority dialogs count toward the one-at-a-time checks.
     */
    private static List<BasePriorityDialog> queuedShowing() {
        List<BasePriorityDialog> on = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof BasePriorityDialog && d.isShowing() && !(d instanceof ReadAchievementDialog)) {
                on.add((BasePriorityDialog) d);
            }
        }
        return on;
    }

    /**
     * The server's list of event points for PHONE; the tests count its size and read each entry's
     * type by arrival order.
     */
    private static JSONArray eventPoints(TestServer backend) {
        return ServerState.readTabReports(backend.server, PHONE).getJSONArray("eventPoints");
    }

    @Test
    public void newUserPopupOpensUntilClosedThenNoMore() {
        QDMainActivity main = openMain(backend);
        // peekNextStartedActivity leaves the intent in place, so follow can then take it and build
        // the popup screen.
        TestServer.await(() -> shadowOf(main).peekNextStartedActivity() != null);
        Activity popup = TestServer.follow(main);
        assertTrue(popup instanceof DialogNewUserActivity);
        popup.findViewById(R.id.ivClose).performClick();
        assertTrue(popup.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(popup).getResultCode());
        TestServer.await(() -> ServerState.readTabReports(backend.server, PHONE).getBooleanValue("newUserPopClosed"));

        openMain(backend);
        // A condition that is true at once makes await idle the main looper a single time, letting
        // the second open's posted work run.
        TestServer.await(() -> true);
        // getNextStartedActivity consumes what it returns; null means no screen is left recorded.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void queuedPopupsShowOneAtATimeSmallestValueFirst() {
        ServerState.leaveVoiceMessage(backend.server, PHONE, "神气猫");  // message reminder, 5
        ServerState.readBook(backend.server, PHONE, 101, 60, 0);         // read today: stories, 9
        ServerState.missWords(backend.server, PHONE, 1, 2, 3, 4);        // words to review, 7
        QDMainActivity main = openMain(backend);                         // no course: purchase prompt, 8
        View refresh = main.findViewById(R.id.refresh_view);
        List<Integer> shown = new ArrayList<>();
        // The first popup requested shows right away and the queue holds the rest.
        TestServer.await(() -> queuedShowing().size() == 1);
        // all four asked for: the first came on its own, the other three wait
        TestServer.await(() -> queuedCount(main) == 3);
        // One pass per seeded popup: read the shown one's priority, dismiss it, then pull to let
        // the next one in.
        for (int i = 0; i < 4; i++) {
            TestServer.await(() -> queuedShowing().size() == 1);
            BasePriorityDialog on = queuedShowing().get(0);
            shown.add(on.getPriority());
            on.dismiss();
            // Dismissing alone brings up nothing, so the screen must be empty until the pull.
            assertTrue(queuedShowing().isEmpty());
            // the next one comes when the page is pulled down
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            ReadFragmentTest.pull(refresh, 600);
        }
        // All four priorities appear, whatever their order.
        assertEquals(new HashSet<>(List.of(5, 7, 8, 9)), new HashSet<>(shown));
        // The first shown is excluded because it came before the others were queued; only the
        // three that waited must come out in ascending order. For example, shown [8, 5, 7, 9]
        // gives waited [5, 7, 9], which equals its sorted copy.
        List<Integer> waited = shown.subList(1, 4);
        List<Integer> sorted = new ArrayList<>(waited);
        // A null comparator sorts the integers in natural order.
        sorted.sort(null);
        assertEquals(sorted, waited);
    }

    /**
     * Reads the private fields mDialogManager and dialogQueue by reflection. Renaming either
     * breaks this at run time, not at compile time, and findFirst().get() throws if no
     * ReadFragment is attached.
     */
    private static int queuedCount(QDMainActivity main) {
        ReadFragment read = (ReadFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ReadFragment).findFirst().get();
        Object manager = org.robolectric.util.ReflectionHelpers.getField(read, "mDialogManager");
        return ((java.util.Collection<?>) org.robolectric.util.ReflectionHelpers.getField(manager, "dialogQueue")).size();
    }

    @Test
    public void reviewPromptOpensTheReviewGameAndTheEventShowsAfterIt() {
        ServerState.readBook(backend.server, PHONE, 101, 60, 1);
        ServerState.missWords(backend.server, PHONE, 1, 2, 3, 4);
        ServerState.setCourse(backend.server, PHONE, FUTURE, 1);
        // startMain returns the controller, so that the test can pause and resume the screen
        // later.
        ActivityController<QDMainActivity> controller = startMain(backend);
        QDMainActivity main = controller.get();
        GameReviewAlertDialog review = awaitShowing(GameReviewAlertDialog.class);
        // No voice message was seeded, so no message reminder shows next to the review prompt.
        assertNull(showing(MsgRemindDialog.class));
        // The event banner starts hidden; it only appears after the pause and resume below.
        assertEquals(View.GONE, main.findViewById(R.id.fl_event_banner).getVisibility());

        // the events are asked for when the screen comes back
        controller.pause().resume();
        TestServer.await(() -> main.findViewById(R.id.fl_event_banner).getVisibility() == View.VISIBLE);
        forgetStarted(main);
        main.findViewById(R.id.fl_event_banner).performClick();
        Intent event = started(main, EventActivity.class);
        assertEquals("21天阅读打卡", event.getStringExtra("title"));
        assertEquals("https://static.example/events/1.html", event.getStringExtra("url"));
        assertEquals(1, event.getIntExtra("eventId", 0));
        // A tap on the banner reports one event point, and its type is 2.
        TestServer.await(() -> eventPoints(backend).size() == 1);
        assertEquals(2, eventPoints(backend).getJSONObject(0).getIntValue("type"));

        review.findViewById(R.id.ok_btn).performClick();
        Intent game = started(main, ReviewActivity.class);
        // reviewNum is 4, one for each of the four words seeded by missWords above.
        assertEquals(4, game.getIntExtra("reviewNum", 0));
        assertTrue(game.getBooleanExtra("fromReadFragment", false));
        assertFalse(review.isShowing());
        // With the review prompt closed, the event dialog shows next, as a VIPAlertDialog.
        VIPAlertDialog eventDialog = awaitShowing(VIPAlertDialog.class);
        eventDialog.findViewById(R.id.ivVIPAlert).performClick();
        assertFalse(eventDialog.isShowing());
        assertEquals(1, started(main, EventActivity.class).getIntExtra("eventId", 0));
        // Tapping the dialog's image reports a second point of type 1 whose activityId matches the
        // banner's eventId of 1.
        TestServer.await(() -> eventPoints(backend).size() == 2);
        assertEquals(1, eventPoints(backend).getJSONObject(1).getIntValue("type"));
        assertEquals(1, eventPoints(backend).getJSONObject(1).getIntValue("activityId"));
    }

    @Test
    public void unreadVoiceMessageRemindsAndOpensTheMessages() {
        ServerState.leaveVoiceMessage(backend.server, PHONE, "神气猫");
        // A course in force keeps the purchase prompt from competing with the reminder.
        ServerState.setCourse(backend.server, PHONE, FUTURE, 1);
        QDMainActivity main = openMain(backend);
        MsgRemindDialog remind = awaitShowing(MsgRemindDialog.class);
        assertTrue(((TextView) remind.findViewById(R.id.tvMsg)).getText().toString().startsWith("小朋友，神气猫\n给你留言啦！"));
        // The tab's counters reflect the one seeded message.
        assertEquals("1", ReadFragmentTest.text(main, R.id.tv_msg_num));
        assertEquals("新增1条留言", ReadFragmentTest.text(main, R.id.tv_msg_unnum));
        assertEquals(View.VISIBLE, main.findViewById(R.id.iv_msg).getVisibility());

        forgetStarted(main);
        // The enter button closes the reminder and opens the message list.
        remind.findViewById(R.id.tvEnter).performClick();
        assertFalse(remind.isShowing());
        started(main, ReplyListActivity.class);
    }

    @Test
    public void addTeacherDialogAndBannerShowUntilTheTeacherIsAdded() {
        // The last argument false leaves the teacher not yet added, which is the case this test
        // checks first.
        ServerState.buyClass(backend.server, PHONE, 30, 40, false);
        QDMainActivity main = openMain(backend);
        AddTeacherDialog dialog = awaitShowing(AddTeacherDialog.class);
        // The expected activation date is 30 hours before now: 30 * 3_600_000L = 108,000,000 ms.
        // The L keeps the product a long, formatted as yyyy-MM-dd.
        String activated = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() - 30 * 3_600_000L));
        assertEquals("激活第2天  " + activated, ((TextView) dialog.findViewById(R.id.tvDate)).getText().toString());
        assertEquals("2天后开营", ((TextView) dialog.findViewById(R.id.tvTime)).getText().toString());
        assertEquals(View.VISIBLE, main.findViewById(R.id.add_teacher_banner).getVisibility());
        // While the teacher banner shows, the buy layout is hidden.
        assertEquals(View.GONE, main.findViewById(R.id.buy_layout).getVisibility());
        // no WeChat on this device: the app says so
        main.findViewById(R.id.btn_add_teacher).performClick();
        assertEquals("您的设备未安装微信，将跳转应用商店下载微信！", ShadowToast.getTextOfLatestToast());
        // no purchase prompt while the teacher is still to be added
        assertNull(showing(ClassAlertDialog.class));

        dialog.dismiss();
        // Reseeding with true marks the teacher as added; a newly opened main screen then shows
        // the purchase prompt instead.
        ServerState.buyClass(backend.server, PHONE, 30, 40, true);
        QDMainActivity later = openMain(backend);
        awaitShowing(ClassAlertDialog.class);
        assertEquals(View.GONE, later.findViewById(R.id.add_teacher_banner).getVisibility());
        // The shown-dialog list spans both screens, so a count of 1 means the second open raised
        // no AddTeacherDialog.
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof AddTeacherDialog).count());
    }

    @Test
    public void purchasePromptFollowsTheCourseEndTime() {
        // no course and no trial class yet: the trial-class prompt
        QDMainActivity main = openMain(backend);
        ClassAlertDialog trial = awaitShowing(ClassAlertDialog.class);
        forgetStarted(main);
        trial.findViewById(R.id.ivGoToConvert).performClick();
        // The convert button starts ConvertVipActivity with this source extra; the class button
        // starts TrainingActivity and closes the prompt.
        assertEquals("7天卡弹窗", started(main, ConvertVipActivity.class).getStringExtra("source"));
        trial.findViewById(R.id.get_class_btn).performClick();
        started(main, TrainingActivity.class);
        assertFalse(trial.isShowing());

        // a course that has ended after a trial: the VIP prompt
        ServerState.setCourse(backend.server, PHONE, "2020-01-01 00:00:00", 1);
        // A past end time with the same setCourse call turns the trial prompt into
        // VipDueAlertDialog, whose button starts VIPActivity.
        QDMainActivity expired = openMain(backend);
        VipDueAlertDialog due = awaitShowing(VipDueAlertDialog.class);
        forgetStarted(expired);
        due.findViewById(R.id.get_class_btn).performClick();
        started(expired, VIPActivity.class);

        // a course in force: none
        ServerState.setCourse(backend.server, PHONE, FUTURE, 1);
        openMain(backend);
        TestServer.await(() -> true);
        assertNull(showing(ClassAlertDialog.class));
        assertNull(showing(VipDueAlertDialog.class));
    }

    @Test
    public void medalAndFunStoryPopupsComeOnceADay() {
        ServerState.publishBook(backend.server, 301, "Quiet Book", 1);
        ServerState.readBook(backend.server, PHONE, 301, 600, 0);  // 10 minutes today: the first medal
        // A course in force keeps the purchase prompt out of the way of the medal and story
        // popups.
        ServerState.setCourse(backend.server, PHONE, FUTURE, 1);
        openMain(backend);
        ReadAchievementDialog medal = awaitShowing(ReadAchievementDialog.class);
        // Waits until the medal's animation view has its composition loaded, before the other
        // popup is handled.
        TestServer.await(() -> medal.getAnimationView().getComposition() != null);
        // The fun-story dialog shows while the medal dialog is still open.
        InterestingStoryDialog story = awaitShowing(InterestingStoryDialog.class);
        story.findViewById(R.id.ivKingStoryClose).performClick();
        medal.findViewById(R.id.ivCloseDialog).performClick();
        assertFalse(medal.isShowing());
        String today = new SimpleDateFormat("yyyyMMdd").format(new Date());
        // The medal is recorded under a key that carries today's yyyyMMdd date, so the same day's
        // next open finds it already played.
        assertEquals(Set.of("1"), SPUtil.getStringSet(RuntimeEnvironment.getApplication(), "readMedalsPlayed_" + today, new HashSet<>()));

        // A second open on the same day raises neither popup.
        openMain(backend);
        TestServer.await(() -> true);
        assertNull(showing(ReadAchievementDialog.class));
        assertNull(showing(InterestingStoryDialog.class));
    }

    @Test
    public void afterTwentyMinutesARestReminderShows() {
        // without the full version: the eye-protection prompt, whose story button opens the stories
        ActivityController<QDMainActivity> controller = startMain(backend);
        // appEnterTime is static; putting it 21 minutes back passes the twenty-minute mark, and
        // the resume that follows makes the tab check it.
        ReadFragment.appEnterTime = System.currentTimeMillis() - 21 * 60_000L;
        controller.pause().resume();
        AlertProtectEyeDialog eyes = awaitShowing(AlertProtectEyeDialog.class);
        forgetStarted(controller.get());
        eyes.findViewById(R.id.listen_eye).performClick();
        assertFalse(eyes.isShowing());
        // Without a course the reminder is AlertProtectEyeDialog, whose story button closes it and
        // opens FunStoriesActivity.
        started(controller.get(), FunStoriesActivity.class);

        // with it: the twenty-minute dialog
        ServerState.setCourse(backend.server, PHONE, FUTURE, 1);
        ActivityController<QDMainActivity> full = startMain(backend);
        // Set again for the new screen, so that its resume also sees more than twenty minutes.
        ReadFragment.appEnterTime = System.currentTimeMillis() - 21 * 60_000L;
        full.pause().resume();
        TwentyDialog twenty = awaitShowing(TwentyDialog.class);
        twenty.findViewById(R.id.ivClose).performClick();
        assertFalse(twenty.isShowing());
    }
}
