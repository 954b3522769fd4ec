package com.lorrarex.shiquyingyu.activity.cat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.lorrarex.shiquyingyu.R;
import com.lorrarex.shiquyingyu.TestServer;
import com.lorrarex.shiquyingyu.storage.MySelfInfo;
import com.lorrarex.shiquyingyu.tts.LocalTTS;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import stubserver.ServerState;

@RunWith(RobolectricTestRunner.class)
public class DmHistoryChatActivityTest {
    @Rule
    public TestServer backend = new TestServer();

    @Before
    public void setUp() {
        ReflectionHelpers.setStaticField(LocalTTS.class, "instance", null);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        backend.logIn(TestServer.SEED_PHONE);
        // the profile as the main screen leaves it in memory
        MySelfInfo.getInstance().setNickname("小书虫");
    }

    @Test
    public void historyListsTheLastMessagesPlaysOneAndIsCleared() {
        ServerState.talk(backend.server, TestServer.SEED_PHONE, "Hello cat");
        ActivityController<DmHistoryChatActivity> controller = Robolectric.buildActivity(DmHistoryChatActivity.class);
        // the clearing long press belongs to the screen's hidden test panel, shown by this flag
        ReflectionHelpers.setField(controller.get(), "isTest", true);
        DmHistoryChatActivity history = controller.setup().get();
        RecyclerView rows = history.findViewById(R.id.recyclerView);
        TestServer.await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);

        View answer = row(rows, 1);
        assertEquals("神气猫", ((TextView) answer.findViewById(R.id.textName)).getText().toString());
        assertEquals(View.VISIBLE, answer.findViewById(R.id.readStatus).getVisibility());
        answer.findViewById(R.id.imageChat).performClick();
        // the answer has no audio: it is spoken from its text to the end, and the server hears of it
        JSONObject kept = ServerState.chat(backend.server, TestServer.SEED_PHONE).get(1);
        TestServer.await(() -> {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            return kept.getBooleanValue("read");
        });
        assertEquals(View.GONE, row(rows, 1).findViewById(R.id.readStatus).getVisibility());

        // the test panel turns no empty text into speech
        history.findViewById(R.id.btn).performClick();
        TestServer.await(() -> "请输入要转换的文本".equals(ShadowToast.getTextOfLatestToast()));

        history.findViewById(R.id.historyChatTitle).performLongClick();
        TestServer.await(() -> rows.getAdapter().getItemCount() == 0);
        assertTrue(ServerState.chat(backend.server, TestServer.SEED_PHONE).isEmpty());
    }

    private static View row(RecyclerView rows, int i) {
        rows.scrollToPosition(i);
        ShadowLooper.idleMainLooper();
        return rows.findViewHolderForAdapterPosition(i).itemView;
    }
}
