package com.lorrarex.shiquyingyu.Fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorrarex.shiquyingyu.MainScreen;
import com.lorrarex.shiquyingyu.QDMainActivity;
import com.lorrarex.shiquyingyu.R;
import com.lorrarex.shiquyingyu.TestServer;
import com.lorrarex.shiquyingyu.activity.BabyGrowActivity;
import com.lorrarex.shiquyingyu.activity.LotteryActivity;
import com.lorrarex.shiquyingyu.activity.ReviewActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.time.Period;

import stubserver.ServerState;

/** The Me tab (tab 3 of the main screen): the profile card, coins, review and totals, and the screens its rows open. */
@RunWith(RobolectricTestRunner.class)
public class MeFragmentTest {
    private static final String PHONE = TestServer.SEED_PHONE;

    @Rule
    public TestServer backend = new TestServer();

    static String text(View tab, int id) {
        return ((TextView) tab.findViewById(id)).getText().toString();
    }

    @Test
    public void cardCoinsAndReviewShowTheServersStateAndOpenTheirScreens() {
        QDMainActivity main = MainScreen.open(backend);
        View me = MainScreen.tab(main, MainScreen.ME);
        TestServer.await(() -> "您尚未开通会员".equals(text(me, R.id.date_tv)) && "0金币".equals(text(me, R.id.coin_tv)));
        assertEquals("小书虫", text(me, R.id.name_tv));
        // no head image uploaded: the app's own picture
        TestServer.await(() -> ((ImageView) me.findViewById(R.id.user_iv)).getDrawable() != null);
        assertEquals(R.mipmap.ic_launcher_round,
                shadowOf(((ImageView) me.findViewById(R.id.user_iv)).getDrawable()).getCreatedFromResId());
        assertEquals(Period.between(LocalDate.of(2018, 5, 1), LocalDate.now()).getYears() + "岁", text(me, R.id.age_tv));
        assertEquals(View.GONE, me.findViewById(R.id.BookEntry_btn).getVisibility());
        assertEquals(View.INVISIBLE, me.findViewById(R.id.review_test_iv).getVisibility());

        // a course, coins, a book read (its four words to review) and the 绘本入口: seen when the tab shows again
        ServerState.setCourse(backend.server, PHONE, "2099-01-01 00:00:00", 0);
        ServerState.setType(backend.server, PHONE, 2);
        ServerState.giveCoins(backend.server, PHONE, 12);
        ServerState.readBook(backend.server, PHONE, 101, 180, 0);
        MainScreen.tab(main, MainScreen.READ);
        MainScreen.tab(main, MainScreen.ME);
        TestServer.await(() -> "2099-01-01到期".equals(text(me, R.id.date_tv)) && "12金币".equals(text(me, R.id.coin_tv))
                && me.findViewById(R.id.review_test_iv).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, me.findViewById(R.id.BookEntry_btn).getVisibility());

        MainScreen.tap(me.findViewById(R.id.coin_iv));
        assertEquals("12", MainScreen.next(main, LotteryActivity.class).getIntent().getStringExtra("coinNum"));
        MainScreen.tap(me.findViewById(R.id.review_iv));
        ReviewActivity review = MainScreen.next(main, ReviewActivity.class);
        assertEquals(4, review.getIntent().getIntExtra("reviewNum", 0));
        assertFalse(review.getIntent().getBooleanExtra("fromReadFragment", true));
        MainScreen.tap(me.findViewById(R.id.grow_layout));
        BabyGrowActivity grow = MainScreen.next(main, BabyGrowActivity.class);
        assertEquals("3", grow.getIntent().getStringExtra(BabyGrowActivity.EXTRA_TOTAL_READ_TIME));
        assertEquals("4", grow.getIntent().getStringExtra(BabyGrowActivity.EXTRA_TOTAL_READ_WORD));
        assertEquals("0", grow.getIntent().getStringExtra(BabyGrowActivity.EXTRA_TOTAL_KNOWN_WORD));
    }
}
