/*
 * Exposes the item_invite_gift views as typed fields and lets a caller attach a binding to a view
 * that was inflated elsewhere. Both bind methods end in the data binding library's lookup for
 * R.layout.item_invite_gift, and the result is cast to this type.
 */
package com.lorrarex.shiquyingyu.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrarex.shiquyingyu.R;

/**
 * Typed views of the item_invite_gift layout.
 * Each field is set once, in the constructor.
 */
public abstract class ItemInviteGiftBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFixedCover;

  @NonNull
  public final ImageView ivGiftCover;

  @NonNull
  public final TextView tvCondition;

  protected ItemInviteGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFixedCover, ImageView ivGiftCover, TextView tvCondition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFixedCover = ivFixedCover;
    this.ivGiftCover = ivGiftCover;
    this.tvCondition = tvCondition;
  }

  /**
   * Passes the default component set through DataBindingUtil, which may be null.
   */
  public static ItemInviteGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInviteGiftBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemInviteGiftBinding)bind(component, view, R.layout.item_invite_gift);
  }
}
