/*
 * Holds typed references to the views of the activity_cat_ai_chat layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * factory without a component argument forwards to its deprecated overload with DataBindingUtil's
 * default component. Those overloads hand the layout id to ViewDataBinding, which creates the
 * concrete subclass for that layout. The fields are final and set once by the protected
 * constructor, which concrete subclasses call after locating the views.
 */
package com.lorrarex.shiquyingyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrarex.shiquyingyu.R;
import com.lorrarex.shiquyingyu.view.CountdownProgressView;

@SuppressWarnings("unchecked")
public abstract class ActivityCatAiChatBinding extends ViewDataBinding {

    public final ImageView btnRecord;
    /**
     * The layout's root view; both concrete classes pass slot 0 of their bindings array, the root,
     * for it.
     */
    public final ConstraintLayout clMain;
    public final CountdownProgressView countdownView;
    public final ConstraintLayout dmChatBackground;
    public final ImageView dmChatCancel;
    public final ImageView dmChatConfirm;
    public final TextView dmChatConfirmText;
    public final RecyclerView dmChatRecycler;
    public final ImageView dmChatRestart;
    public final TextView dmChatRestartText;
    public final FrameLayout frameLayout;
    public final ImageView imageView32;
    public final ImageView ivPlayState;
    public final LinearLayout layoutArticle;
    public final ImageFilterView pictureBookImage;
    /**
     * A ConstraintLayout Group, so changing its visibility changes every view it references
     * together.
     */
    public final Group recordBtnGroup;
    public final RatingBar startRt;
    public final TextView tvBookName;
    public final TextView tvBottomHint;
    public final TextView tvChatContent;
    public final TextView tvCountDown;
    /**
     * Parameters are positional and must line up with the casts in each subclass; swapping two
     * views of the same type, such as two ImageViews, would still compile but wire the wrong view
     * to a field.
     */
    protected ActivityCatAiChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView btnRecord, ConstraintLayout clMain, CountdownProgressView countdownView,
        ConstraintLayout dmChatBackground, ImageView dmChatCancel, ImageView dmChatConfirm,
        TextView dmChatConfirmText, RecyclerView dmChatRecycler, ImageView dmChatRestart,
        TextView dmChatRestartText, FrameLayout frameLayout, ImageView imageView32,
        ImageView ivPlayState, LinearLayout layoutArticle, ImageFilterView pictureBookImage,
        Group recordBtnGroup, RatingBar startRt, TextView tvBookName, TextView tvBottomHint,
        TextView tvChatContent, TextView tvCountDown) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRecord = btnRecord;
        this.clMain = clMain;
        this.countdownView = countdownView;
        this.dmChatBackground = dmChatBackground;
        this.dmChatCancel = dmChatCancel;
        this.dmChatConfirm = dmChatConfirm;
        this.dmChatConfirmText = dmChatConfirmText;
        this.dmChatRecycler = dmChatRecycler;
        this.dmChatRestart = dmChatRestart;
        this.dmChatRestartText = dmChatRestartText;
        this.frameLayout = frameLayout;
        this.imageView32 = imageView32;
        this.ivPlayState = ivPlayState;
        this.layoutArticle = layoutArticle;
        this.pictureBookImage = pictureBookImage;
        this.recordBtnGroup = recordBtnGroup;
        this.startRt = startRt;
        this.tvBookName = tvBookName;
        this.tvBottomHint = tvBottomHint;
        this.tvChatContent = tvChatContent;
        this.tvCountDown = tvCountDown;
    }

    @NonNull
    public static ActivityCatAiChatBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated hierarchy is added to root; root may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityCatAiChatBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixed here is what ties this class to activity_cat_ai_chat; callers
        // normally use the overload above instead of passing a component.
        return ViewDataBinding.<ActivityCatAiChatBinding>inflateInternal(inflater, R.layout.activity_cat_ai_chat, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCatAiChatBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller adds the root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityCatAiChatBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityCatAiChatBinding>inflateInternal(inflater, R.layout.activity_cat_ai_chat, null, false, component);
    }

    public static ActivityCatAiChatBinding bind(@NonNull View view) {
        // Binds a view that already holds this layout's hierarchy, such as one set with
        // setContentView, instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCatAiChatBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityCatAiChatBinding)bind(component, view, R.layout.activity_cat_ai_chat);
    }
}
