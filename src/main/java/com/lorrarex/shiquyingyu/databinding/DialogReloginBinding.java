package com.lorrarex.shiquyingyu.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed views of the dialog_relogin layout.
 * Each field is set once, in the constructor.
 */
public abstract class DialogReloginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivReLogin;

  protected DialogReloginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivReLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivReLogin = ivReLogin;
  }
}
