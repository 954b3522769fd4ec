/*
 * Holds typed references to the three views of the activity_difficulty_tip layout (root, close
 * button and dialog background image) and exposes static inflate and bind factories for it. The
 * overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated ones, which give the layout id to ViewDataBinding to build the concrete binding.
 */
package com.lorrarex.shiquyingyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrarex.shiquyingyu.R;

@SuppressWarnings("unchecked")
public abstract class ActivityDifficultyTipBinding extends ViewDataBinding {

    public final ConstraintLayout clMain;
    public final ImageView ivClose;
    public final ImageView ivDialogBg;
    /**
     * Subclasses call this after finding the views; _localFieldCount is the number of observable
     * fields they track.
     */
    protected ActivityDifficultyTipBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout clMain, ImageView ivClose, ImageView ivDialogBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clMain = clMain;
        this.ivClose = ivClose;
        this.ivDialogBg = ivDialogBg;
    }

    @NonNull
    public static ActivityDifficultyTipBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityDifficultyTipBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityDifficultyTipBinding>inflateInternal(inflater, R.layout.activity_difficulty_tip, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDifficultyTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityDifficultyTipBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent, so the caller must attach the root itself.
        return ViewDataBinding.<ActivityDifficultyTipBinding>inflateInternal(inflater, R.layout.activity_difficulty_tip, null, false, component);
    }

    public static ActivityDifficultyTipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityDifficultyTipBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to a view already inflated from activity_difficulty_tip rather than inflating
        // it again.
        return (ActivityDifficultyTipBinding)bind(component, view, R.layout.activity_difficulty_tip);
    }
}
