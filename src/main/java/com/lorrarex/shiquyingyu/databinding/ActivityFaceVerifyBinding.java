package com.lorrarex.shiquyingyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed views of the activity_face_verify layout.
 * Each field is set once, in the constructor.
 */
public abstract class ActivityFaceVerifyBinding extends ViewDataBinding {
  protected ActivityFaceVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
