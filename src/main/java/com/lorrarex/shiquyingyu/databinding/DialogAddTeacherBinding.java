package com.lorrarex.shiquyingyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed views of the dialog_add_teacher layout.
 * Each field is set once, in the constructor.
 */
public abstract class DialogAddTeacherBinding extends ViewDataBinding {
  protected DialogAddTeacherBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
