/*
 * Declares typed fields for the avatar, state icon, phone tail text and state text of the
 * item_user_invited_info layout, plus static bind methods that wrap an existing view. Both bind
 * paths go through the data binding library with R.layout.item_user_invited_info and cast the
 * result to this class.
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
 * Typed views of the item_user_invited_info layout.
 * Each field is set once, in the constructor.
 */
public abstract class ItemUserInvitedInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icUserAvatar;

  @NonNull
  public final ImageView icUserState;

  @NonNull
  public final TextView tvUserPhoneTail;

  @NonNull
  public final TextView tvUserState;

  /**
   * The view arguments must arrive in this order; ItemUserInvitedInfoBindingImpl rearranges its
   * mapped slots to fit.
   */
  protected ItemUserInvitedInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icUserAvatar, ImageView icUserState, TextView tvUserPhoneTail,
      TextView tvUserState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icUserAvatar = icUserAvatar;
    this.icUserState = icUserState;
    this.tvUserPhoneTail = tvUserPhoneTail;
    this.tvUserState = tvUserState;
  }

  public static ItemUserInvitedInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserInvitedInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUserInvitedInfoBinding)bind(component, view, R.layout.item_user_invited_info);
  }
}
