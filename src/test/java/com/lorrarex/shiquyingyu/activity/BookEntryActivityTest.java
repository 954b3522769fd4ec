/*
 * Tests the book-entry screen reached from the Me tab of an account whose type the stub server
 * sets to 2. Typing a book id and tapping go opens that book's level map. An empty field opens
 * nothing, and so does an id too large for an int. Both tests first empty the queue of screens the
 * book screen has started. After that, a null from getNextStartedActivity can only mean the go tap
 * itself started nothing.
 */
package com.lorrarex.shiquyingyu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lorrarex.shiquyingyu.MainScreen;
import com.lorrarex.shiquyingyu.QDMainActivity;
import com.lorrarex.shiquyingyu.R;
import com.lorrarex.shiquyingyu.TestServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.ServerState;

/** The 绘本入口 of a type-2 account (Me tab): a book opened by its id. */
@RunWith(RobolectricTestRunner.class)
public class BookEntryActivityTest {
    /**
     * A fresh stub server for each test. The account type must be set on it before the main screen
     * is opened, because the Me tab's entry button is awaited afterwards.
     */
    @Rule
    public TestServer backend = new TestServer();

    /** A type-2 account's Me tab, its 绘本入口 tapped. */
    private BookEntryActivity open() {
        ServerState.setType(backend.server, TestServer.SEED_PHONE, 2);
        QDMainActivity main = MainScreen.open(backend);
        View entry = MainScreen.tab(main, MainScreen.ME).findViewById(R.id.BookEntry_btn);
        // The entry is only tapped once it is visible. Tapping it earlier would start no book
        // screen, and next() would then fail.
        TestServer.await(() -> entry.getVisibility() == View.VISIBLE);
        MainScreen.tap(entry);
        BookEntryActivity books = MainScreen.next(main, BookEntryActivity.class);
        return books;
    }

    @Test
    public void aTypedBookIdOpensThatBooksLevels() {
        BookEntryActivity books = open();

        // no id typed: nothing opens (the screens the main screen started are passed over first)
        while (shadowOf(books).getNextStartedActivity() != null) {
            // passed over
        }
        // The id field is still empty here, so the assertion below checks that the tap alone
        // starts nothing.
        MainScreen.tap(books.findViewById(R.id.btnGo));
        assertNull(shadowOf(books).getNextStartedActivity());

        ((EditText) books.findViewById(R.id.etBookId)).setText("104");
        MainScreen.tap(books.findViewById(R.id.btnGo));
        LevelActivity level = MainScreen.next(books, LevelActivity.class);
        // The typed text reaches the level map as the int extra "articleId". A missing extra reads
        // as the default 0 and fails this check.
        assertEquals(104, level.getIntent().getIntExtra("articleId", 0));
        // The level map has loaded book 104 from the server once its word count reads "12 words".
        TestServer.await(() -> "12 words".equals(((TextView) level.findViewById(R.id.txt1_tv)).getText().toString()));
    }

    @Test
    public void anIdTooLargeForABookOpensNothing() {
        BookEntryActivity books = open();
        // Same as the drain loop in the first test: earlier starts are forgotten, so the assertion
        // below sees only what the go tap started.
        Books.drain(books);

        ((EditText) books.findViewById(R.id.etBookId)).setText("99999999999");
        MainScreen.tap(books.findViewById(R.id.btnGo));
        assertNull(shadowOf(books).getNextStartedActivity());
    }
}
