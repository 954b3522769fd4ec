/*
 * Robolectric tests of the story list screen against the stub backend. Each test logs in the seed
 * phone and may seed server state through ServerState, such as a VIP course end or play counts per
 * story. It then opens the list, taps rows and checks lock icons, the daily quota in tvNumber,
 * which panel the gate dialog shows, and the like and dislike values the server keeps. The static
 * helpers open, reload and item are shared with the video screen's test.
 */
package com.lorrarex.shiquyingyu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.lorrarex.shiquyingyu.QDMainActivity;
import com.lorrarex.shiquyingyu.R;
import com.lorrarex.shiquyingyu.TestServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.ServerState;

@RunWith(RobolectricTestRunner.class)
public class FunStoriesActivityTest {
    /**
     * The same phone is used both to log in and to key ServerState, so seeded state belongs to the
     * reader who is logged in.
     */
    static final String PHONE = TestServer.SEED_PHONE;

    @Rule
    public TestServer backend = new TestServer();

    @Test
    public void readTabShowsCategoriesQuotaAndStories() {
        backend.logIn(PHONE);
        QDMainActivity main = Robolectric.buildActivity(QDMainActivity.class).setup().get();
        main.findViewById(R.id.ivStory).performClick();
        FunStoriesActivity stories = (FunStoriesActivity) TestServer.follow(main);
        // The seeded first category holds two stories, and the wait ends once both are in the
        // adapter.
        TestServer.await(() -> count(stories, R.id.rvDetail) == 2);

        // a free daily story for a reader without VIP; the VIP story is locked
        assertEquals("1", ((TextView) stories.findViewById(R.id.tvNumber)).getText().toString());
        assertEquals("动物", title(stories, R.id.rvCategory, 0));
        assertEquals("The Little Cat", title(stories, R.id.rvDetail, 0));
        // Row 0 is free to a reader without VIP, so it has no lock group; row 1 is the VIP story
        // and shows its lock.
        assertEquals(View.GONE, item(stories, R.id.rvDetail, 0).findViewById(R.id.groupLock).getVisibility());
        assertEquals("Big Dog, Small Dog", title(stories, R.id.rvDetail, 1));
        assertEquals(View.VISIBLE, item(stories, R.id.rvDetail, 1).findViewById(R.id.groupLock).getVisibility());

        // Picking the second category reloads the story list, which then holds one story.
        item(stories, R.id.rvCategory, 1).performClick();
        TestServer.await(() -> count(stories, R.id.rvDetail) == 1);
        assertEquals("The Three Bears", title(stories, R.id.rvDetail, 0));

        stories.findViewById(R.id.ivTopInfo).performClick();
        assertEquals(View.VISIBLE, gate(stories).findViewById(R.id.clInfoDescribe).getVisibility());
    }

    @Test
    public void withoutVipLockedStoryAndSpentQuotaAskForVip() {
        backend.logIn(PHONE);
        ActivityController<FunStoriesActivity> screen = open();
        FunStoriesActivity stories = screen.get();

        // Tapping locked row 1 opens the gate with its buy-VIP panel, and that panel's button
        // starts VIPActivity.
        item(stories, R.id.rvDetail, 1).performClick();
        Activity byVip = gate(stories);
        assertEquals(View.VISIBLE, byVip.findViewById(R.id.clByVip).getVisibility());
        byVip.findViewById(R.id.ivByVipBtn).performClick();
        assertEquals(VIPActivity.class.getName(), shadowOf(byVip).getNextStartedActivity().getComponent().getClassName());

        // The free row starts the video screen with the story's id, 301, as the long extra
        // "storyId".
        item(stories, R.id.rvDetail, 0).performClick();
        Intent play = shadowOf(stories).getNextStartedActivity();
        assertEquals(FunStoriesVideoActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(301L, play.getLongExtra("storyId", 0));

        // the free story of the day was watched: the quota is spent
        ServerState.storyPlays(backend.server, PHONE, 301, 1);
        // After the play is seeded on the server, the screen reloads so it fetches the quota
        // again, which now reads 0, and the free row then also opens the buy-VIP gate.
        reload(screen);
        assertEquals("0", ((TextView) stories.findViewById(R.id.tvNumber)).getText().toString());
        item(stories, R.id.rvDetail, 0).performClick();
        assertEquals(View.VISIBLE, gate(stories).findViewById(R.id.clByVip).getVisibility());
    }

    @Test
    public void vipWithoutQuotaIsSentToReadThenHitsTheDailyLimit() {
        // Makes the reader VIP with a course end far in the future and seeds two plays of story
        // 303, the second row.
        ServerState.setCourse(backend.server, PHONE, "2099-12-31 23:59:59", 0);
        ServerState.storyPlays(backend.server, PHONE, 303, 2);
        backend.logIn(PHONE);
        ActivityController<FunStoriesActivity> screen = open();
        FunStoriesActivity stories = screen.get();
        // For a VIP reader the second row carries no lock.
        assertEquals(View.GONE, item(stories, R.id.rvDetail, 1).findViewById(R.id.groupLock).getVisibility());

        // At two plays of 303 the gate shows the clTip panel, whose button sends the reader to
        // QDMainActivity; at three plays, after a reload, it shows the clLimit panel instead.
        item(stories, R.id.rvDetail, 1).performClick();
        Activity tip = gate(stories);
        assertEquals(View.VISIBLE, tip.findViewById(R.id.clTip).getVisibility());
        tip.findViewById(R.id.iv20minBtn).performClick();
        assertEquals(QDMainActivity.class.getName(), shadowOf(tip).getNextStartedActivity().getComponent().getClassName());

        ServerState.storyPlays(backend.server, PHONE, 303, 3);
        reload(screen);
        item(stories, R.id.rvDetail, 1).performClick();
        Activity limit = gate(stories);
        assertEquals(View.VISIBLE, limit.findViewById(R.id.clLimit).getVisibility());
        limit.findViewById(R.id.ivLimitBtn).performClick();
        // The limit panel's button only closes the gate.
        assertTrue(limit.isFinishing());
    }

    @Test
    public void onlyAWatchedStoryIsLikedOrDislikedOneAtATime() {
        backend.logIn(PHONE);
        ActivityController<FunStoriesActivity> screen = open();
        FunStoriesActivity stories = screen.get();

        // A like on a story that has not been watched is refused with a toast.
        item(stories, R.id.rvDetail, 0).findViewById(R.id.ivLike).performClick();
        TestServer.await(() -> "你还没有观看这个视频，不能评价哦".equals(ShadowToast.getTextOfLatestToast()));

        // Once a play of 301 is recorded and the list reloads, the like is accepted: the server
        // value becomes 1 and the row shows the filled like icon.
        ServerState.storyPlays(backend.server, PHONE, 301, 1);
        reload(screen);
        item(stories, R.id.rvDetail, 0).findViewById(R.id.ivLike).performClick();
        TestServer.await(() -> interaction(301) == 1
                && icon(stories, R.id.ivLike) == R.drawable.ic_fun_storie_like_true);

        // a liked story is not disliked until the like is taken back
        item(stories, R.id.rvDetail, 0).findViewById(R.id.ivDislike).performClick();
        // A wait whose condition holds at once is used before the server value is read; that value
        // must still be 1, because a liked story cannot be disliked.
        TestServer.await(() -> true);
        assertEquals(1, interaction(301));
        item(stories, R.id.rvDetail, 0).findViewById(R.id.ivLike).performClick();
        // A second like tap takes the like back: the value returns to 0 and the icon to its empty
        // form.
        TestServer.await(() -> interaction(301) == 0
                && icon(stories, R.id.ivLike) == R.drawable.ic_fun_storie_like_false);
        item(stories, R.id.rvDetail, 0).findViewById(R.id.ivDislike).performClick();
        // With no like, the dislike is recorded as 2, and the like icon stays empty.
        TestServer.await(() -> interaction(301) == 2
                && icon(stories, R.id.ivDislike) == R.drawable.ic_fun_storie_dislike_true);
        assertEquals(R.drawable.ic_fun_storie_like_false, icon(stories, R.id.ivLike));
    }

    /**
     * Reads the server's value for one story: 1 is liked and 2 is disliked. fastjson's getIntValue
     * gives 0 for a missing key, so a story with no interaction reads 0.
     */
    private int interaction(long storyId) {
        JSONObject kept = ServerState.stories(backend.server, PHONE).getJSONObject("interactions");
        return kept.getIntValue(String.valueOf(storyId));
    }

    /** The story list as the Read tab opens it, loaded. */
    static ActivityController<FunStoriesActivity> open() {
        ActivityController<FunStoriesActivity> screen = Robolectric.buildActivity(FunStoriesActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FunStoriesActivity.class)).setup();
        // Waits until at least one row is loaded, so callers can tap row 0 at once.
        TestServer.await(() -> count(screen.get(), R.id.rvDetail) > 0);
        return screen;
    }

    /** Back on the list (as from the video): quota and stories load again. */
    static void reload(ActivityController<FunStoriesActivity> screen) {
        // Pause then resume runs the screen's resume path, which loads the quota and stories
        // again.
        screen.pause().resume();
        // The reload counts as done once the most recent dialog is no longer showing.
        TestServer.await(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    /** The gate dialog the list opened. */
    private static Activity gate(Activity stories) {
        Activity gate = TestServer.follow(stories);
        // The next started activity must be ScenarioVideoDialogActivity; any other activity fails
        // the test here.
        assertTrue(gate instanceof ScenarioVideoDialogActivity);
        return gate;
    }

    private static int count(Activity screen, int list) {
        RecyclerView rv = screen.findViewById(list);
        // Before the first load the adapter can be null; counting that as 0 lets await loops poll
        // from the start.
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    static View item(Activity screen, int list, int position) {
        RecyclerView rv = screen.findViewById(list);
        // The list is measured and laid out at an exact 1080×1920 so its view holders are bound.
        // findViewHolderForAdapterPosition finds only positions that have been laid out.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String title(Activity screen, int list, int position) {
        return ((TextView) item(screen, list, position).findViewById(R.id.tvTitle)).getText().toString();
    }

    private static int icon(Activity stories, int id) {
        ImageView view = item(stories, R.id.rvDetail, 0).findViewById(id);
        // getCreatedFromResId gives the drawable resource the icon was set from, so it can be
        // compared with R.drawable ids. This helper always reads row 0.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }
}
