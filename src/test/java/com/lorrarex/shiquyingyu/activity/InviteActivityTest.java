package com.lorrarex.shiquyingyu.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.lorrarex.shiquyingyu.R;
import com.lorrarex.shiquyingyu.TestServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.ServerState;

/** Invite with gifts: the campaign page, started by an Intent (nothing in the app starts it). */
@RunWith(RobolectricTestRunner.class)
public class InviteActivityTest {
    @Rule
    public TestServer backend = new TestServer();

    static InviteActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InviteActivity.class).putExtra("source", 1);
        return Robolectric.buildActivity(InviteActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheCampaignWithTheUsersInvitesAndTheLatestWinners() {
        backend.logIn(TestServer.SEED_PHONE);
        // a friend bought the short-term goods through the reader's poster ten days ago: the first
        // invite's bonus (20 yuan, doubled) has been paid, and the first prize tier is reached
        ServerState.invite(backend.server, TestServer.SEED_PHONE, "13900000002", 301, 10);
        InviteActivity invite = open();
        TextView gift1 = invite.findViewById(R.id.tvGiftTitle1);
        TestServer.await(() -> gift1.getText().length() > 0);

        assertEquals("40", text(invite, R.id.tvTotalRevenue));
        assertEquals("0", text(invite, R.id.tvTotalGift));
        assertEquals("英文绘本套装", gift1.getText().toString());
        assertEquals("成功邀请3位好友", text(invite, R.id.tvGiftCheck3Title));
        assertEquals(33, ((ProgressBar) invite.findViewById(R.id.progressBar)).getProgress());
        assertEquals(View.GONE, invite.findViewById(R.id.lockGift1).getVisibility());
        assertEquals(View.VISIBLE, invite.findViewById(R.id.lockGift2).getVisibility());
        // the doubled first invite is used up: the share title offers the plain bonus
        assertEquals("立邀英文好友得20元", text(invite, R.id.tvShareTitle));
        // the banner loops over its three pages from the first real one
        ViewPager2 banner = invite.findViewById(R.id.vpTop);
        assertEquals(5, banner.getAdapter().getItemCount());
        assertEquals(1, banner.getCurrentItem());

        // the ticker shows the latest winners: the bonus, then the prize
        TextView ticker = invite.findViewById(R.id.tvGiftInfo);
        TestServer.await(() -> ticker.getText().length() > 0);
        assertEquals("138****0001 获得：40元奖金", ticker.getText().toString());
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
