/*
 * Checks the invite history screen against the stub backend. The seed account logs in and invites
 * are seeded on the rule's server before the screen is opened from the campaign page, because the
 * screen fetches its data when it opens. Each test then waits until the asynchronously filled
 * lists, or the empty-state view, settle, and reads texts from the laid-out rows through the row
 * helper.
 */
package com.lorrarex.shiquyingyu.activity;

import static com.lorrarex.shiquyingyu.activity.InviteActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrarex.shiquyingyu.R;
import com.lorrarex.shiquyingyu.TestServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.ServerState;

/** 我的奖金: the people the user invited and the bonuses still to be paid, opened from the campaign page. */
@RunWith(RobolectricTestRunner.class)
public class InviteHistoryActivityTest {
    /**
     * Invites seeded through backend.server are what the opened screen loads and displays.
     */
    @Rule
    public TestServer backend = new TestServer();

    @Test
    public void listsTheInvitedAndThePendingBonusAndShowsTheExchangeQrCode() {
        backend.logIn(TestServer.SEED_PHONE);
        // paid: the first invite ten days ago (20 yuan doubled); waiting: one two days ago, paid in 5 days
        ServerState.invite(backend.server, TestServer.SEED_PHONE, "13900000002", 301, 10);
        ServerState.invite(backend.server, TestServer.SEED_PHONE, "13900000003", 302, 2);
        // The cast assumes openFrom returns the activity started by tapping the invitation record
        // entry.
        InviteHistoryActivity history = (InviteHistoryActivity) InviteActivityTest.openFrom(R.id.lyInvitationRcord);
        RecyclerView invited = history.findViewById(R.id.rvUserInfo);
        RecyclerView waiting = history.findViewById(R.id.rvAwait);
        // Both lists fill only after the server answers, so reading rows earlier would find no
        // children; getChildCount counts laid-out rows, two invited and one waiting.
        TestServer.await(() -> invited.getChildCount() == 2 && waiting.getChildCount() == 1);

        // Only the paid invite counts toward the income, since the waiting 100 is not added to the
        // 40.
        assertEquals("40", text(history, R.id.tvIncome));
        // The tail is the last four digits of the invited number, and rows keep the order in which
        // the invites were seeded.
        assertEquals("0002", row(invited, 0, R.id.tvUserPhoneTail));
        assertEquals("已购英语短期", row(invited, 0, R.id.tvUserState));
        assertEquals("0003", row(invited, 1, R.id.tvUserPhoneTail));
        assertEquals("已购英语长期", row(invited, 1, R.id.tvUserState));
        assertEquals("100", row(waiting, 0, R.id.tvAmount));
        assertEquals("还需等待5天", row(waiting, 0, R.id.tvWaitDays));
        // With rows present, the empty-state view stays hidden.
        assertEquals(View.GONE, history.findViewById(R.id.icNoData).getVisibility());

        // 兑换现金: the QR picture to scan
        history.findViewById(R.id.icExchangeCash).performClick();
        // The dialog is added through a fragment transaction that runs later, so findFragmentByTag
        // returns null until it has been committed.
        TestServer.await(() -> history.getSupportFragmentManager().findFragmentByTag("ScanCodeDialogFragment") != null);
        DialogFragment dialog = (DialogFragment) history.getSupportFragmentManager().findFragmentByTag("ScanCodeDialogFragment");
        ImageView qr = dialog.getDialog().findViewById(R.id.icQrCode);
        // The QR picture is set after the dialog appears, so the drawable must be awaited
        // separately.
        TestServer.await(() -> qr.getDrawable() != null);
        assertNotNull(qr.getDrawable());
    }

    @Test
    public void nobodyInvitedYetShowsTheEmptyList() {
        backend.logIn(TestServer.SEED_PHONE);
        InviteHistoryActivity history = (InviteHistoryActivity) InviteActivityTest.openFrom(R.id.lyInvitationRcord);
        View noData = history.findViewById(R.id.icNoData);
        // The empty-state view turning visible is the signal that the load finished with no
        // invites.
        TestServer.await(() -> noData.getVisibility() == View.VISIBLE);
        assertEquals("0", text(history, R.id.tvIncome));
        assertEquals(0, ((RecyclerView) history.findViewById(R.id.rvUserInfo)).getChildCount());
    }

    /**
     * getChildAt indexes laid-out children, so position must be among the rows currently shown,
     * and the id must name a TextView inside that row.
     */
    static String row(RecyclerView list, int position, int id) {
        return ((TextView) list.getChildAt(position).findViewById(id)).getText().toString();
    }
}
