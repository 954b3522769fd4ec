package com.lorrarex.shiquyingyu.activity.cat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.lorrarex.shiquyingyu.R;
import com.lorrarex.shiquyingyu.TestServer;
import com.lorrarex.shiquyingyu.tts.LocalTTS;
import com.lorrarex.shiquyingyu.view.ChatContentView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.concurrent.TimeUnit;
import java.util.List;

import stubserver.ServerState;

@RunWith(RobolectricTestRunner.class)
public class CatAIChatActivityTest {
    @Rule
    public TestServer backend = new TestServer();

    @Before
    public void setUp() {
        // the speech engine is a singleton that an earlier test may have set up for its own files
        ReflectionHelpers.setStaticField(LocalTTS.class, "instance", null);
        // every sound (spoken answers, recordings) lasts a second
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        backend.logIn(TestServer.SEED_PHONE);
    }

    @Test
    public void openingShowsTodaysRoundAndSpeaksItsLastMessage() {
        ServerState.read(backend.server, TestServer.SEED_PHONE, 101);
        CatAIChatActivity chat = open(null);
        RecyclerView rows = chat.findViewById(R.id.dm_chat_recycler);
        TestServer.await(() -> rows.getChildCount() == 1);

        assertEquals("你今天读了《Cat and Dog》，用英语给我讲讲吧！", text(rows, 0));
        assertEquals("Cat and Dog", ((TextView) chat.findViewById(R.id.tv_book_name)).getText().toString());
        assertEquals(View.VISIBLE, chat.findViewById(R.id.layoutArticle).getVisibility());
        // the cat's words are synthesised into a sound file and played to the end, which the server hears of
        TestServer.await(() -> spokenFiles(chat).length == 1);
        assertTrue(spokenFiles(chat)[0].length() > 44);
        JSONObject opening = ServerState.chat(backend.server, TestServer.SEED_PHONE).get(0);
        TestServer.await(() -> {
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
            return opening.getBooleanValue("read");
        });
    }

    @Test
    public void anUnknownRoundIsToldOf() {
        open("42");
        TestServer.await(() -> "没有找到这轮对话".equals(ShadowToast.getTextOfLatestToast()));
    }

    private static CatAIChatActivity open(String roundId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CatAIChatActivity.class);
        if (roundId != null) {
            intent.putExtra("roundId", roundId);
        }
        return Robolectric.buildActivity(CatAIChatActivity.class, intent).setup().get();
    }

    private static String text(RecyclerView rows, int i) {
        return ((ChatContentView) rows.getChildAt(i).findViewById(R.id.sp)).getContent().getText().toString();
    }

    private static File[] spokenFiles(CatAIChatActivity chat) {
        File[] files = chat.getExternalFilesDir("tts").listFiles();
        return files == null ? new File[0] : files;
    }
}
