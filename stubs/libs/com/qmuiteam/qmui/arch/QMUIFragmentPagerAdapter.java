/*
 * Stand-in for QMUI's "arch" module (com.qmuiteam.qmui.arch.QMUIFragmentPagerAdapter), written for this
 * project: the arch module is not served by Maven Central. A ViewPager adapter over QMUIFragments:
 * createFragment(position) supplies each page, which is attached while its page exists and detached when
 * the pager drops it (FragmentPagerAdapter does the fragment transactions and the visible-hint calls).
 */
package com.qmuiteam.qmui.arch;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public abstract class QMUIFragmentPagerAdapter extends FragmentPagerAdapter {

    @SuppressWarnings("deprecation")
    public QMUIFragmentPagerAdapter(@NonNull FragmentManager fm) {
        // This behaviour reports page visibility through setUserVisibleHint, which the fragments use
        // to load their data.
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
    }

    public abstract QMUIFragment createFragment(int position);

    @NonNull
    @Override
    public final Fragment getItem(int position) {
        return createFragment(position);
    }
}
