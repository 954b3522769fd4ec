/*
 * Gives typed access to the four views with ids in activity_home_buy_vip_dialog: the root
 * ConstraintLayout clMain and three ImageViews. It inflates that layout through the data binding
 * library, which builds a concrete subclass such as ActivityHomeBuyVipDialogBindingImpl to supply
 * them.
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
 * Typed views of the activity_home_buy_vip_dialog layout.
 * Each field is set once, in the constructor.
 */
public abstract class ActivityHomeBuyVipDialogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView ivBuyVipBg;

  @NonNull
  public final ImageView ivBuyVipBtn;

  @NonNull
  public final ImageView ivBuyVipSpeaker;

  /**
   * clMain is the layout's root view itself, which the subclass takes from slot 0, while the three
   * images come from slots 1 to 3.
   */
  protected ActivityHomeBuyVipDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clMain, ImageView ivBuyVipBg, ImageView ivBuyVipBtn,
      ImageView ivBuyVipSpeaker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.ivBuyVipBg = ivBuyVipBg;
    this.ivBuyVipBtn = ivBuyVipBtn;
    this.ivBuyVipSpeaker = ivBuyVipSpeaker;
  }

  @NonNull
  public static ActivityHomeBuyVipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBuyVipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the layout detached, with a null parent and no attaching, so the caller must add
    // getRoot() to a window or parent.
    return ViewDataBinding.<ActivityHomeBuyVipDialogBinding>inflateInternal(inflater, R.layout.activity_home_buy_vip_dialog, null, false, component);
  }
}
