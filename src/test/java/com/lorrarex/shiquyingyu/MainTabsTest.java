/*
 * Checks that a logged-in start goes from the launcher through one screen to the main screen, and
 * that each of the four tabs shows its title and, when selected, a fragment holding its marker
 * view.
 */
package com.lorrarex.shiquyingyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lorrarex.shiquyingyu.activity.LauncherActivity;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {
    @Rule
    public TestServer backend = new TestServer();

    @Test
    public void loggedInStartOpensTheFourTabs() throws Exception {
        backend.logIn(TestServer.SEED_PHONE);

        // The launcher starts one screen and that screen starts the main one; each follow builds
        // the screen the previous one started.
        Activity login = TestServer.follow(Robolectric.buildActivity(LauncherActivity.class).setup().get());
        QDMainActivity main = (QDMainActivity) TestServer.follow(login);
        // The Me tab's nickname arriving from the server marks the main screen as loaded.
        TestServer.await(() -> "小书虫".equals(((TextView) main.findViewById(R.id.name_tv)).getText().toString()));

        QMUITabSegment tabs = main.findViewById(R.id.tabs);
        String[] titles = {"阅读", "作品墙", "绘本库", "我的"};
        // One marker view per tab, indexed like titles, each found only in that tab's fragment.
        int[] views = {R.id.readProcessView, R.id.gv_community_second, R.id.lv_type, R.id.coin_tv};
        // from the last tab back to the first, so each selection is a switch
        for (int i = titles.length - 1; i >= 0; i--) {
            assertEquals(titles[i], tabs.getTab(i).getText().toString());
            tabs.selectTab(i);
            // Idles the main looper once so that the selection takes effect.
            TestServer.await(() -> true);
            assertEquals(i, main.getViewPager().getCurrentItem());
            assertNotNull(shown(main).getView().findViewById(views[i]));
        }
    }

    /**
     * The fragment whose user-visible hint is set, meaning the tab now shown; fails if there is
     * none.
     */
    private static Fragment shown(QDMainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.getUserVisibleHint()) {
                return f;
            }
        }
        throw new AssertionError("no tab shown");
    }
}
