/*
 * Declares typed, final handles on the scenario video dialog layout's eleven views, four
 * ConstraintLayout groups and seven ImageViews, and offers static inflate helpers.
 * inflate(inflater) supplies the default binding component and delegates to the two-argument form.
 * That form inflates R.layout.activity_scenario_video_dialog without a parent and returns the
 * matching binding.
 */
package com.lorrarex.shiquyingyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrarex.shiquyingyu.R;

/**
 * Typed views of the activity_scenario_video_dialog layout.
 * Each field is set once, in the constructor.
 */
public abstract class ActivityScenarioVideoDialogBinding extends ViewDataBinding {
  /**
   * Each ConstraintLayout group has its own ImageView fields; for example, clByVip goes with
   * ivByVipBtn and ivByVipSpeaker.
   */
  @NonNull
  public final ConstraintLayout clByVip;

  @NonNull
  public final ConstraintLayout clInfoDescribe;

  @NonNull
  public final ConstraintLayout clLimit;

  @NonNull
  public final ConstraintLayout clTip;

  @NonNull
  public final ImageView iv20minBtn;

  @NonNull
  public final ImageView iv20minSpeaker;

  @NonNull
  public final ImageView ivByVipBtn;

  @NonNull
  public final ImageView ivByVipSpeaker;

  @NonNull
  public final ImageView ivInfoDescribeBtn;

  @NonNull
  public final ImageView ivLimitBtn;

  @NonNull
  public final ImageView ivLimitSpeaker;

  /**
   * Parameters follow a fixed order shared with subclasses: the four ConstraintLayouts come first,
   * then the seven ImageViews.
   */
  protected ActivityScenarioVideoDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clByVip, ConstraintLayout clInfoDescribe,
      ConstraintLayout clLimit, ConstraintLayout clTip, ImageView iv20minBtn,
      ImageView iv20minSpeaker, ImageView ivByVipBtn, ImageView ivByVipSpeaker,
      ImageView ivInfoDescribeBtn, ImageView ivLimitBtn, ImageView ivLimitSpeaker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clByVip = clByVip;
    this.clInfoDescribe = clInfoDescribe;
    this.clLimit = clLimit;
    this.clTip = clTip;
    this.iv20minBtn = iv20minBtn;
    this.iv20minSpeaker = iv20minSpeaker;
    this.ivByVipBtn = ivByVipBtn;
    this.ivByVipSpeaker = ivByVipSpeaker;
    this.ivInfoDescribeBtn = ivInfoDescribeBtn;
    this.ivLimitBtn = ivLimitBtn;
    this.ivLimitSpeaker = ivLimitSpeaker;
  }

  @NonNull
  public static ActivityScenarioVideoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component set through DataBindingUtil, so callers need no component of
    // their own.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScenarioVideoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToParent set to false mean the root is not added to any view group
    // and gets no parent layout params; the caller must attach it.
    return ViewDataBinding.<ActivityScenarioVideoDialogBinding>inflateInternal(inflater, R.layout.activity_scenario_video_dialog, null, false, component);
  }
}
