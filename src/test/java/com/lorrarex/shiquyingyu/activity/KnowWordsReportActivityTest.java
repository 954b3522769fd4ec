package com.lorrarex.shiquyingyu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.lorrarex.shiquyingyu.QDMainActivity;
import com.lorrarex.shiquyingyu.R;
import com.lorrarex.shiquyingyu.TestServer;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import cn.drarolix.util.BirthdayToAgeUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import stubserver.ServerState;

/** The word report (单词成就) from the Me tab: the words the child knows, against the children of that age. */
@RunWith(RobolectricTestRunner.class)
public class KnowWordsReportActivityTest {
    private static final String PHONE = TestServer.SEED_PHONE;

    @Rule
    public TestServer backend = new TestServer();

    /** The main screen's tab of the given index, shown. */
    static QDMainActivity tab(QDMainActivity main, int index) {
        ((QMUITabSegment) main.findViewById(R.id.tabs)).selectTab(index);
        TestServer.await(() -> main.getViewPager().getCurrentItem() == index);
        return main;
    }

    private static View find(View root, Object tag) {
        if (tag.equals(root.getTag())) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), tag);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void theReportCountsTheKnownWordsAgainstChildrenOfTheSameAge() {
        // the seed reader (born 2018-05-01) knows three words; of two tested children of that age one
        // knows fewer; a child of another age does not count
        ServerState.know(backend.server, PHONE, 1, 2, 201);
        ServerState.addTestedChild(backend.server, "13800000011", "2018-05-01", 1);
        ServerState.addTestedChild(backend.server, "13800000012", "2018-05-01", 1, 2, 3, 4, 5);
        ServerState.addTestedChild(backend.server, "13800000013", "2015-01-01");
        backend.logIn(PHONE);
        Books.soundsLast(100);
        QDMainActivity main = tab(Robolectric.buildActivity(QDMainActivity.class).setup().get(), 3);
        main.findViewById(R.id.word_layout).performClick();
        KnowWordsReportActivity report = Books.next(main, KnowWordsReportActivity.class);

        TextView rank = report.findViewById(R.id.rank_tv);
        TestServer.await(() -> rank.getText().length() > 0);
        assertEquals("加油，你是最棒的，小书虫已经认识了3个单词,已超过全国50%的"
                + BirthdayToAgeUtil.BirthdayToAge("2018-05-01") + "孩子。", rank.getText().toString());
        assertEquals(rank.getText().toString(), ((TextView) report.findViewById(R.id.rank_tv_share)).getText().toString());

        // a word of the grid plays its sound, then its meaning's
        GridView grid = report.findViewById(R.id.gv);
        assertEquals(3, grid.getAdapter().getCount());
        View apple = grid.getAdapter().getView(2, null, grid);
        assertEquals("apple", ((TextView) apple.findViewById(R.id.word_tv)).getText().toString());
        apple.findViewById(R.id.word_tv).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(List.of(Books.url("https://static.example/words/apple.wav"),
                Books.url("https://static.example/words/apple_zh.wav")), Books.played);

        // sharing builds the picture and offers WeChat, which is not installed here
        report.findViewById(R.id.share_btn).performClick();
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        QMUIBottomSheet sheet = Books.dialog(QMUIBottomSheet.class);
        find(sheet.getWindow().getDecorView(), 0).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(sheet.isShowing());
        assertFalse(report.isFinishing());

        // 去阅读: back to the Read tab
        report.findViewById(R.id.read_btn).performClick();
        assertTrue(report.isFinishing());
        TestServer.await(() -> main.getViewPager().getCurrentItem() == 0);
    }
}
