/*
 * Gives typed access to a close ImageView and a RecyclerView, with no data variables to bind.
 */
package com.lorrarex.shiquyingyu.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Typed views of the dialog_pet_coin_detail_sheet layout.
 * Each field is set once, in the constructor.
 */
public abstract class DialogPetCoinDetailSheetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvCoinDetail;

  /**
   * Argument order matches the field order; the subclass supplies them from slots 1 and 2.
   */
  protected DialogPetCoinDetailSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, RecyclerView rvCoinDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rvCoinDetail = rvCoinDetail;
  }
}
