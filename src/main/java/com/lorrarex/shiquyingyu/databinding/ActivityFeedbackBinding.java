/*
 * Holds two image views and one edit field as final fields, set through the protected constructor
 * that a subclass calls with views it has already looked up.
 */
package com.lorrarex.shiquyingyu.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed views of the activity_feedback layout.
 * Each field is set once, in the constructor.
 */
public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView commitImage;

  @NonNull
  public final EditText textInput;

  /**
   * Parameter order is by field name: btnBack, commitImage, then textInput.
   */
  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, ImageView commitImage, EditText textInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.commitImage = commitImage;
    this.textInput = textInput;
  }
}
