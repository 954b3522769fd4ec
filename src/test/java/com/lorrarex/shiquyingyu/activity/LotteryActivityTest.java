/*
 * Drives the blind-box coin draw and the appearance collection it fills, against stub-server state
 * seeded through ServerState before each screen opens. open() goes from the main screen's fourth
 * tab to LotteryActivity and waits for the price, the balance and the item list to load. The draw
 * tests cover each outcome: enough coins costs 10 and awards a piece, too few coins shows
 * HaveNoAlertDialog, and a full collection shows GongXiAlertDialog. In the last two the balance is
 * unchanged. The appearance tests check which piece views show in the list and the detail screen,
 * and that only a complete appearance is saved to MediaStore.
 */
package com.lorrarex.shiquyingyu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;

import com.lorrarex.shiquyingyu.QDMainActivity;
import com.lorrarex.shiquyingyu.R;
import com.lorrarex.shiquyingyu.TestServer;
import com.lorrarex.shiquyingyu.dialog.GongXiAlertDialog;
import com.lorrarex.shiquyingyu.dialog.HaveNoAlertDialog;
import com.lorrarex.shiquyingyu.dialog.PinTuAlertDialog;
import com.lorrarex.shiquyingyu.dialog.WenAlertDialog;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;
import java.util.List;

import stubserver.ServerState;

@RunWith(RobolectricTestRunner.class)
public class LotteryActivityTest {
    /**
     * JUnit applies this rule around each test, so every test starts against its own stub backend.
     */
    @Rule
    public TestServer backend = new TestServer();

    /** Me tab → coin icon: the blind-box screen with the balance and the draw's price loaded. */
    private LotteryActivity open() {
        // Login comes first, because the main screen is built right after and its tabs need the
        // session.
        backend.logIn(TestServer.SEED_PHONE);
        QDMainActivity main = Robolectric.buildActivity(QDMainActivity.class).setup().get();
        ((QMUITabSegment) main.findViewById(R.id.tabs)).selectTab(3);
        // The coin icon is polled for because the tab's content is not ready at once after
        // selectTab(3), which picks the fourth tab.
        TestServer.await(() -> main.findViewById(R.id.coin_iv) != null);
        main.findViewById(R.id.coin_iv).performClick();
        LotteryActivity lottery = (LotteryActivity) TestServer.follow(main);
        TestServer.showWindow(lottery);
        // Three loads are awaited: the price text, a non-empty balance, and the private dataList,
        // read by reflection. Together they keep the draw tests from tapping a half-loaded screen.
        TestServer.await(() -> "(10金币/次)".equals(text(lottery, R.id.num_text))
                && !text(lottery, R.id.text_coin).isEmpty()
                && !((List<?>) org.robolectric.util.ReflectionHelpers.getField(lottery, "dataList")).isEmpty());
        return lottery;
    }

    @Test
    public void drawTakesThePriceAndGivesAPieceTheServerKeeps() {
        ServerState.giveCoins(backend.server, TestServer.SEED_PHONE, 25);
        LotteryActivity lottery = open();
        // The balance shown must equal the 25 coins given just before.
        assertEquals("25", text(lottery, R.id.text_coin));

        lottery.findViewById(R.id.prizedraw_image).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.positive_btn).performClick();
        assertEquals("15", text(lottery, R.id.text_coin));
        // the dog_get animation plays once, then the prize popup opens
        TestServer.await(() -> {
            // Each poll advances the looper 100 ms, so the animation can run to its end and open
            // the prize popup.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return pop != null && pop.isShowing();
        });
        // The popup's look_image leads to AppearanceActivity for the appearance that received the
        // piece.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.look_image).performClick();
        // the main screen underneath may start its own screens meanwhile
        Intent next = TestServer.awaitStarted(lottery, AppearanceActivity.class);
        assertEquals(1, next.getIntExtra("id", -1));
        assertEquals(15, ServerState.coins(backend.server, TestServer.SEED_PHONE));
        // The pieces extra is compared, as a string, with the first piece the server holds for
        // appearance 1.
        assertEquals(String.valueOf(ServerState.pieces(backend.server, TestServer.SEED_PHONE, 1).iterator().next()),
                next.getStringExtra("pieces"));
    }

    @Test
    public void tooFewCoinsShowsTheHaveNoDialog() {
        // 5 coins is below the price of 10, so the draw must stop at HaveNoAlertDialog and take
        // nothing.
        ServerState.giveCoins(backend.server, TestServer.SEED_PHONE, 5);
        LotteryActivity lottery = open();

        lottery.findViewById(R.id.prizedraw_image).performClick();

        assertTrue(ShadowDialog.getLatestDialog() instanceof HaveNoAlertDialog);
        assertEquals(5, ServerState.coins(backend.server, TestServer.SEED_PHONE));
    }

    @Test
    public void fullCollectionShowsGongXi() {
        ServerState.giveCoins(backend.server, TestServer.SEED_PHONE, 25);
        // Appearances 1 through 6 each get all of pieces 1 to 12, which counts as a full
        // collection. The draw must show GongXiAlertDialog and keep all 25 coins.
        for (int id = 1; id <= 6; id++) {
            ServerState.givePieces(backend.server, TestServer.SEED_PHONE, id, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12);
        }
        LotteryActivity lottery = open();

        lottery.findViewById(R.id.prizedraw_image).performClick();

        assertTrue(ShadowDialog.getLatestDialog() instanceof GongXiAlertDialog);
        assertEquals(25, ServerState.coins(backend.server, TestServer.SEED_PHONE));
    }

    @Test
    public void questionIconOpensTheCoinRules() {
        LotteryActivity lottery = open();

        lottery.findViewById(R.id.question_image).performClick();

        Activity rules = TestServer.follow(lottery);
        assertTrue(rules instanceof MyCoinActivity);
        // The rules screen is checked by gathering every TextView's text in its window.
        assertTrue(String.join("\n", texts(rules.getWindow().getDecorView())).contains("如何使用金币"));
    }

    @Test
    public void appearancesShowThePiecesAndScrollToTheFirstIncomplete() {
        // Appearances 1 and 2 are complete and appearance 3 has only pieces 3 and 5.
        ServerState.givePieces(backend.server, TestServer.SEED_PHONE, 1, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12);
        ServerState.givePieces(backend.server, TestServer.SEED_PHONE, 2, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12);
        ServerState.givePieces(backend.server, TestServer.SEED_PHONE, 3, 3, 5);
        RecyclerView list = appearances().findViewById(R.id.new_recyclerView);

        // Position 2 is the third appearance, the first incomplete one, so the list must have
        // scrolled it to the top.
        assertEquals(2, ((GridLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition());
        View third = list.findViewHolderForAdapterPosition(2).itemView;
        // In the third appearance's row, the views for pieces 3 and 5 are INVISIBLE, while
        // image_4, whose piece is not owned, stays VISIBLE.
        assertEquals(View.INVISIBLE, third.findViewById(R.id.image_3).getVisibility());
        assertEquals(View.INVISIBLE, third.findViewById(R.id.image_5).getVisibility());
        assertEquals(View.VISIBLE, third.findViewById(R.id.image_4).getVisibility());

        // the fourth has no pieces yet: only the puzzle notice
        list.findViewHolderForAdapterPosition(3).itemView.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof PinTuAlertDialog);
    }

    @Test
    public void detailShowsTheMissingPiecesAndWillNotSaveAnIncompleteOne() {
        // Appearance 1 gets 2 of its 12 pieces, so the detail screen must report 12 − 2 = 10 left.
        // Position 0 in the list is this appearance.
        ServerState.givePieces(backend.server, TestServer.SEED_PHONE, 1, 3, 5);
        AppearanceDeatilMainActivity detail = detail(0);

        TestServer.await(() -> text(detail, R.id.toast_text).startsWith("你还有 10 张拼图"));
        assertEquals(View.INVISIBLE, detail.findViewById(R.id.image_3).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.image_4).getVisibility());

        detail.findViewById(R.id.btn_load).performClick();
        // Saving an incomplete appearance shows WenAlertDialog instead, and the gallery query must
        // stay empty.
        assertTrue(ShadowDialog.getLatestDialog() instanceof WenAlertDialog);
        try (Cursor saved = detail.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                null, null, null, null)) {
            assertEquals(0, saved.getCount());
        }
    }

    @Test
    public void completeAppearanceIsSavedToTheGallery() throws Exception {
        ServerState.givePieces(backend.server, TestServer.SEED_PHONE, 1, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12);
        AppearanceDeatilMainActivity detail = detail(0);
        TestServer.await(() -> text(detail, R.id.toast_text).startsWith("恭喜你"));
        // External storage is reported as mounted before the save is tapped.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);

        detail.findViewById(R.id.btn_load).performClick();

        try (Cursor saved = detail.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                null, null, null, null)) {
            // Exactly one image row must exist after the save. Its content URI is rebuilt from the
            // row's _ID and must decode to a bitmap with a positive width.
            assertEquals(1, saved.getCount());
            saved.moveToFirst();
            Uri picture = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, saved.getLong(saved.getColumnIndexOrThrow(MediaStore.Images.Media._ID)));
            assertTrue(BitmapFactory.decodeStream(detail.getContentResolver().openInputStream(picture)).getWidth() > 0);
        }
        assertEquals("保存形象成功", ShadowToast.getTextOfLatestToast());
    }

    /** Lottery → appearance icon: the appearance list, loaded. */
    private AppearanceActivity appearances() {
        LotteryActivity lottery = open();
        lottery.findViewById(R.id.appearance_image).performClick();
        AppearanceActivity appearances = (AppearanceActivity) TestServer.follow(lottery);
        RecyclerView list = appearances.findViewById(R.id.new_recyclerView);
        TestServer.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 7);
        ShadowLooper.idleMainLooper();
        return appearances;
    }

    /** The list's appearance at a position, tapped. */
    private AppearanceDeatilMainActivity detail(int position) {
        AppearanceActivity appearances = appearances();
        RecyclerView list = appearances.findViewById(R.id.new_recyclerView);
        // The row at the given adapter position must already be laid out; otherwise
        // findViewHolderForAdapterPosition returns null and the tap throws.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        return (AppearanceDeatilMainActivity) TestServer.follow(appearances);
    }

    /**
     * Texts are gathered depth-first in child order. A TextView is taken as it is and never
     * searched into, so only ViewGroups are descended.
     */
    private static List<String> texts(View view) {
        List<String> out = new java.util.ArrayList<>();
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    private static String text(android.app.Activity activity, int id) {
        // Throws ClassCastException if the id is not a TextView, and NullPointerException if the
        // activity has no such view.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
