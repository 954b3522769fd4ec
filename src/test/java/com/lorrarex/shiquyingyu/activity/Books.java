package com.lorrarex.shiquyingyu.activity;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.Context;
import android.net.Uri;
import android.widget.ListView;
import android.widget.TextView;

import com.lorrarex.shiquyingyu.QDMainActivity;
import com.lorrarex.shiquyingyu.R;
import com.lorrarex.shiquyingyu.TestServer;
import com.lorrarex.shiquyingyu.bean.ArticleInfo;
import com.lorrarex.shiquyingyu.bean.LearnWord;
import com.lorrarex.shiquyingyu.bean.LearnWordBean;
import com.lorrarex.shiquyingyu.bean.PBInfo;
import com.alibaba.fastjson.JSON;

import cn.drarolix.common.sp.SPManager;
import stubserver.ServerState;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** Test helper for the reading screens: reaching a book from the Read tab, the sounds played. */
final class Books {
    /** Every data source a media player was given, in order. */
    static final List<DataSource> played = new ArrayList<>();

    private Books() {
    }

    /** Every sound plays for the given time (ms) once started. */
    static void soundsLast(int millis) {
        played.clear();
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            return new ShadowMediaPlayer.MediaInfo(millis, 0);
        });
    }

    /** Samples of voice the microphone still has to hear in this recording. */
    private static volatile int voiceLeft;
    /** Seconds of voice the microphone hears after each start of a recording. */
    static double voiceSeconds;

    /** The child reads into the microphone: voiceSeconds of voice, then silence; the mic is allowed. */
    static void speak(double seconds) {
        voiceSeconds = seconds;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] data, int offset, int size, boolean blocking) {
                int n = Math.min(size, voiceLeft);
                for (int i = 0; i < n; i++) {
                    data[offset + i] = (short) (i % 2 == 0 ? 3000 : -3000);
                }
                voiceLeft -= n;
                return n;
            }
        });
    }

    /** Taps the record button, and again when the voice was heard; waits for the score shown. */
    static String record(Activity screen) {
        TextView score = screen.findViewById(R.id.score_text);
        score.setText("");
        voiceLeft = (int) (voiceSeconds * 16000);
        screen.findViewById(R.id.record_iv).performClick();
        ShadowLooper.idleMainLooper((long) (voiceSeconds * 1000) + 100, TimeUnit.MILLISECONDS);
        // the engine has heard all of it
        TestServer.await(() -> voiceLeft == 0);
        screen.findViewById(R.id.record_iv).performClick();
        TestServer.await(() -> {
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
            return score.getText().length() > 0;
        });
        return score.getText().toString();
    }

    /** What the server answers the logged-in user on a GET of an API path (its data). */
    static String get(TestServer backend, String path) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(backend.server.url() + "api/english/" + path).openConnection();
            c.setRequestProperty("Cookie", "sid=" + SPManager.getSessionId(RuntimeEnvironment.getApplication()));
            try (InputStream in = c.getInputStream()) {
                return JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getString("data");
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The book as article/level gives it (the "data" the stage screens are started with). */
    static ArticleInfo article(TestServer backend, int id) {
        return JSON.parseObject(get(backend, "article/level?articleId=" + id), ArticleInfo.class);
    }

    /** The book's new words as wordTest/read gives them. */
    static ArrayList<LearnWord> newWords(TestServer backend, int id) {
        ArrayList<LearnWord> words = new ArrayList<>();
        for (LearnWordBean bean : JSON.parseArray(get(backend, "wordTest/read?articleId=" + id), LearnWordBean.class)) {
            words.add(bean.getWord().get(0));
        }
        return words;
    }

    /** The data source of a raw resource, as SoundUtils plays it. */
    static DataSource raw(int id) {
        Context app = RuntimeEnvironment.getApplication();
        return DataSource.toDataSource(app, Uri.parse("android.resource://" + app.getPackageName() + "/" + id));
    }

    static DataSource url(String url) {
        return DataSource.toDataSource(url);
    }

    /** Forgets the screens started so far. */
    static void drain(Activity any) {
        while (shadowOf(any).getNextStartedActivity() != null) {
            // forgotten
        }
    }

    /** The main screen, its Read tab loaded, taps the recommended book of the given title: its level map. */
    static LevelActivity open(String title) {
        QDMainActivity main = Robolectric.buildActivity(QDMainActivity.class).setup().get();
        ListView list = main.findViewById(R.id.recommend_lv);
        TestServer.await(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        int position = 0;
        while (!title.equals(((PBInfo) list.getAdapter().getItem(position)).getTitle())) {
            position++;
        }
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        LevelActivity level = next(main, LevelActivity.class);
        TextView shown = level.findViewById(R.id.tv);
        TestServer.await(() -> title.equals(shown.getText().toString()));
        return level;
    }

    /**
     * The seed reader with a valid course and "Cat and Dog" cleared up to the given level taps the
     * stage after it on the level map; the map is returned.
     */
    static LevelActivity tapStage(TestServer backend, int level) {
        ServerState.setCourseEndTime(backend.server, TestServer.SEED_PHONE, "2099-01-01 00:00:00");
        ServerState.setLevel(backend.server, TestServer.SEED_PHONE, 101, level);
        backend.logIn(TestServer.SEED_PHONE);
        soundsLast(1000);
        LevelActivity map = open("Cat and Dog");
        drain(map);
        map.findViewById(new int[]{R.id.read1, R.id.read2, R.id.read3, R.id.read4}[level]).performClick();
        return map;
    }

    /** The last dialog of the given type shown, or null. */
    static <T extends Dialog> T shown(Class<T> type) {
        ShadowLooper.idleMainLooper();
        T found = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(d) && d.isShowing()) {
                found = type.cast(d);
            }
        }
        return found;
    }

    /** Waits for a dialog of the given type. */
    static <T extends Dialog> T dialog(Class<T> type) {
        TestServer.await(() -> shown(type) != null);
        return shown(type);
    }

    /** Waits until the given screen starts one of the given type, and opens it. */
    static <T extends Activity> T awaitNext(Activity from, Class<T> type) {
        List<Intent> seen = new ArrayList<>();
        TestServer.await(() -> {
            Intent intent;
            while ((intent = shadowOf(from).getNextStartedActivity()) != null) {
                seen.add(intent);
            }
            return seen.stream().anyMatch(i -> i.getComponent().getClassName().equals(type.getName()));
        });
        for (Intent intent : seen) {
            if (intent.getComponent().getClassName().equals(type.getName())) {
                return Robolectric.buildActivity(type, intent).setup().get();
            }
        }
        throw new AssertionError();
    }

    /** Opens the screen of the given type that the given one started last. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent;
        while ((intent = shadowOf(from).getNextStartedActivity()) != null) {
            if (intent.getComponent().getClassName().equals(type.getName())) {
                return Robolectric.buildActivity(type, intent).setup().get();
            }
        }
        throw new AssertionError(from.getClass().getSimpleName() + " started no " + type.getSimpleName());
    }
}
