/*
 * Holds the Lottie animation view and close image of the read-achievement dialog. It creates the
 * binding by inflating the layout with no parent; DialogReadAchievementBindingImpl fills the
 * fields.
 */
package com.lorrarex.shiquyingyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.lorrarex.shiquyingyu.R;

/**
 * Typed views of the dialog_read_achievement layout.
 * Each field is set once, in the constructor.
 */
public abstract class DialogReadAchievementBinding extends ViewDataBinding {
  /**
   * Receives slot 1 of the mapped views.
   */
  @NonNull
  public final LottieAnimationView animationView;

  /**
   * Receives slot 2 of the mapped views.
   */
  @NonNull
  public final ImageView ivCloseDialog;

  protected DialogReadAchievementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, ImageView ivCloseDialog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.ivCloseDialog = ivCloseDialog;
  }

  /**
   * Shortcut that passes DataBindingUtil's default component.
   */
  @NonNull
  public static DialogReadAchievementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached (parent null, attach false), so no parent layout params apply. The caller
   * must place the returned root view, for example as a dialog's content.
   */
  @NonNull
  @Deprecated
  public static DialogReadAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogReadAchievementBinding>inflateInternal(inflater, R.layout.dialog_read_achievement, null, false, component);
  }
}
