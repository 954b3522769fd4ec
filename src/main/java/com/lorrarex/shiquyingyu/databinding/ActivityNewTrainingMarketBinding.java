/*
 * Declares typed, final handles on the training market layout's twelve views, plus a view model
 * slot. The constructor takes the views in a fixed parameter order and assigns each one to its
 * field. A subclass supplies setViewModel, while getViewModel reads the shared mViewModel field.
 */
package com.lorrarex.shiquyingyu.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrarex.shiquyingyu.viewmodel.NewTrainingMarketViewModel;

/**
 * Typed views of the activity_new_training_market layout.
 * Each field is set once, in the constructor.
 */
public abstract class ActivityNewTrainingMarketBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final ImageView ivBuyBtn1;

  @NonNull
  public final ImageView ivBuyBtn2;

  @NonNull
  public final ImageView ivBuyBtn3;

  @NonNull
  public final ImageView ivImage1;

  @NonNull
  public final ImageView ivImage2;

  @NonNull
  public final ImageView ivImage3;

  @NonNull
  public final RecyclerView rvFaq;

  @NonNull
  public final TextView tvBuyText1;

  @NonNull
  public final TextView tvBuyText2;

  @NonNull
  public final TextView tvBuyText3;

  /**
   * Holds whatever setViewModel stored; it stays null until then, and getViewModel returns it as
   * is.
   */
  @Bindable
  protected NewTrainingMarketViewModel mViewModel;

  /**
   * Parameter order is the contract with subclasses: many neighbours share a type, such as
   * ivBuyBtn1 and ivBuyBtn2, so a swapped argument still compiles and binds the wrong view.
   */
  protected ActivityNewTrainingMarketBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnBack, ImageView ivBottom, ImageView ivBuyBtn1,
      ImageView ivBuyBtn2, ImageView ivBuyBtn3, ImageView ivImage1, ImageView ivImage2,
      ImageView ivImage3, RecyclerView rvFaq, TextView tvBuyText1, TextView tvBuyText2,
      TextView tvBuyText3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.ivBottom = ivBottom;
    this.ivBuyBtn1 = ivBuyBtn1;
    this.ivBuyBtn2 = ivBuyBtn2;
    this.ivBuyBtn3 = ivBuyBtn3;
    this.ivImage1 = ivImage1;
    this.ivImage2 = ivImage2;
    this.ivImage3 = ivImage3;
    this.rvFaq = rvFaq;
    this.tvBuyText1 = tvBuyText1;
    this.tvBuyText2 = tvBuyText2;
    this.tvBuyText3 = tvBuyText3;
  }

  /**
   * Subclasses decide whether storing a model also marks the binding dirty or schedules a rebind.
   */
  public abstract void setViewModel(@Nullable NewTrainingMarketViewModel viewModel);

  @Nullable
  public NewTrainingMarketViewModel getViewModel() {
    return mViewModel;
  }
}
