/*
 * Exercises the AI cat chat and its history screen against the stub server. ServerState seeds
 * messages and readings. Each test opens the screen and records through Robolectric's shadow
 * microphone and speech recogniser, then checks the chat rows and what the server stored. setUp
 * resets the speech singleton, gives every media file a one-second length, logs in, and installs a
 * fake audio source and an installed recognition service. Tests follow the view model's record
 * state: they wait for Stopped before feeding words with hear, and for Success before sending.
 * until advances the main looper in 20 ms frames, and tap waits past the double-tap guard, so
 * timed steps such as the countdown and playback move on while a test waits.
 */
package com.lorrarex.shiquyingyu.activity.cat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.speech.RecognitionService;
import android.speech.SpeechRecognizer;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.lorrarex.shiquyingyu.R;
import com.lorrarex.shiquyingyu.TestServer;
import com.lorrarex.shiquyingyu.activity.LevelActivity;
import com.lorrarex.shiquyingyu.storage.MySelfInfo;
import com.lorrarex.shiquyingyu.tts.LocalTTS;
import com.lorrarex.shiquyingyu.view.ChatContentView;
import com.lorrarex.shiquyingyu.viewmodel.AiChatViewModel;

import cn.drarolix.common.sp.SPManager;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import stubserver.ServerState;

/** The AI cat chat: CatAIChatActivity, the reading result it opens (SkySystemActivity) and the history (DmHistoryChatActivity). */
@RunWith(RobolectricTestRunner.class)
public class AiCatChatTest {
    /**
     * Started around each test; backend.server is the state that ServerState seeds and reads back.
     */
    @Rule
    public TestServer backend = new TestServer();

    @Before
    public void setUp() {
        // the speech engine is a singleton that an earlier test may have set up for its own files
        ReflectionHelpers.setStaticField(LocalTTS.class, "instance", null);
        // every sound (spoken answers, recordings) lasts a second
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Logged in before any screen opens, since each screen's first requests need the session.
        backend.logIn(TestServer.SEED_PHONE);
        // the device: a microphone that hears a tone in real time, and a speech recogniser installed
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] audio, int offset, int size, boolean blocking) {
                try {
                    // Sleeping before each read makes the microphone deliver audio at a live pace
                    // instead of filling buffers as fast as the recorder loops.
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    return 0;
                }
                // Caps a read at 320 bytes and clears the low bit so that only whole 16-bit
                // samples are filled: a size of 321 gives 320, and a size of 7 gives 6.
                int n = Math.min(size, 320) & ~1;
                for (int i = 0; i < n; i += 2) {
                    // Only the second byte of each sample pair is written, 40 times sin(i/8) cast
                    // to a byte, which gives a quiet wave that is not silence.
                    audio[offset + i + 1] = (byte) (40 * Math.sin(i / 8.0));
                }
                // Reports the bytes filled; an interrupted read reports 0 instead.
                return n;
            }
        });
        ComponentName recogniser = new ComponentName("com.example.speech", "com.example.speech.Recogniser");
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        // Registering the component and a filter for RecognitionService's interface makes a query
        // for recognition services find one.
        packages.addServiceIfNotPresent(recogniser);
        packages.addIntentFilterForService(recogniser, new IntentFilter(RecognitionService.SERVICE_INTERFACE));
    }

    @Test
    public void openingShowsTodaysMessagesAndRoundAndSpeaksTheLast() {
        // A message is seeded before the reading, so the reading starts a new round after the
        // first reply.
        ServerState.talk(backend.server, TestServer.SEED_PHONE, "Hello cat");
        ServerState.readBook(backend.server, TestServer.SEED_PHONE, 101, 60, 0);
        CatAIChatActivity chat = open(null);
        RecyclerView rows = chat.findViewById(R.id.dm_chat_recycler);
        // Three rows: the seeded message, the cat's reply to it, and the opener of the round about
        // the book.
        until(() -> rows.getAdapter().getItemCount() == 3);

        assertEquals("Hello cat", text(rows, 0));
        assertEquals("你说“Hello cat”，真棒！不过今天还没有读绘本哦，读完一本再来聊吧！", text(rows, 1));
        // the book read since then begins a new round about it
        assertEquals("你今天读了《Cat and Dog》，用英语给我讲讲吧！", text(rows, 2));
        assertEquals("Cat and Dog", ((TextView) chat.findViewById(R.id.tv_book_name)).getText().toString());
        assertEquals(View.VISIBLE, chat.findViewById(R.id.layoutArticle).getVisibility());
        // the cat's last words are synthesised into a sound file and played to the end, which the server hears of
        until(() -> spokenFiles(chat).length == 1);
        // More than 44 bytes, the size of a plain WAV header, so the file holds more than a
        // header.
        assertTrue(spokenFiles(chat)[0].length() > 44);
        JSONObject opening = ServerState.chat(backend.server, TestServer.SEED_PHONE).get(2);
        // Polled until the server marks the opener read, which happens only once playback has
        // finished.
        until(() -> opening.getBooleanValue("read"));
    }

    @Test
    public void talkRecordsRecognisesReplaysAndSendsAndTheCatAnswers() throws Exception {
        ServerState.readBook(backend.server, TestServer.SEED_PHONE, 101, 60, 0);
        CatAIChatActivity chat = open(null);
        RecyclerView rows = chat.findViewById(R.id.dm_chat_recycler);
        until(() -> rows.getAdapter().getItemCount() == 1);
        TextView hint = chat.findViewById(R.id.tv_chat_content);

        // without the microphone the child is told why nothing records
        tap(chat, R.id.btn_record);
        ShadowActivity.PermissionsRequest ask = shadowOf(chat).getLastRequestedPermission();
        // The request is answered directly with a denial, because no permission dialog appears
        // under Robolectric.
        chat.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        until(() -> "需要麦克风权限才能录音哦".equals(ShadowToast.getTextOfLatestToast()));

        // Granted at the application level, so the next tap records without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        tap(chat, R.id.btn_record);
        // the minute's countdown runs out at once here (frames move the test clock): it ends the recording
        until(() -> ShadowSpeechRecognizer.getLatestSpeechRecognizer() != null);
        hear("I like the cat");
        until(() -> chat.mViewModel.getRecordState().getValue() instanceof AiChatViewModel.RecordState.Success);
        assertEquals("点击开始播放", hint.getText().toString());
        // After a successful recognition the send and restart buttons show.
        assertEquals(View.VISIBLE, chat.findViewById(R.id.recordBtnGroup).getVisibility());

        // the recording plays back, then stands ready again
        tap(chat, R.id.btn_record);
        // The hint changes while the recording plays and changes back when the one-second playback
        // ends, which the frames of until reach.
        until(() -> "点击停止播放".equals(hint.getText().toString()));
        until(() -> "点击开始播放".equals(hint.getText().toString()));

        // recorded anew, with other words
        tap(chat, R.id.dm_chat_restart);
        // A restarted recording has to reach Stopped before new words are fed, or the earlier
        // result would still stand.
        until(() -> ShadowSpeechRecognizer.getLatestSpeechRecognizer() != null
                && chat.mViewModel.getRecordState().getValue() instanceof AiChatViewModel.RecordState.Stopped);
        hear("The cat and the dog run");
        until(() -> chat.mViewModel.getRecordState().getValue() instanceof AiChatViewModel.RecordState.Success);

        tap(chat, R.id.dm_chat_confirm);
        // Sending adds the child's row and the cat's answer to the single opener, giving 3 rows.
        until(() -> rows.getAdapter().getItemCount() == 3);
        assertEquals("The cat and the dog run", text(rows, 1));
        assertEquals("你用上了书里的 cat, dog, run，太棒了！还记得《Cat and Dog》里发生了什么吗？", text(rows, 2));
        assertEquals("希希", ((TextView) row(rows, 2).findViewById(R.id.tvName)).getText().toString());
        // the recording went up and is served; the cat's answer is spoken to the end and reported
        List<JSONObject> kept = ServerState.chat(backend.server, TestServer.SEED_PHONE);
        // Fetches the audio URL the server stored for the child's message; a RIFF header shows
        // that a WAV recording was uploaded.
        try (InputStream audio = new URL(kept.get(1).getString("messageAudio")).openStream()) {
            assertEquals("RIFF", new String(audio.readNBytes(4)));
        }
        until(() -> kept.get(2).getBooleanValue("read"));
    }

    @Test
    public void aRecordingTheServerRefusesIsToldOfAndSendingStops() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ServerState.readBook(backend.server, TestServer.SEED_PHONE, 101, 60, 0);
        CatAIChatActivity chat = open(null);
        RecyclerView rows = chat.findViewById(R.id.dm_chat_recycler);
        until(() -> rows.getAdapter().getItemCount() == 1);
        tap(chat, R.id.btn_record);
        until(() -> chat.mViewModel.getRecordState().getValue() instanceof AiChatViewModel.RecordState.Stopped);
        hear("I like the cat");
        until(() -> chat.mViewModel.getRecordState().getValue() instanceof AiChatViewModel.RecordState.Success);

        // the account was logged in elsewhere meanwhile: the upload is refused, and the screen stops waiting for it
        backend.server.expireSession(SPManager.getSessionId(RuntimeEnvironment.getApplication()));
        tap(chat, R.id.dm_chat_confirm);
        until(() -> chat.mViewModel.getRecordState().getValue() instanceof AiChatViewModel.RecordState.Disabled);
        assertEquals(View.GONE, chat.findViewById(R.id.recordBtnGroup).getVisibility());
        // No row is added for the refused upload.
        assertEquals(1, rows.getAdapter().getItemCount());
    }

    @Test
    public void withoutTodaysReadingOneMoreTalkIsAllowedThenTheTip() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        CatAIChatActivity chat = open(null);
        RecyclerView rows = chat.findViewById(R.id.dm_chat_recycler);
        until(() -> rows.getAdapter().getItemCount() == 1);

        // With no reading today, the first talk still gets an answer, which carries the tip.
        say(chat, "Hello cat");
        until(() -> rows.getAdapter().getItemCount() == 3);
        assertEquals("你说“Hello cat”，真棒！不过今天还没有读绘本哦，读完一本再来聊吧！", text(rows, 2));
        say(chat, "I want to play");
        until(() -> rows.getAdapter().getItemCount() == 5);

        // The third attempt is stopped before recording, and the hint stays at its idle text.
        tap(chat, R.id.btn_record);
        until(() -> "需要完成阅读任务才可以继续聊天哦~".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("点击开始对话", ((TextView) chat.findViewById(R.id.tv_chat_content)).getText().toString());
        // The server holds only the five messages from the two allowed talks.
        assertEquals(5, ServerState.chat(backend.server, TestServer.SEED_PHONE).size());
    }

    @Test
    public void theReadingBadgeOfACorrectAnswerOpensItsResult() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ServerState.readBook(backend.server, TestServer.SEED_PHONE, 101, 60, 0);
        CatAIChatActivity chat = open(null);
        RecyclerView rows = chat.findViewById(R.id.dm_chat_recycler);
        until(() -> rows.getAdapter().getItemCount() == 1);

        // words not from the book: read, but not correct, so the badge opens nothing
        say(chat, "I like apples");
        until(() -> rows.getAdapter().getItemCount() == 3);
        assertEquals("朗读已完成", ((TextView) row(rows, 2).findViewById(R.id.tvRead)).getText().toString());
        row(rows, 2).findViewById(R.id.cvPlayer).performClick();
        // A read answer with no correct words starts no activity.
        assertNull(shadowOf(chat).getNextStartedActivity());

        say(chat, "The cat and the dog run");
        until(() -> rows.getAdapter().getItemCount() == 5);
        assertEquals("准确率 60%", ((TextView) row(rows, 4).findViewById(R.id.tvRead)).getText().toString());
        assertEquals("ZPD评分 85", ((TextView) row(rows, 4).findViewById(R.id.tvReadScore)).getText().toString());
        row(rows, 4).findViewById(R.id.cvPlayer).performClick();
        // Follows the intent the badge started, which is the result screen for that answer.
        SkySystemActivity result = (SkySystemActivity) TestServer.follow(chat);
        until(() -> "准确率 60%".equals(((TextView) result.findViewById(R.id.tv_accurate_rate)).getText().toString()));
        assertEquals("ZPD评分 85", ((TextView) result.findViewById(R.id.tv_score)).getText().toString());
        assertEquals("本次聊天获得 10 经验", ((TextView) result.findViewById(R.id.tv_points)).getText().toString());
    }

    @Test
    public void aRecommendedBookOpensItsLevels() {
        CatAIChatActivity chat = open(null);
        View sheet = chat.getWindow().getDecorView();
        // The recommended-book list is looked up in the whole decor view and waited on until it
        // exists and has four books.
        until(() -> sheet.findViewById(R.id.rvBook) != null
                && ((RecyclerView) sheet.findViewById(R.id.rvBook)).getAdapter().getItemCount() == 4);
        RecyclerView books = sheet.findViewById(R.id.rvBook);
        assertEquals("Cat and Dog", ((TextView) row(books, 0).findViewById(R.id.book_title)).getText().toString());
        row(books, 0).findViewById(R.id.book_image).performClick();
        Intent level = shadowOf(chat).getNextStartedActivity();
        assertEquals(LevelActivity.class.getName(), level.getComponent().getClassName());
        // The level screen gets the tapped book's article id.
        assertEquals(101, level.getIntExtra("articleId", 0));
    }

    @Test
    public void historyListsTheLastMessagesPlaysOneAndIsCleared() {
        // the profile as the main screen leaves it in memory
        MySelfInfo.getInstance().setNickname("小书虫");
        ServerState.talk(backend.server, TestServer.SEED_PHONE, "Hello cat");
        // Built without setup so that the flag can be set before onCreate runs.
        ActivityController<DmHistoryChatActivity> controller = Robolectric.buildActivity(DmHistoryChatActivity.class);
        // the clearing long press belongs to the screen's hidden test panel, shown by this flag
        ReflectionHelpers.setField(controller.get(), "isTest", true);
        DmHistoryChatActivity history = controller.setup().get();
        RecyclerView rows = history.findViewById(R.id.recyclerView);
        // Two rows: the seeded message and the cat's reply.
        TestServer.await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);

        View answer = row(rows, 1);
        assertEquals("神气猫", ((TextView) answer.findViewById(R.id.textName)).getText().toString());
        // The reply shows its unread mark until it has been played.
        assertEquals(View.VISIBLE, answer.findViewById(R.id.readStatus).getVisibility());
        answer.findViewById(R.id.imageChat).performClick();
        // the answer has no audio: it is spoken from its text to the end, and the server hears of it
        JSONObject kept = ServerState.chat(backend.server, TestServer.SEED_PHONE).get(1);
        until(() -> kept.getBooleanValue("read"));
        // Once the server marks it read, the row drops its unread mark.
        assertEquals(View.GONE, row(rows, 1).findViewById(R.id.readStatus).getVisibility());

        // the test panel turns no empty text into speech
        history.findViewById(R.id.btn).performClick();
        TestServer.await(() -> "请输入要转换的文本".equals(ShadowToast.getTextOfLatestToast()));

        // The long press clears both the list on screen and the stored chat on the server.
        history.findViewById(R.id.historyChatTitle).performLongClick();
        TestServer.await(() -> rows.getAdapter().getItemCount() == 0);
        assertTrue(ServerState.chat(backend.server, TestServer.SEED_PHONE).isEmpty());
    }

    @Test
    public void anUnknownRoundIsToldOf() {
        // A round id the server doesn't know leads to the not-found toast.
        open("42");
        until(() -> "没有找到这轮对话".equals(ShadowToast.getTextOfLatestToast()));
    }

    private static CatAIChatActivity open(String roundId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CatAIChatActivity.class);
        // Without a round id the screen opens today's chat.
        if (roundId != null) {
            intent.putExtra("roundId", roundId);
        }
        return Robolectric.buildActivity(CatAIChatActivity.class, intent).setup().get();
    }

    /** The child records the words (the countdown ends the recording here) and sends them. */
    private static void say(CatAIChatActivity chat, String words) {
        tap(chat, R.id.btn_record);
        // Waits for Stopped so that the recogniser exists before the words are fed.
        until(() -> chat.mViewModel.getRecordState().getValue() instanceof AiChatViewModel.RecordState.Stopped);
        hear(words);
        until(() -> chat.mViewModel.getRecordState().getValue() instanceof AiChatViewModel.RecordState.Success);
        tap(chat, R.id.dm_chat_confirm);
    }

    /** The speech recogniser hears the words in the recording it was given. */
    private static void hear(String words) {
        Bundle results = new Bundle();
        // One recognition candidate holding exactly the given words.
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(List.of(words)));
        // Acts on the most recently created recogniser; callers wait for one to exist first.
        ShadowSpeechRecognizer recogniser = Shadow.extract(ShadowSpeechRecognizer.getLatestSpeechRecognizer());
        recogniser.triggerOnResults(results);
    }

    /** Waits for the condition while the clock moves on in frames. */
    private static void until(BooleanSupplier condition) {
        TestServer.await(() -> {
            // Each poll moves the main looper and its clock on by 20 ms, so a one-second playback
            // ends after about 50 polls.
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            return condition.getAsBoolean();
        });
    }

    /** Taps a view as the child does, past the half second in which a second tap is ignored. */
    private static void tap(CatAIChatActivity chat, int id) {
        try {
            // a tap within half a second (by the wall clock) of the last one on a view is ignored
            Thread.sleep(500);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        // The click runs and the tasks it posted are then drained, so its effects show before the
        // method returns.
        chat.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** A row, scrolled into view. */
    private static View row(RecyclerView rows, int i) {
        // Scrolling and then idling lets the RecyclerView lay out the row; before that,
        // findViewHolderForAdapterPosition has no holder for an off-screen position.
        rows.scrollToPosition(i);
        ShadowLooper.idleMainLooper();
        return rows.findViewHolderForAdapterPosition(i).itemView;
    }

    private static String text(RecyclerView rows, int i) {
        // Message text sits in the ChatContentView inside each row, not in a plain TextView.
        return ((ChatContentView) row(rows, i).findViewById(R.id.sp)).getContent().getText().toString();
    }

    private static File[] spokenFiles(CatAIChatActivity chat) {
        File[] files = chat.getExternalFilesDir("tts").listFiles();
        // listFiles returns null when the directory doesn't exist yet, so an empty array stands
        // in, which lets length checks poll safely.
        return files == null ? new File[0] : files;
    }
}
