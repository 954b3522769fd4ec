/*
 * Declares the typed view fields of the item_pet_coin_detail layout for a subclass to fill. The
 * subclass's field count goes unchanged to ViewDataBinding.
 */
package com.lorrarex.shiquyingyu.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed views of the item_pet_coin_detail layout.
 * Each field is set once, in the constructor.
 */
public abstract class ItemPetCoinDetailBinding extends ViewDataBinding {
  /**
   * In ItemPetCoinDetailBindingImpl this is the layout's root view itself.
   */
  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final TextView tvCoinsChanges;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvTypeName;

  protected ItemPetCoinDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemView, TextView tvCoinsChanges, TextView tvData, TextView tvTypeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemView = itemView;
    this.tvCoinsChanges = tvCoinsChanges;
    this.tvData = tvData;
    this.tvTypeName = tvTypeName;
  }
}
