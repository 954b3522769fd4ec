/*
 * Abstract typed holder for the seven id'd views of item_fun_stories_detail; the default subclass
 * and the sw600dp subclass both fill it through the protected constructor. bind attaches to an
 * existing view by layout id instead of inflating one.
 */
package com.lorrarex.shiquyingyu.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrarex.shiquyingyu.R;

/**
 * Typed views of the item_fun_stories_detail layout.
 * Each field is set once, in the constructor.
 */
public abstract class ItemFunStoriesDetailBinding extends ViewDataBinding {
  @NonNull
  public final Group groupLock;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivDislike;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments come in field order; ivCover, ivDislike, ivLike and ivLock are all ImageView, so a
   * misordered call still compiles and binds the wrong views.
   */
  protected ItemFunStoriesDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupLock, ImageView ivCover, ImageView ivDislike, ImageView ivLike, ImageView ivLock,
      TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupLock = groupLock;
    this.ivCover = ivCover;
    this.ivDislike = ivDislike;
    this.ivLike = ivLike;
    this.ivLock = ivLock;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * Falls back to the default component set through DataBindingUtil.
   */
  public static ItemFunStoriesDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFunStoriesDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFunStoriesDetailBinding)bind(component, view, R.layout.item_fun_stories_detail);
  }
}
