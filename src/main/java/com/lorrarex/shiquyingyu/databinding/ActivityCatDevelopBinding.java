/*
 * Exposes the views of the activity_cat_develop layout as 28 typed final fields on an abstract
 * ViewDataBinding. It also declares two bindable variables, a PetStatusDTO and a PetInitInfoDTO.
 * Their setters are abstract, so the concrete subclass decides how a new value marks the binding
 * dirty, while the getters here just return the protected fields. The static inflate and bind
 * factories pass the layout id to the base class, which builds the concrete subclass. Overloads
 * without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.lorrarex.shiquyingyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.lorrarex.shiquyingyu.R;
import com.lorrarex.shiquyingyu.bean.PetInitInfoDTO;
import com.lorrarex.shiquyingyu.bean.PetStatusDTO;
import com.lorrarex.shiquyingyu.view.WeekCheckInView;

public abstract class ActivityCatDevelopBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bgPet;

  /**
   * QMUIRoundButton comes from the QMUI library, not from the Android framework.
   */
  @NonNull
  public final QMUIRoundButton btCalendar;

  @NonNull
  public final QMUIRoundButton btnRead;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivFeed;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final ImageView ivPet;

  @NonNull
  public final ImageView ivPetFake;

  @NonNull
  public final ImageView ivQuest;

  @NonNull
  public final ImageView ivShower;

  @NonNull
  public final ImageView ivSound;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat2;

  @NonNull
  public final ConstraintLayout llCoin;

  @NonNull
  public final ProgressBar progressLevel;

  /**
   * space3 is the androidx.legacy Space while space4 is android.widget.Space. These are different
   * classes, so each cast must match the view class the layout declares.
   */
  @NonNull
  public final Space space3;

  @NonNull
  public final android.widget.Space space4;

  @NonNull
  public final TextView tvFeed;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvReadHint;

  @NonNull
  public final TextView tvSelf;

  @NonNull
  public final TextView tvShower;

  /**
   * WeekCheckInView is a view class from this app's own view package.
   */
  @NonNull
  public final WeekCheckInView weekCheckInView;

  /**
   * This bindable field is written by setPetState in the subclass. The subclass's executeBindings
   * reads it there to fill the level, coin and experience texts.
   */
  @Bindable
  protected PetStatusDTO mPetState;

  /**
   * Written through setPetInitInfo; null until a value is set.
   */
  @Bindable
  protected PetInitInfoDTO mPetInitInfo;

  /**
   * Each view argument is stored once in a final field. The subclass passes them in exactly this
   * order, so adding a view means changing both parameter lists.
   */
  protected ActivityCatDevelopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bgPet, QMUIRoundButton btCalendar, QMUIRoundButton btnRead,
      ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ImageView imageView3,
      ImageView ivBack, ImageView ivBg, ImageView ivFeed, ImageView ivFinish, ImageView ivPet,
      ImageView ivPetFake, ImageView ivQuest, ImageView ivShower, ImageView ivSound,
      LinearLayout linearLayout2, LinearLayoutCompat linearLayoutCompat,
      LinearLayoutCompat linearLayoutCompat2, ConstraintLayout llCoin, ProgressBar progressLevel,
      Space space3, android.widget.Space space4, TextView tvFeed, TextView tvLevel, TextView tvReadHint,
      TextView tvSelf, TextView tvShower, WeekCheckInView weekCheckInView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgPet = bgPet;
    this.btCalendar = btCalendar;
    this.btnRead = btnRead;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.imageView3 = imageView3;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivFeed = ivFeed;
    this.ivFinish = ivFinish;
    this.ivPet = ivPet;
    this.ivPetFake = ivPetFake;
    this.ivQuest = ivQuest;
    this.ivShower = ivShower;
    this.ivSound = ivSound;
    this.linearLayout2 = linearLayout2;
    this.linearLayoutCompat = linearLayoutCompat;
    this.linearLayoutCompat2 = linearLayoutCompat2;
    this.llCoin = llCoin;
    this.progressLevel = progressLevel;
    this.space3 = space3;
    this.space4 = space4;
    this.tvFeed = tvFeed;
    this.tvLevel = tvLevel;
    this.tvReadHint = tvReadHint;
    this.tvSelf = tvSelf;
    this.tvShower = tvShower;
    this.weekCheckInView = weekCheckInView;
  }

  /**
   * Implemented by the subclass, which also marks the binding dirty and schedules a rebind.
   */
  public abstract void setPetState(@Nullable PetStatusDTO petState);

  /**
   * Returns the last value set, or null if none was set.
   */
  @Nullable
  public PetStatusDTO getPetState() {
    return mPetState;
  }

  public abstract void setPetInitInfo(@Nullable PetInitInfoDTO petInitInfo);

  @Nullable
  public PetInitInfoDTO getPetInitInfo() {
    return mPetInitInfo;
  }

  @NonNull
  public static ActivityCatDevelopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit binding component; the non-deprecated overloads
   * delegate to it.
   */
  @NonNull
  @Deprecated
  public static ActivityCatDevelopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCatDevelopBinding>inflateInternal(inflater, R.layout.activity_cat_develop, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCatDevelopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCatDevelopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCatDevelopBinding>inflateInternal(inflater, R.layout.activity_cat_develop, null, false, component);
  }

  /**
   * Binds an existing root view of activity_cat_develop rather than inflating a new one.
   */
  public static ActivityCatDevelopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCatDevelopBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCatDevelopBinding)bind(component, view, R.layout.activity_cat_develop);
  }
}
