package com.lorrarex.shiquyingyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed views of the popw_select_group layout.
 * Each field is set once, in the constructor.
 */
public abstract class PopwSelectGroupBinding extends ViewDataBinding {
  protected PopwSelectGroupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
