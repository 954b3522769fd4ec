/*
 * Tests the cat screen opened from the main screen's cat icon against the stub server. It covers
 * what the screen shows, feeding and showering for a year VIP, the non-VIP reply, and the rules,
 * coin-log and calendar sheets. Each test seeds server state such as a VIP end date or coins
 * before open(). open() logs in, records every sound source, taps the cat and waits for the
 * screen's texts. The screen's view binding is read by reflection through binding(). Feed and
 * shower go through act(), which taps the item in the popup the button shows.
 */
package com.lorrarex.shiquyingyu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrarex.shiquyingyu.QDMainActivity;
import com.lorrarex.shiquyingyu.R;
import com.lorrarex.shiquyingyu.TestServer;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.lorrarex.shiquyingyu.databinding.ActivityCatDevelopBinding;
import com.lorrarex.shiquyingyu.databinding.DialogPetQuestSheet2Binding;
import com.lorrarex.shiquyingyu.dialog.PetCalendarSheet;
import com.lorrarex.shiquyingyu.dialog.PetCoinDetailSheet;
import com.lorrarex.shiquyingyu.dialog.PetQuestSheetDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubserver.ServerState;

@RunWith(RobolectricTestRunner.class)
public class CatDevelopActivityTest {
    @Rule
    public TestServer backend = new TestServer();

    /**
     * Every sound source given to a media player during a test. Tests compare its size before and
     * after a tap to tell that a sound was started.
     */
    private final List<Object> sounds = new ArrayList<>();

    /** Read tab → the cat: the pet screen with the server's cat loaded. */
    private CatDevelopActivity open() {
        backend.logIn(TestServer.SEED_PHONE);
        // Each sound is reported as lasting 1000 ms. The source is recorded before that answer is
        // returned.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            sounds.add(source);
            return new ShadowMediaPlayer.MediaInfo(1000, 0);
        });
        QDMainActivity main = Robolectric.buildActivity(QDMainActivity.class).setup().get();
        TestServer.await(() -> main.findViewById(R.id.iv_pet) != null);
        TestServer.await(() -> true);
        main.findViewById(R.id.iv_pet).performClick();
        CatDevelopActivity cat = (CatDevelopActivity) TestServer.follow(main);
        TestServer.showWindow(cat);
        // open() returns only once both texts are non-empty, so the tests read a screen whose
        // server answers have arrived.
        TestServer.await(() -> binding(cat).tvReadHint.getText().length() > 0
                && binding(cat).tvSelf.getText().length() > 0);
        return cat;
    }

    /** A year VIP (bought, as test code sets it) with coins earned. */
    private CatDevelopActivity openAsYearVip(int coins) {
        // A far-off VIP end and the coin balance are stored on the server before open(), so the
        // screen's first requests already see them.
        ServerState.setYearVip(backend.server, TestServer.SEED_PHONE, "2099-01-01 00:00:00");
        ServerState.giveCoins(backend.server, TestServer.SEED_PHONE, coins);
        CatDevelopActivity cat = open();
        // the cat was tapped before the Read tab knew: the screen's own answer makes it a year VIP's
        TestServer.await(() -> ReflectionHelpers.<Boolean>getField(cat, "isVip"));
        return cat;
    }

    @Test
    public void showsTheCatFromTheServer() {
        CatDevelopActivity cat = openAsYearVip(8);
        ActivityCatDevelopBinding b = binding(cat);

        assertEquals("Lv.1", b.tvLevel.getText().toString());
        // The coin count is the last child of the coin row.
        assertEquals("8", ((TextView) b.llCoin.getChildAt(b.llCoin.getChildCount() - 1)).getText().toString());
        assertEquals("阅读10分钟可获得猫币奖励", b.tvReadHint.getText().toString());
        // this week's check-ins, Monday first: today not yet checked in, the days after still to come
        int today = (LocalDate.now().getDayOfWeek().getValue() + 6) % 7;
        assertEquals(11, (int) b.getPetInitInfo().getPeerweekCheckinData().get(today));
        assertEquals("00:00:00", b.tvFeed.getText().toString());
        assertEquals("00:00:00", b.tvShower.getText().toString());
        assertEquals("谢谢你带我回家，快来完成今日打卡看看会有什么惊喜吧！", b.tvSelf.getText().toString());
        // the first-open animation (its first frame until decoded) and the cat's voice and music
        assertEquals(R.drawable.pet_animate_default_2_1ph, shadowOf(b.ivPet.getDrawable()).getCreatedFromResId());
        assertTrue(sounds.size() >= 2);
    }

    @Test
    public void yearVipFeedsAndShowersWithCoinsAsTheServerAnswers() {
        CatDevelopActivity cat = openAsYearVip(6);
        ActivityCatDevelopBinding b = binding(cat);

        act(b.ivFeed);
        // Feeding starts the feed timer. Hour 06 or 07 are both accepted, so the check holds
        // whichever side of an hour boundary the clock reads.
        TestServer.await(() -> b.tvFeed.getText().toString().matches("0[67]:\\d\\d:\\d\\d"));
        // Feeding took 6 − 3 = 3 coins. Both the server's balance and the screen's state must show
        // the remaining 3.
        assertEquals(3, ServerState.coins(backend.server, TestServer.SEED_PHONE));
        assertEquals(3, b.getPetState().getRemainCoins());

        // a shower costs 5: coins run short, the cat sends the child to read
        act(b.ivShower);
        // 3 coins are fewer than the 5 a shower costs, so the screen starts a dialog screen whose
        // action sends the child to read.
        PetDialogActivity noCoins = (PetDialogActivity) TestServer.open(TestServer.awaitStarted(cat, PetDialogActivity.class));
        assertEquals("去阅读", ((TextView) noCoins.findViewById(R.id.btnAction)).getText().toString());

        // fed already: the server answers full
        act(b.ivFeed);
        PetDialogActivity full = (PetDialogActivity) TestServer.open(TestServer.awaitStarted(cat, PetDialogActivity.class));
        assertEquals("我已经吃饱了，\n晚一点再来喂养我吧！", ((TextView) full.findViewById(R.id.tvContent)).getText().toString());
        // The refused second feed charges nothing; the balance stays at 3.
        assertEquals(3, ServerState.coins(backend.server, TestServer.SEED_PHONE));
    }

    @Test
    public void withoutYearVipTheCatOnlyTalks() {
        ServerState.giveCoins(backend.server, TestServer.SEED_PHONE, 6);
        CatDevelopActivity cat = open();
        ActivityCatDevelopBinding b = binding(cat);
        // Snapshot of sounds heard so far, so the assertion below counts only sounds started by
        // the feed tap.
        int heard = sounds.size();

        b.ivFeed.performClick();

        assertTrue(sounds.size() > heard);
        assertEquals("我现在还没有到家，快快阅读带我回家吧!", b.tvSelf.getText().toString());
        // No popup is shown, so act() could not be used here. The coins below stay untouched at 6.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        assertEquals(6, ServerState.coins(backend.server, TestServer.SEED_PHONE));
    }

    @Test
    public void sheetsShowTheRulesTheCoinLogAndTheCalendar() {
        CatDevelopActivity cat = openAsYearVip(6);
        ActivityCatDevelopBinding b = binding(cat);
        act(b.ivFeed);
        // The coin log is opened only after the server has charged the feed, so it holds exactly
        // that one entry.
        TestServer.await(() -> ServerState.coins(backend.server, TestServer.SEED_PHONE) == 3);

        b.ivQuest.performClick();
        DialogPetQuestSheet2Binding quest = ((PetQuestSheetDialog) ShadowDialog.getLatestDialog()).getBinding();
        assertTrue(quest.tvContent.getText().toString().startsWith("1. 养神气猫"));

        b.llCoin.performClick();
        RecyclerView coins = ((PetCoinDetailSheet) ShadowDialog.getLatestDialog()).getBinding().rvCoinDetail;
        // The adapter count and the laid-out child count must both be 1 before the row's views can
        // be read.
        TestServer.await(() -> coins.getAdapter().getItemCount() == 1 && coins.getChildCount() == 1);
        View row = coins.getChildAt(0);
        assertEquals("喂养", ((TextView) row.findViewById(R.id.tvTypeName)).getText().toString());
        assertEquals("-3", ((TextView) row.findViewById(R.id.tvCoinsChanges)).getText().toString());
        // The row shows today's ISO date with the hyphens replaced by dots.
        assertEquals(LocalDate.now().toString().replace("-", "."), ((TextView) row.findViewById(R.id.tvData)).getText().toString());

        b.btCalendar.performClick();
        CalendarView calendar = ((PetCalendarSheet) ShadowDialog.getLatestDialog()).getBinding().calendarView;
        // The calendar's private "schemes" map fills only after the check-in data arrives, so it
        // is awaited before today's entry is looked up.
        TestServer.await(() -> !((Map<?, ?>) ReflectionHelpers.getField(calendar, "schemes")).isEmpty());
        Map<String, Calendar> days = ReflectionHelpers.getField(calendar, "schemes");
        LocalDate today = LocalDate.now();
        // Today's marked day carries the same value the week list held for today.
        assertEquals("11", days.values().stream().filter(d -> d.getYear() == today.getYear()
                && d.getMonth() == today.getMonthValue() && d.getDay() == today.getDayOfMonth())
                .findFirst().get().getScheme());

        b.btnRead.performClick();
        // The read button leads back to the main screen.
        TestServer.awaitStarted(cat, QDMainActivity.class);
    }

    @Test
    public void withoutYearVipTheCalendarHasNoCheckIns() {
        CatDevelopActivity cat = open();

        binding(cat).btCalendar.performClick();
        ShadowLooper.idleMainLooper();

        // Without a year VIP the calendar tap only shows this toast.
        assertEquals("暂无打卡数据", ShadowToast.getTextOfLatestToast());
    }

    /** Taps feed or shower, then the item in the pop that opens. */
    private static void act(View button) {
        button.performClick();
        PopupWindow tip = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The popup's content holds one item; tapping it performs the feed or shower.
        tip.getContentView().findViewById(R.id.itemView).performClick();
    }

    private static ActivityCatDevelopBinding binding(CatDevelopActivity cat) {
        // The screen's binding is private, so it is read by reflection under the field name
        // "mBinding".
        return ReflectionHelpers.getField(cat, "mBinding");
    }
}
