/*
 * Gives callers typed access to a button, an edit text and an image view; a subclass finds them in
 * the inflated root and passes them into the protected constructor.
 */
package com.lorrarex.shiquyingyu.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed views of the activity_convert_vip layout.
 * Each field is set once, in the constructor.
 */
public abstract class ActivityConvertVipBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConvert;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final ImageView ivBack;

  /**
   * The views arrive in field-name order, so a subclass reorders its lookup slots to fit.
   */
  protected ActivityConvertVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConvert, EditText etCode, ImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConvert = btnConvert;
    this.etCode = etCode;
    this.ivBack = ivBack;
  }
}
