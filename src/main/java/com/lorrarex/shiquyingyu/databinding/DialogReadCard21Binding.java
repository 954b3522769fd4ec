/*
 * Exposes the close image and buy text of the card dialog. The binding is created by inflating
 * dialog_read_card_21 with no parent; DialogReadCard21BindingImpl assigns the fields.
 */
package com.lorrarex.shiquyingyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrarex.shiquyingyu.R;

/**
 * Typed views of the dialog_read_card_21 layout.
 * Each field is set once, in the constructor.
 */
public abstract class DialogReadCard21Binding extends ViewDataBinding {
  /**
   * Receives slot 1 of the mapped views.
   */
  @NonNull
  public final ImageView ivClose;

  /**
   * Receives slot 2 of the mapped views.
   */
  @NonNull
  public final TextView tvBuy;

  protected DialogReadCard21Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, TextView tvBuy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvBuy = tvBuy;
  }

  /**
   * Shortcut that passes DataBindingUtil's default component.
   */
  @NonNull
  public static DialogReadCard21Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and without attaching, so parent layout params are not applied. The
   * caller adds the root view itself.
   */
  @NonNull
  @Deprecated
  public static DialogReadCard21Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogReadCard21Binding>inflateInternal(inflater, R.layout.dialog_read_card_21, null, false, component);
  }
}
