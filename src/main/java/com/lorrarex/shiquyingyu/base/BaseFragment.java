package com.lorrarex.shiquyingyu.base;

import com.qmuiteam.qmui.arch.QMUIFragment;

/**
 * Base of the main-screen tabs. Subclasses build their view in onCreateView() and load their data
 * in loadData(), which runs each time the tab is resumed, selected or shown while visible.
 */
public abstract class BaseFragment extends QMUIFragment {

    private boolean destroyed = false;

    /**
     * Called whenever the fragment becomes visible to the user.
     */
    public abstract void loadData();

    /**
     * Resumed, selected in its pager and not hidden.
     */
    public boolean isVisibleToUser() {
        return isResumed() && getUserVisibleHint() && !isHidden();
    }

    /**
     * True once the fragment is destroyed or no longer attached, so late network callbacks can skip
     * their UI work.
     */
    public boolean isDestroyed() {
        return destroyed || !isAdded();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isVisibleToUser()) {
            loadData();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed() && !isHidden()) {
            loadData();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && isResumed() && getUserVisibleHint()) {
            loadData();
        }
    }

    /**
     * A tab has nothing to go back to inside itself, so back leaves the host screen.
     */
    public void onBackPressed() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void onDestroy() {
        destroyed = true;
        super.onDestroy();
    }
}
