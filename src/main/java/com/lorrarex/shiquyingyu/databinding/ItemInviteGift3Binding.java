package com.lorrarex.shiquyingyu.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed views of the item_invite_gift_3 layout.
 * Each field is set once, in the constructor.
 */
public abstract class ItemInviteGift3Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFriendTime;

  @NonNull
  public final ImageView ivMeTime;

  protected ItemInviteGift3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFriendTime, ImageView ivMeTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFriendTime = ivFriendTime;
    this.ivMeTime = ivMeTime;
  }
}
