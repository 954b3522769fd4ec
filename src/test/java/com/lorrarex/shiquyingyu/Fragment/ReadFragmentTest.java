/*
 * Drives the Read tab, page 0 of QDMainActivity, and its home page. startMain logs the seed
 * account in, sets a test time, builds the activity and waits for both home answers. Tests then
 * read views, tap entry buttons and check started intents through Robolectric's shadow queue, or
 * change ServerState and open the screen again. The helpers need an order: forgetStarted drains
 * intents queued during setup so that started() pops the one a tap made; tap() clears the
 * double-tap guard before clicking; open() builds the started screen from its intent. pull() sends
 * a drag that triggers load-more or refresh.
 */
package com.lorrarex.shiquyingyu.Fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lorrarex.shiquyingyu.QDMainActivity;
import com.lorrarex.shiquyingyu.R;
import com.lorrarex.shiquyingyu.TestServer;
import com.lorrarex.shiquyingyu.activity.BabyGrowActivity;
import com.lorrarex.shiquyingyu.activity.CatDevelopActivity;
import com.lorrarex.shiquyingyu.activity.FunStoriesActivity;
import com.lorrarex.shiquyingyu.activity.HistoryReadActivity;
import com.lorrarex.shiquyingyu.activity.HomeBuyVipDialogActivity;
import com.lorrarex.shiquyingyu.activity.ListenActivity;
import com.lorrarex.shiquyingyu.activity.LoginPhoneActivity;
import com.lorrarex.shiquyingyu.activity.ReLoginActivity;
import com.lorrarex.shiquyingyu.activity.ReplyListActivity;
import com.lorrarex.shiquyingyu.activity.SpeakActivity;
import com.lorrarex.shiquyingyu.activity.TestAudioActivity;
import com.lorrarex.shiquyingyu.activity.TrainingActivity;
import com.lorrarex.shiquyingyu.activity.LevelActivity;
import com.lorrarex.shiquyingyu.bean.ReadFormBean;

import cn.drarolix.common.sp.SPManager;
import cn.drarolix.httpframe.okhttp.interceptor.ServerHostInterceptor;
import cn.drarolix.util.YUtils;

import com.alibaba.fastjson.JSONObject;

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

import java.net.ServerSocket;
import java.time.LocalDate;
import java.time.Period;
import java.util.concurrent.TimeUnit;

import stubserver.ServerState;

/** The Read tab (tab 0 of the main screen) against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ReadFragmentTest {
    /**
     * Every ServerState call and logIn in this class names this seed account.
     */
    private static final String PHONE = TestServer.SEED_PHONE;

    @Rule
    public TestServer backend = new TestServer();

    /** The main screen of the seed reader, who has taken the word test, once the home answer is shown. */
    static QDMainActivity openMain(TestServer backend) {
        return startMain(backend).get();
    }

    static ActivityController<QDMainActivity> startMain(TestServer backend) {
        // The login and test time must be stored before buildActivity; without setTestTime the
        // page offers the word test instead, as entryButtonsOpenTheirScreens shows.
        backend.logIn(PHONE);
        SPManager.setTestTime(RuntimeEnvironment.getApplication(), 60);
        // setup() takes the activity through create, start and resume, which sends the home
        // requests.
        ActivityController<QDMainActivity> controller = Robolectric.buildActivity(QDMainActivity.class).setup();
        // both home answers shown: the page's (with its recommendations) and the reading bar's
        TestServer.await(() -> controller.get().findViewById(R.id.main_sv).getVisibility() == View.VISIBLE
                && ((ListView) controller.get().findViewById(R.id.recommend_lv)).getCount() > 0
                && !text(controller.get(), R.id.tvReadCount).isEmpty());
        return controller;
    }

    static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Forgets the screens started so far, so the next one asked for is the one a tap starts. */
    static void forgetStarted(QDMainActivity main) {
        // Each getNextStartedActivity call pops one intent, so the loop ends with the queue empty;
        // the body is empty on purpose.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // drained
        }
    }

    /** A tap after the app's one-second guard against double taps. */
    static void tap(android.app.Activity screen, int id) {
        // lastClickTime is reset to 0 through reflection, so the time since the last click always
        // exceeds the guard.
        ReflectionHelpers.setStaticField(YUtils.class, "lastClickTime", 0L);
        screen.findViewById(id).performClick();
    }

    static Intent started(QDMainActivity main, Class<?> screen) {
        // Pops the oldest started intent; if nothing was started it is null and the next line
        // throws.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    /** The screen the last tap started, opened as the app opens it. */
    static Activity open(QDMainActivity main, Class<? extends Activity> screen) {
        // Building the screen from the started intent gives it the same extras, and setup() runs
        // its lifecycle as a real start would.
        return Robolectric.buildActivity(screen, started(main, screen)).setup().get();
    }

    private static String rowTitle(ListView list, int position) {
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(R.id.tv)).getText().toString();
    }

    /** A finger pulling the page down (distance > 0) or up. */
    static void pull(View layout, float distance) {
        // Sends DOWN at y 400, ten MOVE steps of distance/10 each, then UP at y + distance. For
        // -600 each step is -60, and the finger ends at -200 after 200 ms.
        long t = SystemClock.uptimeMillis();
        float y = 400;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, y, 0));
        for (int i = 1; i <= 10; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 100, y + distance * i / 10, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 100, y + distance, 0));
        TestServer.await(() -> true);
    }

    @Test
    public void homeShowsTheUserTheirReadingAndPagesTheRecommendations() throws Exception {
        // Twelve books published here plus the four the seed list already holds make the 16 in the
        // comment below.
        for (int i = 0; i < 12; i++) {
            ServerState.publishBook(backend.server, 201 + i, "Extra Book " + (i + 1), 1);
        }
        // Two reads of 600 each, 1200 in all, show as 20.0 minutes here and as a total read time
        // of "20" on the grow screen.
        ServerState.readBook(backend.server, PHONE, 101, 600, 0);
        ServerState.readBook(backend.server, PHONE, 102, 600, 0);
        QDMainActivity main = openMain(backend);

        assertEquals("小书虫", text(main, R.id.name_tv));
        int age = Period.between(LocalDate.of(2018, 5, 1), LocalDate.now()).getYears();
        assertEquals(age + "岁", text(main, R.id.date_tv));
        assertEquals(View.GONE, main.findViewById(R.id.nonet_ll).getVisibility());
        // 20 minutes and 9 words today: the first medal reached, the bar a third of the way to the second
        assertEquals("今日累计阅读单词数：9", text(main, R.id.tvReadCount));
        assertEquals("20.0分钟", text(main, R.id.tvReadTime));
        assertEquals(43, ((android.widget.ProgressBar) main.findViewById(R.id.readProgressBar)).getProgress());
        // Both reads have the same length, and the book read last, 102, is shown first in the
        // history.
        assertEquals("My Family", text(main, R.id.h1_tv));
        assertEquals("Cat and Dog", text(main, R.id.h2_tv));
        assertEquals(View.VISIBLE, main.findViewById(R.id.history_more).getVisibility());

        // 16 books: unread first; ten shown, the rest come with load-more, pull-down starts again at ten
        ListView list = main.findViewById(R.id.recommend_lv);
        assertEquals(10, list.getAdapter().getCount());
        assertEquals("Extra Book 1", rowTitle(list, 0));
        View refresh = main.findViewById(R.id.refresh_view);
        android.widget.ScrollView page = main.findViewById(R.id.main_sv);
        // Scrolling to the bottom first lets the upward pull reach load-more rather than being
        // taken by the scroll view.
        page.scrollTo(0, page.getChildAt(0).getMeasuredHeight());
        pull(refresh, -600);
        assertEquals(16, list.getAdapter().getCount());
        // The last row is a book already read, since unread ones come first.
        assertEquals("My Family", rowTitle(list, 15));
        // Advancing the main looper by a second lets delayed work from the load-more run before
        // the pull-down.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        page.scrollTo(0, 0);
        pull(refresh, 600);
        assertEquals(10, list.getAdapter().getCount());
    }

    @Test
    public void withTheServerDownTheNoNetViewShowsAndItsButtonReloads() throws Exception {
        int closed;
        // Binding port 0 takes a free port, and closing the socket leaves it refusing connections.
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        backend.logIn(PHONE);
        SPManager.setTestTime(RuntimeEnvironment.getApplication(), 60);
        // ServerHostInterceptor reads this property, so every request goes to the closed port.
        System.setProperty(ServerHostInterceptor.SERVER_PROPERTY, "http://127.0.0.1:" + closed + "/");
        QDMainActivity main = Robolectric.buildActivity(QDMainActivity.class).setup().get();
        // The failed calls finish off the main thread, so real time passes before the looper work
        // is awaited.
        Thread.sleep(500);
        TestServer.await(() -> true);
        assertEquals(View.VISIBLE, main.findViewById(R.id.nonet_ll).getVisibility());
        // No answer arrived, so the name stays empty.
        assertEquals("", text(main, R.id.name_tv));

        // The property points back at the test server before the reload button is clicked, so the
        // retry reaches it.
        System.setProperty(ServerHostInterceptor.SERVER_PROPERTY, backend.server.url());
        main.findViewById(R.id.refresh_btn).performClick();
        TestServer.await(() -> "小书虫".equals(text(main, R.id.name_tv)));
        assertEquals(View.GONE, main.findViewById(R.id.nonet_ll).getVisibility());
    }

    @Test
    public void ageButtonsShowTheBooksOfTheirTag() {
        QDMainActivity main = openMain(backend);
        ListView list = main.findViewById(R.id.recommend_lv);
        // With the all tag, the four seed books are listed.
        TestServer.await(() -> list.getAdapter().getCount() == 4);

        main.findViewById(R.id.tag_4_6).performClick();
        TestServer.await(() -> list.getAdapter().getCount() == 1);
        assertEquals("The Red Ball", rowTitle(list, 0));
        main.findViewById(R.id.tag_1_3).performClick();
        TestServer.await(() -> list.getAdapter().getCount() == 2);
        assertEquals("Cat and Dog", rowTitle(list, 0));
        assertEquals("My Family", rowTitle(list, 1));
        main.findViewById(R.id.tag_all).performClick();
        TestServer.await(() -> list.getAdapter().getCount() == 4);
    }

    @Test
    public void aRowOpensItsBookAndReportsItsRankAndTheHistoryOpensTooo() {
        // Reading 103 and 104 after the seed history makes 104 the latest read, opened by the
        // first history row.
        ServerState.readBook(backend.server, PHONE, 103, 60, 0);
        ServerState.readBook(backend.server, PHONE, 104, 60, 0);
        QDMainActivity main = openMain(backend);
        // Intents started while the page loaded are drained so that started() pops the row's
        // intent.
        forgetStarted(main);

        ListView list = main.findViewById(R.id.recommend_lv);
        // A null view is enough because the listener reads only the position; position 1 is the
        // second row, book 102.
        list.performItemClick(null, 1, 1);
        Intent book = started(main, LevelActivity.class);
        assertEquals(102, book.getIntExtra("articleId", 0));
        assertEquals("My Family", book.getStringExtra("title"));
        assertEquals("https://static.example/covers/102.png", book.getStringExtra("cover"));
        assertEquals("", book.getStringExtra("importType"));
        assertEquals("小书虫", ((ReadFormBean) book.getSerializableExtra("readForm")).getUser().getNickName());
        // The rank report reaches the server after the click, so its arrival is awaited.
        TestServer.await(() -> ServerState.readTabReports(backend.server, PHONE).getJSONArray("recommendClicks").size() == 1);
        JSONObject click = ServerState.readTabReports(backend.server, PHONE).getJSONArray("recommendClicks").getJSONObject(0);
        assertEquals(102, click.getIntValue("articleId"));
        // The report is one-based, so position 1 is sent as clickIndex 2.
        assertEquals(2, click.getIntValue("clickIndex"));

        tap(main, R.id.h1_ll);
        Intent latest = started(main, LevelActivity.class);
        assertEquals(104, latest.getIntExtra("articleId", 0));
        assertEquals("A Day at the Farm", latest.getStringExtra("title"));
        tap(main, R.id.history_more);
        assertTrue(started(main, HistoryReadActivity.class).getSerializableExtra("readForm") instanceof ReadFormBean);
        tap(main, R.id.tv_recently_read);
        // The recently-read link starts the history screen with no extras at all, unlike the more
        // button above.
        assertNull(started(main, HistoryReadActivity.class).getExtras());

        // on an age tag a row opens its book without a rank report
        main.findViewById(R.id.tag_1_3).performClick();
        TestServer.await(() -> list.getAdapter().getCount() == 2);
        list.performItemClick(null, 0, 0);
        assertEquals(101, started(main, LevelActivity.class).getIntExtra("articleId", 0));
        // Lets any report a tag click might send arrive before the count is checked.
        TestServer.await(() -> true);
        // The count is still the single report from the first click.
        assertEquals(1, ServerState.readTabReports(backend.server, PHONE).getJSONArray("recommendClicks").size());
    }

    @Test
    public void aLoginOnAnotherDeviceSendsThisOneBackToLogin() {
        ActivityController<QDMainActivity> controller = startMain(backend);
        QDMainActivity main = controller.get();
        // The device report must reach the server before the other login, or there would be no
        // earlier device for it to replace.
        TestServer.await(() -> ServerState.readTabReports(backend.server, PHONE).get("device") != null);
        // Drains the intents from startup, proving none of them was the re-login screen.
        for (Intent next; (next = shadowOf(main).getNextStartedActivity()) != null; ) {
            assertNotEquals(ReLoginActivity.class.getName(), next.getComponent().getClassName());
        }

        ServerState.logInOnAnotherDevice(backend.server, PHONE);
        // Pausing and resuming the controller makes the screen check its login again.
        controller.pause().resume();
        // peek leaves the intent queued, so TestServer.follow can still open it.
        TestServer.await(() -> shadowOf(main).peekNextStartedActivity() != null
                && ReLoginActivity.class.getName().equals(shadowOf(main).peekNextStartedActivity().getComponent().getClassName()));
        Activity relogin = TestServer.follow(main);
        relogin.findViewById(R.id.ivReLogin).performClick();
        Intent login = shadowOf(relogin).getNextStartedActivity();
        assertEquals(LoginPhoneActivity.class.getName(), login.getComponent().getClassName());
        // Exact equality means the login screen starts with both flags and no others.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, login.getFlags());
        assertTrue(relogin.isFinishing());
        assertFalse(SPManager.isLogined(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void entryButtonsOpenTheirScreens() {
        // before the word test the page offers it
        backend.logIn(PHONE);
        // Unlike startMain, no test time is set, so the page shows the word-test offer and hides
        // the home view.
        QDMainActivity untested = Robolectric.buildActivity(QDMainActivity.class).setup().get();
        TestServer.await(() -> untested.findViewById(R.id.goTest_ll).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, untested.findViewById(R.id.main_sv).getVisibility());
        forgetStarted(untested);
        tap(untested, R.id.test_btn);
        open(untested, TestAudioActivity.class);

        ServerState.readBook(backend.server, PHONE, 101, 600, 0);
        ServerState.readBook(backend.server, PHONE, 102, 600, 0);
        // The year VIP is what makes the pet button pass isYearVip as true below.
        ServerState.setYearVip(backend.server, PHONE, "2099-01-01 00:00:00");
        QDMainActivity main = openMain(backend);
        forgetStarted(main);
        TestServer.await(() -> main.findViewById(R.id.buy_layout).getVisibility() == View.VISIBLE);
        tap(main, R.id.buy_btn);
        open(main, TrainingActivity.class);
        tap(main, R.id.ivStory);
        open(main, FunStoriesActivity.class);
        tap(main, R.id.iv_msg);
        open(main, ReplyListActivity.class);
        // Lets the message screen's work run before the next tap.
        TestServer.await(() -> true);
        tap(main, R.id.iv_pet);
        assertTrue(started(main, CatDevelopActivity.class).getBooleanExtra("isYearVip", false));
        tap(main, R.id.icGrowthCurve);
        Intent grow = started(main, BabyGrowActivity.class);
        assertEquals("20", grow.getStringExtra("total_read_time"));
        // The 9 matches the day's word count shown on the reading bar.
        assertEquals("9", grow.getStringExtra("total_read_word"));
        assertEquals("0", grow.getStringExtra("total_known_word"));

        // Listen and Speak need the full version
        tap(main, R.id.ivListen);
        open(main, HomeBuyVipDialogActivity.class);
        tap(main, R.id.ivSpeak);
        // The intent is only popped, since the previous line already built a screen of this type.
        started(main, HomeBuyVipDialogActivity.class);
    }

    @Test
    public void listenAndSpeakWithTheFullVersion() {
        ServerState.setCourse(backend.server, PHONE, "2099-01-01 00:00:00", 1);
        QDMainActivity nothingRead = openMain(backend);
        // With nothing read, the listen tag is hidden and both buttons show a toast instead of
        // starting a screen.
        assertEquals(View.GONE, nothingRead.findViewById(R.id.ivListenTag).getVisibility());
        forgetStarted(nothingRead);
        tap(nothingRead, R.id.ivListen);
        assertEquals("没有文章可以听哦，多去阅读吧", ShadowToast.getTextOfLatestToast());
        // Resetting the toasts makes the next assertion read the toast from the Speak tap, not the
        // one from Listen.
        ShadowToast.reset();
        tap(nothingRead, R.id.ivSpeak);
        assertEquals("没有文章可以听哦，多去阅读吧", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(nothingRead).getNextStartedActivity());

        ServerState.readBook(backend.server, PHONE, 101, 60, 1);
        // A second main screen is opened after the read, so the page loads again with that book in
        // the history.
        QDMainActivity main = openMain(backend);
        // the cached page shows first: wait for the server's, with the history
        TestServer.await(() -> main.findViewById(R.id.h1_ll).getVisibility() == View.VISIBLE);
        forgetStarted(main);
        tap(main, R.id.ivListen);
        started(main, ListenActivity.class);
        tap(main, R.id.ivSpeak);
        started(main, SpeakActivity.class);
    }
}
