/*
 * Exposes a code-entry dialog's EditText, close ImageView and confirm TextView as final fields,
 * which a subclass sets once through the constructor.
 */
package com.lorrarex.shiquyingyu.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed views of the dialog_convert_vip layout.
 * Each field is set once, in the constructor.
 */
public abstract class DialogConvertVipBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Views are taken in alphabetical order of field name; the subclass maps slot numbers onto this
   * order.
   */
  protected DialogConvertVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCode, ImageView ivClose, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.ivClose = ivClose;
    this.tvConfirm = tvConfirm;
  }
}
