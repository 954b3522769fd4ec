/*
 * Checks the settings screen reached from the Me tab: the version check, the device page and cache
 * clearing, the Chinese-explanation switch and its effect on audio playback, and the masked
 * real-name record. openFromMe is public and static, so other tests can reuse it to log the seed
 * user in and reach settings the same way. Each test gets a fresh backend from the rule.
 */
package com.lorrarex.shiquyingyu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.lorrarex.shiquyingyu.QDMainActivity;
import com.lorrarex.shiquyingyu.R;
import com.lorrarex.shiquyingyu.TestServer;
import com.lorrarex.shiquyingyu.bean.ArticleInfo;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import cn.drarolix.util.SoundUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import stubserver.ServerState;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    @Rule
    public TestServer backend = new TestServer();

    /** Logs the seed reader in, opens the main screen's Me tab and taps 设置. */
    public static SettingActivity openFromMe(TestServer backend) {
        backend.logIn(TestServer.SEED_PHONE);
        QDMainActivity main = Robolectric.buildActivity(QDMainActivity.class).setup().get();
        ((QMUITabSegment) main.findViewById(R.id.tabs)).selectTab(3);
        TestServer.await(() -> main.findViewById(R.id.setting_btn) != null);
        main.findViewById(R.id.setting_btn).performClick();
        // follow() starts the activity the click queued and returns it.
        SettingActivity settings = (SettingActivity) TestServer.follow(main);
        TestServer.await(() -> true);
        return settings;
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void settingsClearTheCacheKeepTheChineseSwitchAndShowTheDevice() throws Exception {
        SettingActivity settings = openFromMe(backend);
        assertEquals("设置", text(settings, R.id.tv_title));
        assertEquals("个人信息", text(settings, R.id.info_btn));
        assertEquals("退出登录", text(settings, R.id.logout_btn));
        // no newer release is known: the update row says so
        assertEquals(View.GONE, settings.findViewById(R.id.tvVersionTip).getVisibility());
        settings.findViewById(R.id.clVersionUpdate).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("已经是最新版了~", ShadowToast.getTextOfLatestToast());

        // 设备信息 shows this device and what the cache holds; 清除缓存 empties it
        try (FileOutputStream out = new FileOutputStream(new File(settings.getCacheDir(), "pages.bin"))) {
            // 2048 bytes are written to the cache directory so the device page cannot report 0B.
            out.write(new byte[2048]);
        }
        settings.findViewById(R.id.info_btn).performClick();
        Activity info = TestServer.follow(settings);
        assertEquals(Build.MODEL, text(info, R.id.type_right));
        assertEquals(Build.VERSION.RELEASE, text(info, R.id.system_right));
        assertFalse("0B".equals(text(info, R.id.cache_right)));
        settings.findViewById(R.id.clear_btn).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("已清除缓存", ShadowToast.getTextOfLatestToast());
        // Clearing empties the cache directory, and a freshly opened device page then shows 0B.
        assertEquals(0, settings.getCacheDir().list().length);
        settings.findViewById(R.id.info_btn).performClick();
        assertEquals("0B", text(TestServer.follow(settings), R.id.cache_right));

        // 中文讲解 starts on; switched off, it stays off and the listening level plays no Chinese
        Switch chinese = settings.findViewById(R.id.voice_right);
        // The switch is on by default.
        assertTrue(chinese.isChecked());
        chinese.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("中文讲解已关闭", ShadowToast.getTextOfLatestToast());
        // A new settings instance reads the stored value, so the switch staying off shows the
        // choice was saved.
        SettingActivity again = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertFalse(((Switch) again.findViewById(R.id.voice_right)).isChecked());

        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // A one-page book whose content carries both an English and a Chinese audio URL.
        ArticleInfo book = JSON.parseObject("{\"article\":[{\"title\":\"Cat and Dog\",\"articleContent\":[{\"content\":"
                + "[{\"audio\":\"https://static.example/audio/101-1.mp3\",\"chineseAudio\":\"https://static.example/audio/101-1-zh.mp3\","
                + "\"sentences\":[]}]}]}]}", ArticleInfo.class);
        Robolectric.buildActivity(AudioActivity.class, new Intent().putExtra("data", book)).setup();
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        // After three seconds the shared player holds the English audio, meaning the Chinese track
        // was not played with the switch off.
        assertEquals(DataSource.toDataSource("https://static.example/audio/101-1.mp3"),
                shadowOf(SoundUtils.getInstance().getPlayer()).getDataSource());
    }

    @Test
    public void accountSafetyShowsTheMaskedRealNameRecordOfAVerifiedUser() {
        backend.logIn(TestServer.SEED_PHONE);
        // not verified yet: no account safety row
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Until a real-name record exists, the account safety row is GONE.
        TestServer.await(() -> settings.findViewById(R.id.account_safety_ly).getVisibility() == View.GONE);

        // Stores a real-name record for the seed user, so freshly created settings screens show
        // the account safety row.
        ServerState.realName(backend.server, TestServer.SEED_PHONE, "张小明", "11010519491231002X");
        SettingActivity verified = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The click is retried inside the wait because the row only reacts once the record has
        // loaded; it ends when an activity is queued.
        TestServer.await(() -> {
            verified.findViewById(R.id.account_safety_btn).performClick();
            return shadowOf(verified).peekNextStartedActivity() != null;
        });
        assertEquals(View.VISIBLE, verified.findViewById(R.id.account_safety_ly).getVisibility());
        Activity safety = TestServer.follow(verified);
        // The name keeps only its last character; the ID keeps its first 3 and last 4 characters,
        // with the other 11 of its 18 shown as stars.
        assertEquals("**明", text(safety, R.id.tvName));
        assertEquals("110***********002X", text(safety, R.id.tvCard));
    }
}
