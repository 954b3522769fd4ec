/*
 * Holds six typed view references for a ConstraintLayout dialog, each set once by a subclass
 * through the protected constructor. The root view and the local field count are passed on to
 * ViewDataBinding.
 */
package com.lorrarex.shiquyingyu.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

/**
 * Typed views of the dialog_convert_vip_add_teacher layout.
 * Each field is set once, in the constructor.
 */
public abstract class DialogConvertVipAddTeacherBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group: setting its visibility also sets the visibility of every view it
   * references.
   */
  @NonNull
  public final Group buttonGroup;

  @NonNull
  public final ImageView ivAddTeacher;

  @NonNull
  public final ImageView ivQrCode;

  /**
   * This is a separate Group from buttonGroup, so its views can be shown or hidden independently
   * of buttonGroup's.
   */
  @NonNull
  public final Group qrGroup;

  @NonNull
  public final TextView tvLaterAdd;

  @NonNull
  public final TextView tvTime;

  /**
   * The parameters are in alphabetical order of field name, not in view-slot order, so a subclass
   * must pass each view in the matching position.
   */
  protected DialogConvertVipAddTeacherBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group buttonGroup, ImageView ivAddTeacher, ImageView ivQrCode,
      Group qrGroup, TextView tvLaterAdd, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonGroup = buttonGroup;
    this.ivAddTeacher = ivAddTeacher;
    this.ivQrCode = ivQrCode;
    this.qrGroup = qrGroup;
    this.tvLaterAdd = tvLaterAdd;
    this.tvTime = tvTime;
  }
}
