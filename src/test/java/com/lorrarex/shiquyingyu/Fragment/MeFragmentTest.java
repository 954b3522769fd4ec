/*
 * Drives the Me tab of the main screen under Robolectric against the TestServer rule. Each test
 * opens the main screen with MainScreen.open and reads the tab's views through text(). It then
 * changes the seed account with ServerState and shows the tab again so the fragment reloads.
 * Finally it taps rows and checks the extras of the screen each tap starts, opening that screen
 * through MainScreen.next or only reading its intent through TestServer.awaitStarted.
 */
package com.lorrarex.shiquyingyu.Fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorrarex.shiquyingyu.MainScreen;
import com.lorrarex.shiquyingyu.QDMainActivity;
import com.lorrarex.shiquyingyu.R;
import com.lorrarex.shiquyingyu.TestServer;
import com.lorrarex.shiquyingyu.activity.AppWebViewActivity;
import com.lorrarex.shiquyingyu.activity.BabyGrowActivity;
import com.lorrarex.shiquyingyu.activity.BabyInfoActivity;
import com.lorrarex.shiquyingyu.activity.CollectActivity;
import com.lorrarex.shiquyingyu.activity.ContactUsActivity;
import com.lorrarex.shiquyingyu.activity.ConvertVipActivity;
import com.lorrarex.shiquyingyu.activity.FeedbackActivity;
import com.lorrarex.shiquyingyu.activity.KnowWordsReportActivity;
import com.lorrarex.shiquyingyu.activity.LotteryActivity;
import com.lorrarex.shiquyingyu.activity.NewVideoPlayActivity;
import com.lorrarex.shiquyingyu.activity.OrderActivity;
import com.lorrarex.shiquyingyu.activity.ReadReportActivity;
import com.lorrarex.shiquyingyu.activity.RecordsActivity;
import com.lorrarex.shiquyingyu.activity.ReviewActivity;
import com.lorrarex.shiquyingyu.activity.SettingActivity;
import com.lorrarex.shiquyingyu.activity.VIPActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.time.Period;

import stubserver.ServerState;

/** The Me tab (tab 3 of the main screen): the profile card, coins, review and totals, and the screens its rows open. */
@RunWith(RobolectricTestRunner.class)
public class MeFragmentTest {
    /**
     * Every ServerState call in this class names this account, the seed one that TestServer
     * provides.
     */
    private static final String PHONE = TestServer.SEED_PHONE;

    /**
     * JUnit creates this field anew for each test method and runs the rule around it; ServerState
     * calls reach the server through its server field.
     */
    @Rule
    public TestServer backend = new TestServer();

    /**
     * Casts the view with this id to TextView, so a missing id fails with a NullPointerException
     * and a non-text view fails with a ClassCastException rather than with a wrong value.
     */
    static String text(View tab, int id) {
        return ((TextView) tab.findViewById(id)).getText().toString();
    }

    @Test
    public void cardCoinsAndReviewShowTheServersStateAndOpenTheirScreens() {
        QDMainActivity main = MainScreen.open(backend);
        View me = MainScreen.tab(main, MainScreen.ME);
        // The tab fills from server answers after it shows, so the test waits for the final date
        // and coin texts instead of asserting them at once.
        TestServer.await(() -> "您尚未开通会员".equals(text(me, R.id.date_tv)) && "0金币".equals(text(me, R.id.coin_tv)));
        assertEquals("小书虫", text(me, R.id.name_tv));
        // no head image uploaded: the app's own picture
        TestServer.await(() -> ((ImageView) me.findViewById(R.id.user_iv)).getDrawable() != null);
        // Robolectric's shadow records the resource a drawable was made from, which proves the
        // picture is the launcher mipmap and not a downloaded image.
        assertEquals(R.mipmap.ic_launcher_round,
                shadowOf(((ImageView) me.findViewById(R.id.user_iv)).getDrawable()).getCreatedFromResId());
        // Period.getYears counts whole years only, and the expected age is computed at run time,
        // so the check follows the clock instead of a fixed number.
        assertEquals(Period.between(LocalDate.of(2018, 5, 1), LocalDate.now()).getYears() + "岁", text(me, R.id.age_tv));
        assertEquals(View.GONE, me.findViewById(R.id.BookEntry_btn).getVisibility());
        assertEquals(View.INVISIBLE, me.findViewById(R.id.review_test_iv).getVisibility());

        // a course, coins, a book read (four of its words missed, to review) and the 绘本入口: seen when the tab
        // shows again
        ServerState.setCourse(backend.server, PHONE, "2099-01-01 00:00:00", 0);
        // These ServerState calls change the server after the tab has loaded.
        ServerState.setType(backend.server, PHONE, 2);
        ServerState.giveCoins(backend.server, PHONE, 12);
        // The 180 given here is what the grow screen later reports as a total read time of 3.
        ServerState.readBook(backend.server, PHONE, 101, 180, 0);
        // The four missed word ids are what give the review count of 4 checked below.
        ServerState.missWords(backend.server, PHONE, 1, 2, 3, 4);
        // Switching to the Read tab and back shows the Me tab again, which makes it ask the server
        // anew.
        MainScreen.tab(main, MainScreen.READ);
        MainScreen.tab(main, MainScreen.ME);
        // All three values are awaited together; asserting any one right after the switch could
        // read the old answer.
        TestServer.await(() -> "2099-01-01到期".equals(text(me, R.id.date_tv)) && "12金币".equals(text(me, R.id.coin_tv))
                && me.findViewById(R.id.review_test_iv).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, me.findViewById(R.id.BookEntry_btn).getVisibility());

        MainScreen.tap(me.findViewById(R.id.coin_iv));
        // The coin count travels as a String extra, so the number of coins given above arrives as
        // "12".
        assertEquals("12", MainScreen.next(main, LotteryActivity.class).getIntent().getStringExtra("coinNum"));
        MainScreen.tap(me.findViewById(R.id.review_iv));
        ReviewActivity review = MainScreen.next(main, ReviewActivity.class);
        assertEquals(4, review.getIntent().getIntExtra("reviewNum", 0));
        // The default passed is true, so this passes only if the tab sets the extra to false
        // explicitly.
        assertFalse(review.getIntent().getBooleanExtra("fromReadFragment", true));
        MainScreen.tap(me.findViewById(R.id.grow_layout));
        // Only the started intent is checked here; the grow screen itself is not built.
        Intent grow = TestServer.awaitStarted(main, BabyGrowActivity.class);
        assertEquals("3", grow.getStringExtra(BabyGrowActivity.EXTRA_TOTAL_READ_TIME));
        assertEquals("4", grow.getStringExtra(BabyGrowActivity.EXTRA_TOTAL_READ_WORD));
        assertEquals("0", grow.getStringExtra(BabyGrowActivity.EXTRA_TOTAL_KNOWN_WORD));
    }

    /** Taps the Me tab's view and opens the screen of the given type it started; returns that screen's intent. */
    private static Intent open(QDMainActivity main, View me, int id, Class<? extends Activity> screen) {
        MainScreen.tap(me.findViewById(id));
        // The isFinishing check proves the screen stayed open through its setup, and the simple
        // name labels the failure.
        Activity opened = MainScreen.next(main, screen);
        assertFalse(screen.getSimpleName(), opened.isFinishing());
        return opened.getIntent();
    }

    @Test
    public void rowsOpenTheirScreensWithTheExtrasTheyRead() {
        QDMainActivity main = MainScreen.open(backend);
        View me = MainScreen.tab(main, MainScreen.ME);
        // Waiting for the coin text makes sure the tab has its server answer before any row is
        // tapped.
        TestServer.await(() -> "0金币".equals(text(me, R.id.coin_tv)));
        // screens of other areas: only what the tap starts
        int[] ids = {R.id.name_tv, R.id.age_tv, R.id.user_iv, R.id.read_layout, R.id.like_layout, R.id.zuo_layout};
        Class<?>[] screens = {BabyInfoActivity.class, BabyInfoActivity.class, BabyInfoActivity.class,
                ReadReportActivity.class, CollectActivity.class, RecordsActivity.class};
        for (int i = 0; i < ids.length; i++) {
            MainScreen.tap(me.findViewById(ids[i]));
            // asSubclass is needed because the array holds Class<?>; an entry that is not an
            // Activity would throw ClassCastException here.
            TestServer.awaitStarted(main, screens[i].asSubclass(Activity.class));
        }
        // From here each screen is built from its intent, so its own setup runs too.
        open(main, me, R.id.tvFeedback, FeedbackActivity.class);
        open(main, me, R.id.order_btn, OrderActivity.class);
        open(main, me, R.id.contact_btn, ContactUsActivity.class);
        open(main, me, R.id.setting_btn, SettingActivity.class);
        open(main, me, R.id.intro_btn, NewVideoPlayActivity.class);
        Intent words = open(main, me, R.id.word_layout, KnowWordsReportActivity.class);
        assertTrue(words.getBooleanExtra("needGoMain", false));
        assertEquals(2, words.getIntExtra("type", 0));
        // The default passed is false, so this passes only if the tab sets the extra.
        assertTrue(open(main, me, R.id.open_vip_iv, VIPActivity.class).getBooleanExtra("fromMe", false));
        assertEquals("我的", open(main, me, R.id.convert_vip_btn, ConvertVipActivity.class).getStringExtra("source"));

        // the agreements the server gave at login; none kept: the app's own addresses
        Intent terms = open(main, me, R.id.profile_btn, AppWebViewActivity.class);
        assertEquals("https://static.example/web/html/EnglishUserAgreement.html", terms.getStringExtra("url"));
        assertEquals("用户协议", terms.getStringExtra("title"));
        Intent privacy = open(main, me, R.id.ys_btn, AppWebViewActivity.class);
        assertEquals("https://static.example/web/html/privacy-policy.html", privacy.getStringExtra("url"));
        assertEquals("隐私政策", privacy.getStringExtra("title"));
        // Clearing the prefs file removes the agreement addresses kept from login. commit writes
        // at once, so the next taps fall back to the app's built-in addresses.
        RuntimeEnvironment.getApplication().getSharedPreferences("协议", Context.MODE_PRIVATE).edit().clear().commit();
        assertEquals("https://docs.example/html/user_agreement.html",
                open(main, me, R.id.profile_btn, AppWebViewActivity.class).getStringExtra("url"));
        assertEquals("https://docs.example/html/privacy_policy.html",
                open(main, me, R.id.ys_btn, AppWebViewActivity.class).getStringExtra("url"));
    }
}
