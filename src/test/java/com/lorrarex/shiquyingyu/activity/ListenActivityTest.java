package com.lorrarex.shiquyingyu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.lorrarex.shiquyingyu.MainScreen;
import com.lorrarex.shiquyingyu.MediaPlayerService;
import com.lorrarex.shiquyingyu.QDMainActivity;
import com.lorrarex.shiquyingyu.R;
import com.lorrarex.shiquyingyu.TestServer;
import com.lorrarex.shiquyingyu.dialog.ListenTimerDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import kotlinx.coroutines.AbstractTimeSource;
import kotlinx.coroutines.AbstractTimeSourceKt;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.LockSupport;

import stubserver.ServerState;

/** 囧猫听听: the books read, played over and over, for a user with the full version. */
@RunWith(RobolectricTestRunner.class)
public class ListenActivityTest {
    private static final String PHONE = TestServer.SEED_PHONE;
    private static final String BOOK = "https://static.example/books/101/";

    @Rule
    public TestServer backend = new TestServer();

    @Test
    public void playsTheBooksReadAndReportsTheListening() {
        ActivityController<ListenActivity> screen = open(backend, ListenActivity.class, R.id.ivListen);
        ListenActivity listen = screen.get();
        assertEquals("Cat and Dog", ((TextView) listen.findViewById(R.id.tvTitle)).getText().toString());

        // each page in English then Chinese, a gap, the English alone, the end; then from the start again
        Books.awaitPlaying(() -> Books.played.size() == 16);
        List<DataSource> expected = new ArrayList<>();
        for (int page = 1; page <= 3; page++) {
            expected.add(Books.url(BOOK + "page" + page + "_en.wav"));
            expected.add(Books.url(BOOK + "page" + page + "_zh.wav"));
            expected.add(Books.raw(page < 3 ? R.raw.audio_med_page : R.raw.audio_med_gap));
        }
        for (int page = 1; page <= 3; page++) {
            expected.add(Books.url(BOOK + "page" + page + "_en.wav"));
            expected.add(Books.raw(page < 3 ? R.raw.audio_med_page : R.raw.audio_med_end));
        }
        expected.add(Books.url(BOOK + "page1_en.wav"));
        assertEquals(expected, Books.played);
        // each English page's start with its words, the book's end with the seconds it took
        TestServer.await(() -> reports().size() == 8);
        assertEquals("I-have-a-cat", reports().getJSONObject(0).getString("words"));
        assertEquals(2, reports().getJSONObject(6).getIntValue("type"));
        assertTrue(reports().getJSONObject(6).getIntValue("seconds") >= 14);

        // the Chinese switched off: the next page follows the English at once
        MainScreen.tap(listen.findViewById(R.id.ivTimer));
        ListenTimerDialog sheet = Books.dialog(ListenTimerDialog.class);
        sheet.findViewById(R.id.switchChinese).performClick();
        assertEquals("该设置对下一篇文章生效", ShadowToast.getTextOfLatestToast());
        MainScreen.tap(sheet.findViewById(R.id.ivClose));
        Books.awaitPlaying(() -> Books.played.size() == 18);
        assertEquals(List.of(Books.raw(R.raw.audio_med_page), Books.url(BOOK + "page2_en.wav")),
                Books.played.subList(16, 18));

        // paused, nothing goes on; played again, the book goes on
        MainScreen.tap(listen.findViewById(R.id.ivStart));
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(18, Books.played.size());
        MainScreen.tap(listen.findViewById(R.id.ivStart));
        Books.awaitPlaying(() -> Books.played.size() == 19);

        timeKeptAndClosed(backend, screen, R.id.back, "listenSeconds");
    }

    @Test
    public void theRestTimerWaitsForTheEndOfTheAudioAndThenStopsTheListening() {
        ListenActivity listen = open(backend, ListenActivity.class, R.id.ivListen).get();
        Books.awaitPlaying(() -> Books.played.size() == 2);
        coroutineDelaysFollowTheClock(true);
        try {
            // 5 minutes, waiting for the end of the audio playing
            MainScreen.tap(listen.findViewById(R.id.ivTimer));
            ListenTimerDialog sheet = Books.dialog(ListenTimerDialog.class);
            sheet.findViewById(R.id.switchEnd).performClick();
            MainScreen.tap(sheet.findViewById(R.id.chip5Min));
            MainScreen.tap(sheet.findViewById(R.id.ivClose));
            Books.dialog(QMUIDialog.class);
            // (the timer waits on a worker thread for the audio's end: let it begin before the clock moves)
            TestServer.await(() -> ReflectionHelpers.getField(listen, "completeDeferred") != null);
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
            assertEquals(2, Books.played.size());

            ShadowLooper.idleMainLooper(4, TimeUnit.MINUTES);
            assertNull(rest());
            TestServer.await(() -> {
                ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
                return rest() != null;
            });
            assertEquals("休息一下吧", shadowOf(rest()).getTitle().toString());
            MainScreen.tap(rest().getButton(DialogInterface.BUTTON_POSITIVE));
            assertTrue(listen.isFinishing());
            assertEquals(2, Books.played.size());
        } finally {
            coroutineDelaysFollowTheClock(false);
        }
    }

    private JSONArray reports() {
        return ServerState.listening(backend.server, PHONE).getJSONArray("reports");
    }

    /** The rest dialog, once shown. */
    private static AlertDialog rest() {
        return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    }

    /**
     * The seed reader with the full version and "Cat and Dog" read (latest) opens the screen from the Read tab (once
     * the server's home answer is shown), which shows a book's title; every sound lasts a second.
     */
    static <T extends Activity> ActivityController<T> open(TestServer backend, Class<T> type, int button) {
        ServerState.setCourse(backend.server, PHONE, "2099-01-01 00:00:00", 1);
        ServerState.readBook(backend.server, PHONE, 101, 60, 1);
        Books.soundsLast(1000);
        // the cover's endless spin would move the clock on at every frame
        ReflectionHelpers.callStaticMethod(ValueAnimator.class, "setDurationScale",
                ReflectionHelpers.ClassParameter.from(float.class, 0f));
        playerServiceBindable();
        QDMainActivity main = MainScreen.open(backend);
        TestServer.await(() -> main.findViewById(R.id.h1_ll).getVisibility() == View.VISIBLE);
        MainScreen.tap(main.findViewById(button));
        ActivityController<T> screen = Robolectric.buildActivity(type, TestServer.awaitStarted(main, type)).setup();
        TextView title = screen.get().findViewById(R.id.tvTitle);
        TestServer.await(() -> title.getText().length() > 0);
        return screen;
    }

    /** The time listened (or spoken) is kept every 20 seconds, and the rest when the screen is closed by its button. */
    static void timeKeptAndClosed(TestServer backend, ActivityController<?> screen, int close, String seconds) {
        Books.awaitPlaying(() -> ServerState.listening(backend.server, PHONE).getIntValue(seconds) == 20);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        MainScreen.tap(screen.get().findViewById(close));
        assertTrue(screen.get().isFinishing());
        screen.pause().stop().destroy();
        TestServer.await(() -> ServerState.listening(backend.server, PHONE).getIntValue(seconds) > 20);
    }

    /** A new instance of the app's own player service, handed over when a screen binds it. */
    static void playerServiceBindable() {
        MediaPlayerService service = Robolectric.buildService(MediaPlayerService.class).create().get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(service, MediaPlayerService.class), service.onBind(null));
    }

    /** Coroutine delays (the rest timer waits on a worker thread) follow the test's clock, or real time again. */
    private static void coroutineDelaysFollowTheClock(boolean follow) {
        AbstractTimeSourceKt.mockTimeSource(!follow ? null : new AbstractTimeSource() {
            @Override
            public long currentTimeMillis() {
                return System.currentTimeMillis();
            }

            @Override
            public long nanoTime() {
                return SystemClock.uptimeMillis() * 1_000_000L;
            }

            @Override
            public Runnable wrapTask(Runnable block) {
                return block;
            }

            @Override
            public void trackTask() {
            }

            @Override
            public void unTrackTask() {
            }

            @Override
            public void registerTimeLoopThread() {
            }

            @Override
            public void unregisterTimeLoopThread() {
            }

            @Override
            public void parkNanos(Object blocker, long nanos) {
                LockSupport.parkNanos(blocker, Math.min(nanos, 10_000_000L));
            }

            @Override
            public void unpark(Thread thread) {
                LockSupport.unpark(thread);
            }
        });
    }
}
