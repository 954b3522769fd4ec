package com.lorrarex.shiquyingyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed views of the dialog_convert_vip layout.
 * Each field is set once, in the constructor.
 */
public abstract class DialogConvertVipBinding extends ViewDataBinding {
  protected DialogConvertVipBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
