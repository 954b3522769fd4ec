/*
 * Declares typed, final handles on the add teacher dialog's five views, three ImageViews and two
 * TextViews. Each is set once by the constructor, from arguments that subclasses pass in a fixed
 * order.
 */
package com.lorrarex.shiquyingyu.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed views of the dialog_add_teacher layout.
 * Each field is set once, in the constructor.
 */
public abstract class DialogAddTeacherBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAddTeacher;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTime;

  /**
   * tvDate comes before tvTime here, so subclasses must pass the date view before the time view.
   */
  protected DialogAddTeacherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAddTeacher, ImageView ivClose, ImageView ivQrCode, TextView tvDate, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddTeacher = ivAddTeacher;
    this.ivClose = ivClose;
    this.ivQrCode = ivQrCode;
    this.tvDate = tvDate;
    this.tvTime = tvTime;
  }
}
