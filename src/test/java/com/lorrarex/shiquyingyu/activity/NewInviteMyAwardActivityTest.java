/*
 * Drives the prize screen opened from the invite page against the stub backend. Invites recorded
 * in ServerState make prizes appear as rows in ll_pending, and claiming one goes through
 * AddressInfoDialog. The first test follows a claim across two visits to show that the server
 * keeps the address given. The second shows that an incomplete form is refused. The text and field
 * helpers read a row's TextView or a dialog's EditText as a string.
 */
package com.lorrarex.shiquyingyu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.lorrarex.shiquyingyu.R;
import com.lorrarex.shiquyingyu.TestServer;
import com.lorrarex.shiquyingyu.dialog.AddressInfoDialog;
import com.lorrarex.shiquyingyu.dialog.InviteGottenGiftDialog;
import com.lorrarex.shiquyingyu.viewmodel.MyAwardViewModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.ServerState;

/** 我的奖品: the prizes the user's invites won, claimed with a shipping address. */
@RunWith(RobolectricTestRunner.class)
public class NewInviteMyAwardActivityTest {
    @Rule
    public TestServer backend = new TestServer();

    @Test
    public void claimingAPrizeSendsTheAddressWhichFillsInTheNextClaim() {
        // Logs in as the seed phone, the same phone the invites below are recorded under.
        backend.logIn(TestServer.SEED_PHONE);
        // two friends bought: the first two prize tiers are won
        ServerState.invite(backend.server, TestServer.SEED_PHONE, "13900000002", 301, 10);
        ServerState.invite(backend.server, TestServer.SEED_PHONE, "13900000003", 301, 9);
        NewInviteMyAwardActivity awards = (NewInviteMyAwardActivity) InviteActivityTest.openFrom(R.id.lyMyAward);
        LinearLayout pending = awards.findViewById(R.id.ll_pending);
        // Rows load asynchronously, so the count is polled before any row is read; the first prize
        // tier sits at index 0 and the second at index 1.
        TestServer.await(() -> pending.getChildCount() == 2);
        assertEquals("英文绘本套装", text(pending, 0, R.id.tv_prize_name));
        assertEquals("点读笔", text(pending, 1, R.id.tv_prize_name));

        pending.getChildAt(0).findViewById(R.id.btn_receive).performClick();
        Dialog address = ShadowDialog.getLatestDialog();
        assertTrue(address instanceof AddressInfoDialog);
        // nothing given before: the form starts empty
        assertEquals("", field(address, R.id.et_account));
        ((EditText) address.findViewById(R.id.et_account)).setText("王小明");
        ((EditText) address.findViewById(R.id.et_phone)).setText("13800000001");
        ((EditText) address.findViewById(R.id.et_address)).setText("北京市海淀区书香路1号");
        address.findViewById(R.id.btn_summit).performClick();
        // Waiting for the gift dialog to be the latest one also waits for the claim to finish.
        // After that, the address dialog must already be closed and the claimed prize moved from
        // pending to received.
        TestServer.await(() -> ShadowDialog.getLatestDialog() instanceof InviteGottenGiftDialog);
        assertFalse(address.isShowing());
        LinearLayout received = awards.findViewById(R.id.ll_received);
        assertEquals(1, pending.getChildCount());
        assertEquals("英文绘本套装", text(received, 0, R.id.tv_prize_name));
        // Right after a claim the row reads 已领取; after a fresh load, below, it shows the claim
        // time instead.
        assertEquals("已领取", text(received, 0, R.id.tv_prize_state));

        // the server kept the claim: on the next visit the second prize's form has the address given
        NewInviteMyAwardActivity again = (NewInviteMyAwardActivity) InviteActivityTest.openFrom(R.id.lyMyAward);
        LinearLayout stillPending = again.findViewById(R.id.ll_pending);
        LinearLayout claimed = again.findViewById(R.id.ll_received);
        TestServer.await(() -> stillPending.getChildCount() == 1 && claimed.getChildCount() == 1);
        assertTrue(text(claimed, 0, R.id.tv_prize_state).startsWith("领取时间："));
        // ViewModelProvider on the same activity returns the instance the screen itself uses, so
        // the test can wait for the saved address to arrive. Clicking before it loads would open
        // the form empty.
        MyAwardViewModel model = new ViewModelProvider(again).get(MyAwardViewModel.class);
        TestServer.await(() -> model.getLastUserAddress().getValue().getReceiverName() != null);
        stillPending.getChildAt(0).findViewById(R.id.btn_receive).performClick();
        Dialog next = ShadowDialog.getLatestDialog();
        assertEquals("王小明", field(next, R.id.et_account));
        assertEquals("13800000001", field(next, R.id.et_phone));
        assertEquals("北京市海淀区书香路1号", field(next, R.id.et_address));
    }

    @Test
    public void aBlankFieldIsRefusedAndThePrizeStaysToClaim() {
        backend.logIn(TestServer.SEED_PHONE);
        ServerState.invite(backend.server, TestServer.SEED_PHONE, "13900000002", 301, 10);
        NewInviteMyAwardActivity awards = (NewInviteMyAwardActivity) InviteActivityTest.openFrom(R.id.lyMyAward);
        LinearLayout pending = awards.findViewById(R.id.ll_pending);
        TestServer.await(() -> pending.getChildCount() == 1);
        pending.getChildAt(0).findViewById(R.id.btn_receive).performClick();
        Dialog address = ShadowDialog.getLatestDialog();
        ((EditText) address.findViewById(R.id.et_account)).setText("王小明");
        address.findViewById(R.id.btn_summit).performClick();
        TestServer.await(() -> true);

        // Only the name was filled and the phone and address are blank, so the toast shows, the
        // dialog stays open and the prize stays in ll_pending.
        assertEquals("请填写完整的收货信息", ShadowToast.getTextOfLatestToast());
        assertTrue(address.isShowing());
        assertEquals(1, pending.getChildCount());
    }

    /**
     * Reads the TextView with the given id inside the list's child at index row; a missing row or
     * view throws rather than giving empty text.
     */
    static String text(LinearLayout list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    static String field(Dialog dialog, int id) {
        return ((EditText) dialog.findViewById(id)).getText().toString();
    }
}
