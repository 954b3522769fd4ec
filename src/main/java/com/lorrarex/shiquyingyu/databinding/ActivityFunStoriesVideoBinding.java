/*
 * Gives code typed handles on the eleven views with ids in the activity_fun_stories_video layout,
 * among them an ExoPlayer PlayerView and a WaveLineView, so no findViewById lookups are needed.
 * Callers get an instance from inflate, which passes the layout to the data binding library. The
 * library builds a concrete subclass such as ActivityFunStoriesVideoBindingImpl or
 * ActivityFunStoriesVideoBindingLandImpl, and that subclass's constructor supplies every view.
 */
package com.lorrarex.shiquyingyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.lorrarex.shiquyingyu.R;
import jaygoo.widget.wlv.WaveLineView;

/**
 * Typed views of the activity_fun_stories_video layout.
 * Each field is set once, in the constructor.
 */
public abstract class ActivityFunStoriesVideoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFollowAlong;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final ImageView ivMicrophone;

  @NonNull
  public final ImageView ivRecordingPlayback;

  @NonNull
  public final ImageView ivSpeaker;

  @NonNull
  public final LinearLayout lyTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final PlayerView videoView;

  @NonNull
  public final WaveLineView viewWave;

  /**
   * Views arrive in alphabetical field order, not in the slot order of the subclasses' bindings
   * arrays: clFollowAlong is slot 6 and videoView is slot 1. Six parameters share the ImageView
   * type, so a swapped argument would still compile but bind the wrong view.
   */
  protected ActivityFunStoriesVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clFollowAlong, ImageView ivBack,
      ImageView ivDialogClose, ImageView ivMicrophone, ImageView ivRecordingPlayback,
      ImageView ivSpeaker, LinearLayout lyTitle, TextView tvContent, TextView tvTitle,
      PlayerView videoView, WaveLineView viewWave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFollowAlong = clFollowAlong;
    this.ivBack = ivBack;
    this.ivDialogClose = ivDialogClose;
    this.ivMicrophone = ivMicrophone;
    this.ivRecordingPlayback = ivRecordingPlayback;
    this.ivSpeaker = ivSpeaker;
    this.lyTitle = lyTitle;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.videoView = videoView;
    this.viewWave = viewWave;
  }

  @NonNull
  public static ActivityFunStoriesVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is whatever DataBindingUtil.setDefaultComponent last stored, and it
    // may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFunStoriesVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToParent is false, so the returned root view is detached and
    // the caller must attach it, for example with setContentView(binding.getRoot()).
    return ViewDataBinding.<ActivityFunStoriesVideoBinding>inflateInternal(inflater, R.layout.activity_fun_stories_video, null, false, component);
  }
}
