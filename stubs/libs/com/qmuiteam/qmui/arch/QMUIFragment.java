/*
 * Stand-in for QMUI's "arch" module (com.qmuiteam.qmui.arch.QMUIFragment), written for this project:
 * the arch module is not served by Maven Central. An androidx Fragment whose subclasses build their view
 * in the no-argument onCreateView(); onBackPressed() pops this fragment's back stack or, when there is
 * nothing to pop, hands the back key to the host activity.
 */
package com.qmuiteam.qmui.arch;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

public abstract class QMUIFragment extends Fragment {

    /** Builds this fragment's content view. */
    protected abstract View onCreateView();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                   @Nullable Bundle savedInstanceState) {
        View view = onCreateView();
        // The view may have been inflated with a null parent; a view kept from an earlier
        // createView must leave its old parent before the fragment manager adds it again.
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return view;
    }

    protected void onBackPressed() {
        FragmentManager fm = getParentFragmentManager();
        if (fm.getBackStackEntryCount() > 0) {
            fm.popBackStack();
            return;
        }
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }
}
