package com.lorrarex.shiquyingyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.lorrarex.shiquyingyu.activity.LauncherActivity;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import cn.drarolix.common.sp.SPManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {
    @Rule
    public TestServer backend = new TestServer();

    /** The seed user logs in with the password through the server's own account/login. */
    private String login() throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(backend.server.url() + "api/english/account/login")
                .openConnection();
        http.setDoOutput(true);
        try (OutputStream out = http.getOutputStream()) {
            out.write("{\"phoneNumber\":\"13800000001\",\"verifyCode\":\"reader123\"}".getBytes(StandardCharsets.UTF_8));
        }
        return JSON.parseObject(new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getString("data");
    }

    private static Activity follow(Activity from) throws Exception {
        Intent next = shadowOf(from).getNextStartedActivity();
        Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, next).setup().get();
    }

    @Test
    public void loggedInStartOpensTheFourTabs() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        SPManager.setPrivate(app, true);
        app.getSharedPreferences("协议", Context.MODE_PRIVATE).edit()
                .putString("userAgreement", "https://static.example/web/html/EnglishUserAgreement.html")
                .putString("privacyAgreement", "https://static.example/web/html/privacy-policy.html")
                .commit();
        SPManager.setSessionId(app, login());
        SPManager.setLogined(app, true);

        Activity login = follow(Robolectric.buildActivity(LauncherActivity.class).setup().get());
        QDMainActivity main = (QDMainActivity) follow(login);
        TestServer.await(() -> "小书虫".equals(((TextView) main.findViewById(R.id.name_tv)).getText().toString()));

        QMUITabSegment tabs = main.findViewById(R.id.tabs);
        String[] titles = {"阅读", "作品墙", "绘本库", "我的"};
        int[] views = {R.id.readProcessView, R.id.gv_community_second, R.id.lv_type, R.id.coin_tv};
        // from the last tab back to the first, so each selection is a switch
        for (int i = titles.length - 1; i >= 0; i--) {
            assertEquals(titles[i], tabs.getTab(i).getText().toString());
            tabs.selectTab(i);
            TestServer.await(() -> true);
            assertEquals(i, main.getViewPager().getCurrentItem());
            assertNotNull(shown(main).getView().findViewById(views[i]));
        }
    }

    private static Fragment shown(QDMainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.getUserVisibleHint()) {
                return f;
            }
        }
        throw new AssertionError("no tab shown");
    }
}
