/*
 * Abstract holder for the four id'd views of item_invite_gift_1, filled only through its protected
 * constructor; it declares no bind or inflate methods of its own.
 */
package com.lorrarex.shiquyingyu.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed views of the item_invite_gift_1 layout.
 * Each field is set once, in the constructor.
 */
public abstract class ItemInviteGift1Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFriendAmount;

  @NonNull
  public final ImageView ivMeAmount;

  @NonNull
  public final TextView tvFriendAmount;

  @NonNull
  public final TextView tvMeAmount;

  /**
   * ivFriendAmount and ivMeAmount share a type, as do the two TextViews, so a swapped argument
   * compiles but binds the wrong view.
   */
  protected ItemInviteGift1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFriendAmount, ImageView ivMeAmount, TextView tvFriendAmount,
      TextView tvMeAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFriendAmount = ivFriendAmount;
    this.ivMeAmount = ivMeAmount;
    this.tvFriendAmount = tvFriendAmount;
    this.tvMeAmount = tvMeAmount;
  }
}
