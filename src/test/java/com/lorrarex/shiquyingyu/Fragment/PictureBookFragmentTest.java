package com.lorrarex.shiquyingyu.Fragment;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lorrarex.shiquyingyu.MainScreen;
import com.lorrarex.shiquyingyu.QDMainActivity;
import com.lorrarex.shiquyingyu.R;
import com.lorrarex.shiquyingyu.TestServer;
import com.lorrarex.shiquyingyu.activity.LevelActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The picture-book library (tab 2 of the main screen): types, their books, and what a tap on a book opens. */
@RunWith(RobolectricTestRunner.class)
public class PictureBookFragmentTest {
    static final int LIBRARY = 2;

    @Rule
    public TestServer backend = new TestServer();

    static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    static String titles(ListView books) {
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < books.getCount(); i++) {
            titles.append(i == 0 ? "" : ", ").append(((TextView) row(books, i).findViewById(R.id.tv)).getText());
        }
        return titles.toString();
    }

    static void tapRow(ListView list, int position) {
        list.performItemClick(row(list, position), position, position);
        ShadowLooper.idleMainLooper();
    }

    /** The library tab of the seed reader's main screen, showing the books of the given type (1 or 2). */
    static ListView books(QDMainActivity main, int type, String titles) {
        View tab = MainScreen.tab(main, LIBRARY);
        ListView types = tab.findViewById(R.id.lv_type);
        ListView books = tab.findViewById(R.id.lv_picture_book);
        TestServer.await(() -> types.getCount() == 2 && books.getCount() > 0);
        if (type == 2) {
            tapRow(types, 1);
        }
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
        assertEquals(View.VISIBLE, row(books, 0).findViewById(R.id.back_ground).getVisibility());

        tapRow(types, 0);
        TestServer.await(() -> "Cat and Dog, My Family".equals(titles(books)));
        assertEquals(View.INVISIBLE, row(books, 0).findViewById(R.id.back_ground).getVisibility());
        tapRow(books, 0);
        LevelActivity level = MainScreen.next(main, LevelActivity.class);
        assertEquals("绘本库", level.getIntent().getStringExtra("importType"));
        assertEquals(101, level.getIntent().getIntExtra("articleId", 0));
        TestServer.await(() -> "4 words".equals(((TextView) level.findViewById(R.id.txt1_tv)).getText().toString()));
    }
}
