package com.lorrarex.shiquyingyu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.lorrarex.shiquyingyu.QDMainActivity;
import com.lorrarex.shiquyingyu.R;
import com.lorrarex.shiquyingyu.TestServer;
import com.lorrarex.shiquyingyu.databinding.ActivityCatDevelopBinding;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import stubserver.ServerState;

@RunWith(RobolectricTestRunner.class)
public class CatDevelopActivityTest {
    @Rule
    public TestServer backend = new TestServer();

    private final List<Object> sounds = new ArrayList<>();

    /** Read tab → the cat: the pet screen with the server's cat loaded. */
    private CatDevelopActivity open() {
        backend.logIn(TestServer.SEED_PHONE);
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
        TestServer.await(() -> binding(cat).tvReadHint.getText().length() > 0
                && binding(cat).tvSelf.getText().length() > 0);
        return cat;
    }

    @Test
    public void showsTheCatFromTheServer() {
        ServerState.setYearVip(backend.server, TestServer.SEED_PHONE, "2099-01-01 00:00:00");
        ServerState.giveCoins(backend.server, TestServer.SEED_PHONE, 8);
        CatDevelopActivity cat = open();
        ActivityCatDevelopBinding b = binding(cat);

        assertEquals("Lv.1", b.tvLevel.getText().toString());
        assertEquals("8", ((TextView) b.llCoin.getChildAt(b.llCoin.getChildCount() - 1)).getText().toString());
        assertEquals("阅读10分钟可获得猫币奖励", b.tvReadHint.getText().toString());
        // this week's check-ins, Monday first: today not yet checked in, the days after still to come
        int today = (java.time.LocalDate.now().getDayOfWeek().getValue() + 6) % 7;
        assertEquals(11, (int) b.getPetInitInfo().getPeerweekCheckinData().get(today));
        assertEquals("00:00:00", b.tvFeed.getText().toString());
        assertEquals("00:00:00", b.tvShower.getText().toString());
        assertEquals("谢谢你带我回家，快来完成今日打卡看看会有什么惊喜吧！", b.tvSelf.getText().toString());
        // the first-open animation (its first frame until decoded) and the cat's voice and music
        assertEquals(R.drawable.pet_animate_default_2_1ph, shadowOf(b.ivPet.getDrawable()).getCreatedFromResId());
        assertTrue(sounds.size() >= 2);
    }

    private static ActivityCatDevelopBinding binding(CatDevelopActivity cat) {
        return ReflectionHelpers.getField(cat, "mBinding");
    }
}
