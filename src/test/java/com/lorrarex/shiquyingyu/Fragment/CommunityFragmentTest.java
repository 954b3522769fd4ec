/*
 * Drives the works wall against a TestServer stub under Robolectric. Each test opens the main
 * screen on the wall tab and waits for the first page. It then taps, pulls and scrolls as a user
 * would, changing server data through ServerState between steps and awaiting the screen's answer.
 */
package com.lorrarex.shiquyingyu.Fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.lorrarex.shiquyingyu.MainScreen;
import com.lorrarex.shiquyingyu.QDMainActivity;
import com.lorrarex.shiquyingyu.R;
import com.lorrarex.shiquyingyu.TestServer;
import com.lorrarex.shiquyingyu.activity.BookActivity;
import com.lorrarex.shiquyingyu.activity.NewVideoPlayActivity;
import com.lorrarex.shiquyingyu.bean.BookBean;
import com.lorrarex.shiquyingyu.dialog.GameReviewAlertDialog;
import com.lorrarex.shiquyingyu.dialog.IntroduceDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.Period;
import java.util.concurrent.TimeUnit;

import stubserver.ServerState;

/** The works wall (tab 1 of the main screen): the works users published, playing and liking them. */
@RunWith(RobolectricTestRunner.class)
public class CommunityFragmentTest {
    /**
     * JUnit builds a new test object for each test, so every test gets its own TestServer.
     */
    @Rule
    public TestServer backend = new TestServer();

    private static final String PHONE = TestServer.SEED_PHONE;
    /**
     * WALL is the wall's tab index for MainScreen.tab.
     */
    private static final int WALL = 1;

    private QDMainActivity main;

    /** The wall, once its first page shows: three cards and the grid. */
    private View wall() {
        main = MainScreen.open(backend);
        View wall = MainScreen.tab(main, WALL);
        // Ready means one row in the card list and seven works in the grid; asserting earlier
        // would see empty views.
        TestServer.await(() -> cards(wall) != null && grid(wall).getAdapter().getCount() == 7);
        return wall;
    }

    private static View cards(View wall) {
        ListView first = wall.findViewById(R.id.lv_community_first);
        // Returns null until the list holds exactly its single row of three cards, so it doubles
        // as a readiness test for await.
        return first.getAdapter() == null || first.getAdapter().getCount() != 1 ? null : first.getChildAt(0);
    }

    private static GridView grid(View wall) {
        return wall.findViewById(R.id.gv_community_second);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void theWallShowsThePagesOfWorksNewestFirst() {
        View wall = wall();
        View cards = cards(wall);
        // The age is whole years from the fixed birth date to today, computed at run time so the
        // expected text follows the run date.
        int age = Period.between(LocalDate.of(2017, 3, 12), LocalDate.now()).getYears();
        assertEquals("Lily", text(cards, R.id.tv_community_name_first));
        assertEquals(age + "岁", text(cards, R.id.tv_community_age_first));
        assertEquals("阅读的绘本是《Cat and Dog》！", text(cards, R.id.tv_community_title_first));
        assertEquals("3", text(cards, R.id.tv_community_like_first));
        assertEquals("豆豆", text(cards, R.id.tv_community_name_second));
        assertEquals("Tom", text(cards, R.id.tv_community_name_third));
        assertEquals("阅读的绘本是《A Day at the Farm》！", text(grid(wall).getChildAt(0), R.id.tv_community_title));

        // the reader publishes a work: pulling down reloads the first page, which starts with it
        ServerState.publishWork(backend.server, PHONE, 102, 0, 80, 85, 90);
        // A downward pull of 600 reloads the first page. The published work now leads it, pushing
        // Tom from the third card to the grid's first slot.
        ReadFragmentTest.pull(wall.findViewById(R.id.refresh_view), 600);
        TestServer.await(() -> cards(wall) != null && "小书虫".equals(text(cards(wall), R.id.tv_community_name_first)));
        assertEquals("阅读的绘本是《My Family》！", text(cards(wall), R.id.tv_community_title_first));
        assertEquals("Tom", text(grid(wall).getChildAt(0), R.id.tv_community_name));

        // pulling up at the bottom loads the second page into the grid; it is the last, so no third is asked for
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        View page = wall.findViewById(R.id.scrollView);
        // Scrolling by the content's full height brings the view to its bottom, where an upward
        // pull of -600 loads more.
        page.scrollTo(0, ((android.view.ViewGroup) page).getChildAt(0).getMeasuredHeight());
        ReadFragmentTest.pull(wall.findViewById(R.id.refresh_view), -600);
        // The second page adds three works, taking the grid from seven to ten.
        TestServer.await(() -> grid(wall).getAdapter().getCount() == 10);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        page.scrollTo(0, ((android.view.ViewGroup) page).getChildAt(0).getMeasuredHeight());
        ReadFragmentTest.pull(wall.findViewById(R.id.refresh_view), -600);
        // Child 2 of the refresh view is its footer; its text and the unchanged count of ten show
        // that no third page was loaded.
        View footer = ((android.view.ViewGroup) wall.findViewById(R.id.refresh_view)).getChildAt(2);
        assertEquals("没有更多了", ((TextView) footer).getText().toString());
        assertEquals(10, grid(wall).getAdapter().getCount());
    }

    @Test
    public void aWorkPlaysUntilTheDaysPlaysAreUsedThenReadingIsOffered() {
        // Every media source reports a length of 1000 ms and no preparation delay, so the shadow
        // MediaPlayer can prepare any audio the screens play.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        View wall = wall();
        MainScreen.tap(cards(wall).findViewById(R.id.card_second));
        BookActivity book = MainScreen.next(main, BookActivity.class);
        BookBean work = (BookBean) book.getIntent().getSerializableExtra("bookData");
        assertEquals("My Family", work.getTitle());
        assertEquals("豆豆", book.getIntent().getStringExtra("nickName"));
        // Opening a card hands BookActivity the work, its author's nickname, the article id and
        // isBook set to true.
        assertEquals(102, book.getIntent().getIntExtra("articleId", 0));
        assertTrue(book.getIntent().getBooleanExtra("isBook", false));

        GridView grid = grid(wall);
        // Clicking grid position 0 opens that work the same way a card does.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        book = MainScreen.next(main, BookActivity.class);
        assertEquals("A Day at the Farm", ((BookBean) book.getIntent().getSerializableExtra("bookData")).getTitle());
        assertEquals("小米", book.getIntent().getStringExtra("nickName"));

        // the third play of the day was earlier: no more plays
        ServerState.playedWorks(backend.server, PHONE, 1);
        MainScreen.tap(cards(wall).findViewById(R.id.card_first));
        // With the plays used up, tapping a card shows the limit dialog instead of opening the
        // book.
        TestServer.await(() -> ShadowDialog.getLatestDialog() instanceof GameReviewAlertDialog);
        Dialog limit = ShadowDialog.getLatestDialog();
        assertEquals("糟糕~作品播放次数用完了,快快阅读文章解锁更多次数吧!", text(limit.getWindow().getDecorView(), R.id.message));
        MainScreen.tap(limit.findViewById(R.id.ok_btn));
        assertFalse(limit.isShowing());
        // Confirming closes the dialog and moves the pager to the reading tab, where reading earns
        // plays.
        TestServer.await(() -> main.getViewPager().getCurrentItem() == MainScreen.READ);

        // a book read today gives one more play
        ServerState.readBook(backend.server, PHONE, 101, 300, 0);
        MainScreen.tab(main, WALL);
        // Back on the wall, the same card that hit the limit now opens Lily's work.
        MainScreen.tap(cards(wall).findViewById(R.id.card_first));
        assertEquals("Lily", MainScreen.next(main, BookActivity.class).getIntent().getStringExtra("nickName"));
    }

    @Test
    public void likingAWorkCountsUpToTheServersLimit() {
        View wall = wall();
        // Each tap raises the count by one, from 3 to 6. Waiting for each count before the next
        // tap keeps the taps from racing the server.
        for (int like = 4; like <= 6; like++) {
            MainScreen.tap(cards(wall).findViewById(R.id.iv_community_like_first));
            String count = String.valueOf(like);
            TestServer.await(() -> count.equals(text(cards(wall), R.id.tv_community_like_first)));
        }
        // a fourth like of the reader's is not counted
        MainScreen.tap(cards(wall).findViewById(R.id.iv_community_like_first));
        // The fourth tap is refused with a toast, and the count stays at 6.
        TestServer.await(() -> "点赞已超过最大限制".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("6", text(cards(wall), R.id.tv_community_like_first));

        // a work in the grid
        MainScreen.tap(grid(wall).getChildAt(0).findViewById(R.id.iv_community_like));
        // A grid card's like button updates its own counter.
        TestServer.await(() -> "3".equals(text(grid(wall).getChildAt(0), R.id.tv_community_like)));
    }

    @Test
    public void theBannerPlaysTheIntroductionAndTheHelpIconExplains() {
        View wall = wall();
        // The banner opens the introduction video screen.
        MainScreen.tap(wall.findViewById(R.id.iv_banner));
        NewVideoPlayActivity intro = MainScreen.next(main, NewVideoPlayActivity.class);
        assertEquals("原理介绍", text(intro.getWindow().getDecorView(), R.id.tv_title));

        MainScreen.tap(wall.findViewById(R.id.cm_dialog));
        Dialog help = ShadowDialog.getLatestDialog();
        // The help icon opens an IntroduceDialog, and its positive button closes it.
        assertTrue(help instanceof IntroduceDialog && help.isShowing());
        assertEquals("提示", text(help.getWindow().getDecorView(), R.id.introduce_title));
        assertEquals("这个就是自定义的提示框", text(help.getWindow().getDecorView(), R.id.introduce_message));
        MainScreen.tap(help.findViewById(R.id.introduce_positive));
        assertFalse(help.isShowing());
    }
}
