/*
 * Drives the message-centre screen under Robolectric against a backend rule. Each test seeds
 * teacher voice messages and published works through ServerState, opens the screen from the main
 * screen's message icon, then taps views and polls with TestServer.await until the UI or the
 * server state matches. Playback is checked through the shadow of the shared SoundUtils player,
 * and recording through a fake ShadowAudioRecord source. Read flags and sent replies are checked
 * by reading the server's message list back. The private helpers find a thread row, a message
 * inside that row's nested lv_audio_list, or a view's visible text, so each test reads as a
 * sequence of taps and checks.
 */
package com.lorrarex.shiquyingyu.activity;

import static com.lorrarex.shiquyingyu.activity.FunStoriesVideoActivityTest.play;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.lorrarex.shiquyingyu.MainScreen;
import com.lorrarex.shiquyingyu.QDMainActivity;
import com.lorrarex.shiquyingyu.R;
import com.lorrarex.shiquyingyu.TestServer;
import com.lorrarex.shiquyingyu.dialog.MsgExitDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.List;

import cn.drarolix.common.sp.SPUtil;
import cn.drarolix.util.SoundUtils;
import cn.drarolix.util.sys.TimeUtil;
import stubserver.ServerState;

/** The message centre: the works and teacher threads, listening, replying by voice, leaving. */
@RunWith(RobolectricTestRunner.class)
public class ReplyListActivityTest {
    /**
     * All seeding and read-back calls use this account, so they address the same user whose
     * message centre is opened.
     */
    private static final String PHONE = TestServer.SEED_PHONE;
    /**
     * Clip URLs are built from this prefix plus a file name such as 1.wav, and compared with what
     * the player holds.
     */
    private static final String CLIP = "https://static.example/voice/";

    @Rule
    public TestServer backend = new TestServer();

    @Test
    public void listeningToATeachersMessagePlaysItsClipsAndMarksItRead() {
        // Every data source reports a 1000 ms duration, so the shadow player can run each clip to
        // its end and the screen moves on to the next clip.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Seeds a message with no work, work 101, a message on that work, and one more with work
        // 0. The teacher badge should read 2 (the first and last messages) and the works badge 1.
        ServerState.leaveVoiceMessage(backend.server, PHONE, "神气猫");
        int work = ServerState.publishWork(backend.server, PHONE, 101, 0);
        int onWork = ServerState.leaveVoiceMessage(backend.server, PHONE, "倒霉狗", work);
        int dog = ServerState.leaveVoiceMessage(backend.server, PHONE, "倒霉狗", 0);
        ReplyListActivity screen = open();

        // unread teacher messages: the teacher tab opens, a thread per teacher
        TestServer.await(() -> "2".equals(text(screen, R.id.tv_teacher_red)) && "1".equals(text(screen, R.id.tv_works_red)));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.rv_teacher).getVisibility());
        assertEquals("倒霉狗", ((TextView) FunStoriesActivityTest.item(screen, R.id.rv_teacher, 1)
                .findViewById(R.id.tv_title_teacher_name)).getText().toString());

        // the dog's message: both clips in turn, then it is read on the server and the count falls
        View message = message(screen, R.id.rv_teacher, 1, 0);
        assertEquals(View.VISIBLE, message.findViewById(R.id.no_listen_iv).getVisibility());
        message.findViewById(R.id.audio_iv).performClick();
        // play() advances until the shared player holds the given source; the message's two clips
        // must come in this order.
        play(() -> playing(CLIP + "1.wav"));
        play(() -> playing(CLIP + "2.wav"));
        // Only after both clips does the server flag the message read and the teacher badge drop
        // from 2 to 1.
        TestServer.await(() -> read(dog));
        assertEquals("1", text(screen, R.id.tv_teacher_red));
        // Stopping after playback must not change the count or bring back the unheard marker.
        play(ReplyListActivityTest::stopped);
        assertEquals("1", text(screen, R.id.tv_teacher_red));
        assertEquals(View.GONE, message(screen, R.id.rv_teacher, 1, 0).findViewById(R.id.no_listen_iv).getVisibility());

        // the works tab: the thread of the recorded book; leaving the tab mid-clip stops the sound
        MainScreen.tap(screen.findViewById(R.id.ll_works));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.rv_works).getVisibility());
        // The first line of the works thread embeds today's month and day, so the expected text is
        // built from the same clock.
        String day = new java.text.SimpleDateFormat("MM-dd").format(new java.util.Date());
        assertEquals("小书虫在" + day + "阅读的绘本《Cat and Dog》",
                text(FunStoriesActivityTest.item(screen, R.id.rv_works, 0), R.id.audio_message_line1));
        message(screen, R.id.rv_works, 0, 0).findViewById(R.id.audio_iv).performClick();
        play(() -> playing(CLIP + "1.wav"));
        // The works badge is hidden as soon as the work's clip starts, which text() reports as "".
        assertEquals("", text(screen, R.id.tv_works_red));
        MainScreen.tap(screen.findViewById(R.id.ll_teacher));
        // Leaving the tab mid-clip must reset the shared player, yet the message still ends up
        // read on the server.
        assertTrue(stopped());
        TestServer.await(() -> read(onWork));
    }

    @Test
    public void aWorkOpenedFromItsThreadFirstThingAfterStartLoadsAndPlays() {
        Books.soundsLast(1000);
        // today's event was seen and every message heard before this start: nothing plays before the jump
        SPUtil.setStringValue(RuntimeEnvironment.getApplication(), "showEventVipAlert", TimeUtil.getDateString(System.currentTimeMillis()));
        // The trailing values are per-work scores; the first is the one the book screen must show
        // as 95分.
        int work = ServerState.publishWork(backend.server, PHONE, 101, 0, 95, 90, 92);
        ServerState.leaveVoiceMessage(backend.server, PHONE, "倒霉狗", work);
        // Marks every seeded message heard, so opening the screen starts no clip before the cover
        // is tapped.
        ServerState.hearVoiceMessages(backend.server, PHONE);
        ReplyListActivity screen = open();
        // The cover can only be tapped once the first works row has a bound view holder.
        TestServer.await(() -> ((RecyclerView) screen.findViewById(R.id.rv_works)).findViewHolderForAdapterPosition(0) != null);

        MainScreen.tap(row(screen).findViewById(R.id.story_cover));
        BookActivity book = MainScreen.next(screen, BookActivity.class);
        TestServer.await(() -> "95分".equals(text(book.getWindow().getDecorView(), R.id.score_text)));
        assertEquals("Cat and Dog", text(book.getWindow().getDecorView(), R.id.tv_title));
        // The last sound played must be the work's first page, in the form Books.url gives it.
        assertEquals(Books.url("https://static.example/works/page1.wav"), Books.played.get(Books.played.size() - 1));
    }

    /**
     * Counts only IDLE as stopped, the state a MediaPlayer reaches after reset(). STOPPED, PAUSED
     * and PLAYBACK_COMPLETED all return false.
     */
    private static boolean stopped() {
        ShadowMediaPlayer player = Shadow.extract(SoundUtils.getInstance().getPlayer());
        return player.getState() == ShadowMediaPlayer.State.IDLE;
    }

    @Test
    public void aVoiceReplyIsRecordedPlayedDeletedAndSentToTheThread() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Fake microphone: each read sleeps 10 ms, so a take grows with wall time. It fills the
        // buffer with a sine of amplitude 3000 and a period of about 31 samples (2π·5), so the
        // audio is never silent.
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] audioData, int offsetInShorts, int sizeInShorts, boolean isBlocking) {
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    // An interrupt during the fake read fails the test instead of returning a
                    // short buffer.
                    throw new AssertionError(e);
                }
                for (int i = 0; i < sizeInShorts; i++) {
                    audioData[offsetInShorts + i] = (short) (3000 * Math.sin(i / 5.0));
                }
                return sizeInShorts;
            }
        });
        int work = ServerState.publishWork(backend.server, PHONE, 101, 0);
        ServerState.leaveVoiceMessage(backend.server, PHONE, "倒霉狗", work);
        ReplyListActivity screen = open();

        // no teacher thread: the works tab alone, the thread of the book the user recorded
        String day = new java.text.SimpleDateFormat("MM-dd").format(new java.util.Date());
        // With no teacher messages, the tab bar is hidden and only the works list is shown.
        TestServer.await(() -> screen.findViewById(R.id.rv_works).getVisibility() == View.VISIBLE
                && screen.findViewById(R.id.tab_layout).getVisibility() == View.GONE);
        assertEquals("小书虫在" + day + "阅读的绘本《Cat and Dog》", text(row(screen), R.id.audio_message_line1));

        // the microphone: refused in the reason's dialog, the code says so
        MainScreen.tap(row(screen).findViewById(R.id.audio_alert_iv));
        // The first tap on the record button shows a reason dialog. Refusing it ends with the
        // no-permission toast and no system request.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        TestServer.await(() -> "无法获得权限".equals(ShadowToast.getTextOfLatestToast()));

        // allowed: record, stop, play back, delete
        MainScreen.tap(row(screen).findViewById(R.id.audio_alert_iv));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Accepting the reason dialog leads to a runtime request. Robolectric only records it, so
        // the test grants the permission and delivers the result by hand.
        TestServer.await(() -> shadowOf(screen).getLastRequestedPermission() != null);
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        assertEquals(Manifest.permission.RECORD_AUDIO, asked.requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        // Two granted results are passed, whatever the number of permissions asked for.
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        File take = new File(screen.getFilesDir(), "Audio/0.wav");
        // The take is written to Audio/0.wav under the app's files directory.
        stopRecording(screen, take);
        MainScreen.tap(row(screen).findViewById(R.id.audio_listen_iv));
        assertTrue(playing(take.getAbsolutePath()));
        // Deleting removes the file and hides the send button until a new take exists.
        MainScreen.tap(row(screen).findViewById(R.id.audio_delete_iv));
        assertFalse(take.exists());
        assertEquals(View.GONE, row(screen).findViewById(R.id.audio_send_iv).getVisibility());

        // recorded again and sent: the server keeps it in the thread, the thread shows it
        MainScreen.tap(row(screen).findViewById(R.id.audio_alert_iv));
        stopRecording(screen, take);
        MainScreen.tap(row(screen).findViewById(R.id.audio_send_iv));
        // The thread's nested list grows from the teacher's message to two once the reply is sent
        // and reloaded.
        TestServer.await(() -> row(screen).<RecyclerView>findViewById(R.id.lv_audio_list).getAdapter().getItemCount() == 2);
        // Index 1 is the reply, after the seeded teacher message.
        JSONObject reply = ServerState.voiceMessages(backend.server, PHONE).get(1);
        assertEquals(work, reply.getIntValue("recordingId"));
        assertEquals(0, reply.getIntValue("userType"));
        // The stored sound URL uses the public prefix. Rewriting it to the rule's server base lets
        // the uploaded file be fetched, and more than 44 bytes means audio beyond a standard PCM
        // WAV header.
        String served = reply.getJSONArray("sounds").getString(0).replace("https://static.example/", backend.server.url());
        try (java.io.InputStream in = new java.net.URL(served).openStream()) {
            assertTrue(in.readAllBytes().length > 44);
        }
        // The local take is removed once it has been sent.
        assertFalse(take.exists());
        // The user's own reply row has no teacher label view.
        assertTrue(message(screen, R.id.rv_works, 0, 1).findViewById(R.id.teacher_tv) == null);
    }

    @Test
    public void leavingWithAnUnheardMessageAsksToListenFirst() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ServerState.leaveVoiceMessage(backend.server, PHONE, "神气猫");
        ReplyListActivity screen = open();
        TestServer.await(() -> "1".equals(text(screen, R.id.tv_teacher_red)));

        MainScreen.tap(screen.findViewById(R.id.btn_back));
        // Back with an unheard message opens MsgExitDialog naming the teacher instead of closing
        // the screen.
        TestServer.await(() -> ShadowDialog.getLatestDialog() instanceof MsgExitDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog exit = ShadowDialog.getLatestDialog();
        assertEquals("小朋友，你还没有听完留言哦\n快听听神气猫跟你讲了什么悄悄话吧~",
                ((TextView) exit.findViewById(R.id.tvMsg)).getText().toString());
        // tvContinue only dismisses the dialog; the activity stays open.
        exit.findViewById(R.id.tvContinue).performClick();
        assertFalse(exit.isShowing());
        assertFalse(screen.isFinishing());

        // listened to: back closes the screen
        message(screen, R.id.rv_teacher, 0, 0).findViewById(R.id.audio_iv).performClick();
        // Tapping the clip is enough for the server to flag the message read, after which back
        // finishes at once and shows no dialog.
        TestServer.await(() -> ServerState.voiceMessages(backend.server, PHONE).get(0).getBooleanValue("read"));
        MainScreen.tap(screen.findViewById(R.id.btn_back));
        TestServer.await(screen::isFinishing);
        assertFalse(exit.isShowing());
    }

    @Test
    public void aThreadScrolledIntoViewShowsNoOtherThreadsRecording() {
        // Fifteen works, each with one message, is more rows than fit on screen, so scrolling
        // reuses view holders.
        for (int i = 0; i < 15; i++) {
            ServerState.leaveVoiceMessage(backend.server, PHONE, "倒霉狗", ServerState.publishWork(backend.server, PHONE, 101, i));
        }
        ReplyListActivity screen = open();
        RecyclerView works = screen.findViewById(R.id.rv_works);
        TestServer.await(() -> works.getAdapter() != null && works.getAdapter().getItemCount() == 15);
        // Starts recording on row 0 so its wave is shown; no other row may show it.
        MainScreen.tap(row(screen).findViewById(R.id.audio_alert_iv));
        assertEquals(View.VISIBLE, row(screen).findViewById(R.id.view_wave).getVisibility());

        for (int to = 1; to < 15; to++) {
            works.scrollToPosition(to);
            // item() makes sure the target row is bound before the visible children are checked.
            FunStoriesActivityTest.item(screen, R.id.rv_works, to);
            for (int i = 0; i < works.getChildCount(); i++) {
                View shown = works.getChildAt(i);
                // Any shown row other than adapter position 0, even a holder reused from row 0,
                // must have an INVISIBLE wave.
                if (works.getChildAdapterPosition(shown) != 0) {
                    assertEquals(View.INVISIBLE, shown.findViewById(R.id.view_wave).getVisibility());
                }
            }
        }
    }

    /** Stops the take recording on the first works thread by its record button; waits for its file. */
    private static void stopRecording(ReplyListActivity screen, File take) throws InterruptedException {
        TestServer.await(() -> row(screen).findViewById(R.id.view_wave).getVisibility() == View.VISIBLE);
        // About 30 fake reads of 10 ms each happen here, so the take holds more than its header.
        Thread.sleep(300);  // the child speaks
        MainScreen.tap(row(screen).findViewById(R.id.audio_alert_iv));
        // Waits for both the file to pass 44 bytes and the send button to appear, so the next step
        // sees a finished take.
        TestServer.await(() -> take.length() > 44 && row(screen).findViewById(R.id.audio_send_iv).getVisibility() == View.VISIBLE);
    }

    private static View row(ReplyListActivity screen) {
        return FunStoriesActivityTest.item(screen, R.id.rv_works, 0);
    }

    /** The seed reader's message centre, opened from the Read tab's message icon. */
    private ReplyListActivity open() {
        QDMainActivity main = MainScreen.open(backend);
        View icon = main.findViewById(R.id.iv_msg);
        TestServer.await(() -> icon.getVisibility() == View.VISIBLE);
        MainScreen.tap(icon);
        return MainScreen.next(main, ReplyListActivity.class);
    }

    /** A message (adapter position) of a thread (position) in a list. */
    private static View message(ReplyListActivity screen, int list, int thread, int position) {
        RecyclerView messages = FunStoriesActivityTest.item(screen, list, thread).findViewById(R.id.lv_audio_list);
        // The message must already be bound; an unbound position has no view holder here.
        return messages.findViewHolderForAdapterPosition(position).itemView;
    }

    private boolean read(int id) {
        List<JSONObject> messages = ServerState.voiceMessages(backend.server, PHONE);
        // True only if a message with this id exists and its read flag is set.
        return messages.stream().anyMatch(m -> m.getIntValue("id") == id && m.getBooleanValue("read"));
    }

    private static String text(ReplyListActivity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    private static String text(View parent, int id) {
        TextView view = parent.findViewById(id);
        // A hidden view reads as "", so a hidden badge compares equal to an empty string.
        return view.getVisibility() == View.VISIBLE ? view.getText().toString() : "";
    }

    private static boolean playing(String url) {
        // Compares data sources, not raw strings, so a file path and a URL are both normalised the
        // same way as the player's current source.
        return DataSource.toDataSource(url).equals(FunStoriesVideoActivityTest.playing());
    }
}
