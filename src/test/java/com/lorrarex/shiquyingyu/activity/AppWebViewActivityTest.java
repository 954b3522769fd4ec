/*
 * Exercises the in-app web screens with Robolectric's WebView, which renders nothing. The tests
 * call the WebViewClient, WebChromeClient and JavaScript interface the activity registered, as a
 * page would. The first test opens the user agreement from the phone login screen, checks link
 * routing and the "android" bridge, then opens AppWebViewActivity with raw HTML. The second opens
 * EventActivity as the event banner would and checks that its audio follows the screen's stop and
 * restart.
 */
package com.lorrarex.shiquyingyu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.lorrarex.shiquyingyu.R;
import com.lorrarex.shiquyingyu.TestServer;

import cn.drarolix.util.SoundUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Method;

/** In-app web pages (WebView is Robolectric's: the test plays the page's part). */
@RunWith(RobolectricTestRunner.class)
public class AppWebViewActivityTest {
    @Rule
    public TestServer backend = new TestServer();

    /**
     * Reads the toolbar title, which the screen sets from the page once it finishes loading or
     * reports its title.
     */
    private static String title(Activity page) {
        return ((TextView) page.findViewById(R.id.tv_title)).getText().toString();
    }

    @Test
    public void pageLoadsFollowsLinksHandsOtherSchemesOnAndAnswersItsScript() throws Exception {
        LoginPhoneActivity login = Robolectric.buildActivity(LoginPhoneActivity.class).setup().get();
        // Tapping the protocol text starts the web screen that follow then returns.
        login.findViewById(R.id.protocol_tv).performClick();
        Activity page = TestServer.follow(login);
        WebView web = page.findViewById(R.id.wb_app);
        String url = "https://static.example/web/html/EnglishUserAgreement.html";
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        WebViewClient client = shadowOf(web).getWebViewClient();
        // Robolectric never fires page callbacks, so onPageFinished is called by hand. The title
        // appears only after it.
        client.onPageFinished(web, url);
        assertEquals("用户协议", title(page));

        // links inside load in place; an app-store link is refused; other schemes go to their apps
        assertFalse(client.shouldOverrideUrlLoading(web, "https://static.example/web/html/privacy-policy.html"));
        assertEquals("https://static.example/web/html/privacy-policy.html", shadowOf(web).getLastLoadedUrl());
        // true keeps the WebView from loading it. The app-store scheme only gets the invalid-link
        // toast, while the weixin scheme becomes a started intent whose data is that URL.
        assertTrue(client.shouldOverrideUrlLoading(web, "tmast://appdetails?pname=com.example"));
        assertEquals("该网址为无效连接", ShadowToast.getTextOfLatestToast());
        assertTrue(client.shouldOverrideUrlLoading(web, "weixin://dl/business"));
        assertEquals("weixin://dl/business", shadowOf(page).getNextStartedActivity().getDataString());

        // the page's script asks the app through "android": its callback gets the answer, action 0 closes
        Object bridge = shadowOf(web).getJavascriptInterface("android");
        Method send = bridge.getClass().getDeclaredMethod("sendCommand", String.class);
        send.setAccessible(true);
        // Action type 1 with callBack onNative: the app answers by loading a javascript: URL that
        // calls onNative with a JSON object. That object holds success true and the same tag,
        // which the next lines read from the last loaded URL.
        send.invoke(bridge, "{\"callBack\":\"onNative\",\"nativeActionType\":\"1\",\"tag\":\"share\"}");
        // The answer is posted to the main looper, so it is idled before reading.
        ShadowLooper.idleMainLooper();
        String answer = shadowOf(web).getLastLoadedUrl();
        assertTrue(answer, answer.startsWith("javascript:onNative({") && answer.contains("\"success\":true")
                && answer.contains("\"tag\":\"share\""));
        assertFalse(page.isFinishing());
        // Action 0 finishes the screen without a looper idle, so the close happens during the
        // call.
        send.invoke(bridge, "{\"callBack\":\"onNative\",\"nativeActionType\":\"0\",\"tag\":\"close\"}");
        assertTrue(page.isFinishing());

        // HTML handed in is shown, titled by the page itself
        String html = "<html><head><title>活动规则</title></head><body>每天阅读</body></html>";
        // With the "html" extra the screen loads that markup through loadDataWithBaseURL instead
        // of a URL. Its title then comes from the chrome client's onReceivedTitle, called here by
        // hand.
        Activity rules = Robolectric.buildActivity(AppWebViewActivity.class, new Intent().putExtra("html", html))
                .setup().get();
        WebView rulesWeb = rules.findViewById(R.id.wb_app);
        assertEquals(html, shadowOf(rulesWeb).getLastLoadDataWithBaseURL().data);
        shadowOf(rulesWeb).getWebChromeClient().onReceivedTitle(rulesWeb, "活动规则");
        assertEquals("活动规则", title(rules));
    }

    @Test
    public void eventPageShowsAndPlaysItsAudioWhileVisible() {
        // Every media source gets a 60-second length and no preparation delay, so the player can
        // start and report that it is playing.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
        // as the Read tab's event banner opens it from its screen
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        EventActivity.Companion.goEventActivity(home, "暑期阅读挑战", "https://static.example/web/event/summer.html", 7,
                "https://static.example/audio/summer.mp3");
        Intent open = shadowOf(home).getNextStartedActivity();
        ActivityController<EventActivity> controller = Robolectric.buildActivity(EventActivity.class, open).setup();
        EventActivity page = controller.get();
        WebView web = page.findViewById(R.id.wb_app);
        assertEquals("https://static.example/web/event/summer.html", shadowOf(web).getLastLoadedUrl());
        shadowOf(web).getWebViewClient().onPageFinished(web, "https://static.example/web/event/summer.html");
        assertEquals("暑期阅读挑战", title(page));
        // The audio starts from a posted task, so the looper is idled before the player is
        // checked.
        ShadowLooper.idleMainLooper();
        assertEquals(DataSource.toDataSource("https://static.example/audio/summer.mp3"),
                shadowOf(SoundUtils.getInstance().getPlayer()).getDataSource());
        assertTrue(SoundUtils.getInstance().getPlayer().isPlaying());

        // Stopping the screen pauses its audio. Restarting, resuming and idling starts it again on
        // the same shared SoundUtils player.
        controller.pause().stop();
        assertFalse(SoundUtils.getInstance().getPlayer().isPlaying());
        controller.restart().resume();
        ShadowLooper.idleMainLooper();
        assertTrue(SoundUtils.getInstance().getPlayer().isPlaying());
    }
}
