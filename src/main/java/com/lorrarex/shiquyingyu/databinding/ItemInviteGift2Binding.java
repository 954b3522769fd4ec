package com.lorrarex.shiquyingyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Typed views of the item_invite_gift_2 layout.
 * Each field is set once, in the constructor.
 */
public abstract class ItemInviteGift2Binding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvNumber;

  protected ItemInviteGift2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvNumber = rvNumber;
  }
}
