/*
 * Drives the library tab. books() opens tab 2, waits for the two type rows and some books, and
 * picks the second type when asked. It then waits for an exact comma-separated title list. The
 * tests tap book rows and check what opens: the level screen for an unlocked book, or a lock,
 * teacher, class or VIP dialog, depending on the course and class that ServerState gives the seed
 * account. Rows are built straight from the adapter, so the checks need no layout pass.
 */
package com.lorrarex.shiquyingyu.Fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.lorrarex.shiquyingyu.MainScreen;
import com.lorrarex.shiquyingyu.QDMainActivity;
import com.lorrarex.shiquyingyu.R;
import com.lorrarex.shiquyingyu.TestServer;
import com.lorrarex.shiquyingyu.buy.ReadTabPromptsTest;
import com.lorrarex.shiquyingyu.activity.AudioActivity;
import com.lorrarex.shiquyingyu.activity.ConvertVipActivity;
import com.lorrarex.shiquyingyu.activity.LevelActivity;
import com.lorrarex.shiquyingyu.activity.VIPActivity;
import com.lorrarex.shiquyingyu.bean.ArticleInfo;
import com.lorrarex.shiquyingyu.dialog.AddTeacherDialog;
import com.lorrarex.shiquyingyu.dialog.ClassAlertDialog;
import com.lorrarex.shiquyingyu.dialog.JisuanDialog;
import com.lorrarex.shiquyingyu.dialog.LockAlertDialog;
import com.lorrarex.shiquyingyu.dialog.VipDueAlertDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stubserver.ServerState;

/** The picture-book library (tab 2 of the main screen): types, their books, and what a tap on a book opens. */
@RunWith(RobolectricTestRunner.class)
public class PictureBookFragmentTest {
    /**
     * The index MainScreen.tab takes for the library page.
     */
    static final int LIBRARY = 2;

    @Rule
    public TestServer backend = new TestServer();

    /**
     * getView with a null convertView builds a fresh row on each call, so two calls for one
     * position give different View objects.
     */
    static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    static String titles(ListView books) {
        // Joins the titles with ", " and no leading separator, so two rows give "A, B" and an
        // empty list gives "".
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < books.getCount(); i++) {
            titles.append(i == 0 ? "" : ", ").append(((TextView) row(books, i).findViewById(R.id.tv)).getText());
        }
        return titles.toString();
    }

    static void tapRow(ListView list, int position) {
        // The position is passed as the item id too. Idling the main looper runs whatever the
        // click posted, so a dialog or a started screen is there when this returns.
        list.performItemClick(row(list, position), position, position);
        ShadowLooper.idleMainLooper();
    }

    /** The library tab of the seed reader's main screen, showing the books of the given type (1 or 2). */
    static ListView books(QDMainActivity main, int type, String titles) {
        View tab = MainScreen.tab(main, LIBRARY);
        ListView types = tab.findViewById(R.id.lv_type);
        ListView books = tab.findViewById(R.id.lv_picture_book);
        // Tapping type row 1 needs the type list filled, so both lists are awaited first.
        TestServer.await(() -> types.getCount() == 2 && books.getCount() > 0);
        if (type == 2) {
            tapRow(types, 1);
        }
        // Waiting on the exact titles keeps a list that still shows the first type's books from
        // being returned.
        TestServer.await(() -> titles.equals(titles(books)));
        return books;
    }

    @Test
    public void eachTypeListsItsBooksAndAnUnlockedBookOpensItsLevels() {
        QDMainActivity main = MainScreen.open(backend);
        ListView types = MainScreen.tab(main, LIBRARY).findViewById(R.id.lv_type);
        ListView books = books(main, 2, "The Red Ball, A Day at the Farm");
        assertEquals("2", ((TextView) row(types, 1).findViewById(R.id.left_title)).getText().toString());
        // more than five new words: dimmed
        assertEquals("8 new words", ((TextView) row(books, 0).findViewById(R.id.unknow_tv)).getText().toString());
        // The background overlay shown on this row is the dimming the line above refers to.
        assertEquals(View.VISIBLE, row(books, 0).findViewById(R.id.back_ground).getVisibility());

        tapRow(types, 0);
        TestServer.await(() -> "Cat and Dog, My Family".equals(titles(books)));
        // The first type's first book has no overlay, which is the unlocked case tapped next.
        assertEquals(View.INVISIBLE, row(books, 0).findViewById(R.id.back_ground).getVisibility());
        tapRow(books, 0);
        LevelActivity level = MainScreen.next(main, LevelActivity.class);
        assertEquals("绘本库", level.getIntent().getStringExtra("importType"));
        assertEquals(101, level.getIntent().getIntExtra("articleId", 0));
        // The word count comes from a later server answer, so it is awaited rather than read at
        // once.
        TestServer.await(() -> "4 words".equals(((TextView) level.findViewById(R.id.txt1_tv)).getText().toString()));
    }

    @Test
    public void withACourseALockedBookLeadsToTheRecommendationsOrToParentReadingBehindASum() {
        // The course is set before the main screen opens, so the first load already sees it.
        ServerState.setCourse(backend.server, TestServer.SEED_PHONE, "2099-01-01 00:00:00", 0);
        QDMainActivity main = MainScreen.open(backend);
        ListView books = books(main, 2, "The Red Ball, A Day at the Farm");

        tapRow(books, 0);
        LockAlertDialog lock = ReadTabPromptsTest.shown(LockAlertDialog.class);
        MainScreen.tap(lock.findViewById(R.id.dialog_lock_right));
        assertFalse(lock.isShowing());
        // The right button closes the lock dialog and moves the pager to page 0.
        TestServer.await(() -> main.getViewPager().getCurrentItem() == 0);

        // The pager has left the library, so books() returns to tab 2 and waits for the list again
        // before the next tap.
        books = books(main, 2, "The Red Ball, A Day at the Farm");
        tapRow(books, 0);
        LockAlertDialog again = ReadTabPromptsTest.shown(LockAlertDialog.class);
        // Each locked tap builds a new dialog rather than showing the old one again.
        assertNotSame(lock, again);
        MainScreen.tap(again.findViewById(R.id.dialog_lock_left));
        JisuanDialog sum = ReadTabPromptsTest.shown(JisuanDialog.class);
        // The sum text is read as "a x b =": the "=" is dropped, the rest is split on "x" and each
        // side trimmed, so "3 x 4 =" gives 12.
        String[] factors = ((TextView) sum.findViewById(R.id.ca_tv)).getText().toString().replace("=", "").split("x");
        int product = Integer.parseInt(factors[0].trim()) * Integer.parseInt(factors[1].trim());
        EditText answer = sum.findViewById(R.id.val_et);
        // A wrong answer, one more than the product, must leave the dialog open with an error
        // toast.
        answer.setText(String.valueOf(product + 1));
        MainScreen.tap(sum.findViewById(R.id.left_btn));
        TestServer.await(() -> "结果错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(sum.isShowing());

        answer.setText(String.valueOf(product));
        MainScreen.tap(sum.findViewById(R.id.left_btn));
        assertFalse(sum.isShowing());
        AudioActivity parentReading = MainScreen.next(main, AudioActivity.class);
        assertTrue(parentReading.getIntent().getBooleanExtra("parentCompanyMode", false));
        // The parent-reading screen gets the book as a serialized ArticleInfo whose first article
        // is checked.
        assertEquals(103, ((ArticleInfo) parentReading.getIntent().getSerializableExtra("data")).getArticle().get(0).getId());
        MainScreen.tap(parentReading.findViewById(R.id.btn_back));
        assertTrue(parentReading.isFinishing());
    }

    @Test
    public void withoutAValidCourseALockedBookAsksToAddTheTeacherOrToBuy() {
        ServerState.setCourse(backend.server, TestServer.SEED_PHONE, "2024-01-08 00:00:00", 0);
        ServerState.buyClass(backend.server, TestServer.SEED_PHONE, 0, 20, false);
        QDMainActivity main = MainScreen.open(backend);
        // the Read tab asks first
        AddTeacherDialog fromRead = ReadTabPromptsTest.shown(AddTeacherDialog.class);
        // The Read tab's own dialog is closed first so that the library's dialog is the one found
        // next.
        MainScreen.tap(fromRead.findViewById(R.id.ivClose));
        ListView books = books(main, 2, "The Red Ball, A Day at the Farm");

        tapRow(books, 1);
        AddTeacherDialog teacher = ReadTabPromptsTest.shown(AddTeacherDialog.class);
        // A different instance from the Read tab's proves the library tap raised its own dialog.
        assertNotSame(fromRead, teacher);
        MainScreen.tap(teacher.findViewById(R.id.ivAddTeacher));
        // Robolectric has no other apps installed, so the tap ends in the toast for a missing app.
        TestServer.await(() -> "您的设备未安装微信，将跳转应用商店下载微信！".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(teacher.isShowing());

        // the class has opened: a trial class is offered, or exchange codes
        ServerState.buyClass(backend.server, TestServer.SEED_PHONE, 48, -1, false);
        tapRow(books, 1);
        ClassAlertDialog offer = ReadTabPromptsTest.shown(ClassAlertDialog.class);
        View convert = offer.findViewById(R.id.ivGoToConvert);
        // The convert button becomes visible only after the dialog is shown, so it is awaited.
        TestServer.await(() -> convert.getVisibility() == View.VISIBLE);
        MainScreen.tap(convert);
        assertEquals("绘本库", MainScreen.next(main, ConvertVipActivity.class).getIntent().getStringExtra("source"));

        // a trial class had already: VIP is offered
        ServerState.setCourse(backend.server, TestServer.SEED_PHONE, "2024-01-08 00:00:00", 1);
        tapRow(books, 1);
        VipDueAlertDialog due = ReadTabPromptsTest.shown(VipDueAlertDialog.class);
        MainScreen.tap(due.findViewById(R.id.get_class_btn));
        assertFalse(due.isShowing());
        MainScreen.next(main, VIPActivity.class);
    }
}
