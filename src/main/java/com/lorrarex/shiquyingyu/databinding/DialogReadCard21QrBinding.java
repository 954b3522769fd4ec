/*
 * Gives typed access to the QR card dialog: its root FrameLayout, the inner content LinearLayout,
 * and the close, QR and save images. Instances come from inflate, which builds
 * dialog_read_card_21_qr detached. DialogReadCard21QrBindingImpl passes the views in, and
 * rootContainer receives the root itself.
 */
package com.lorrarex.shiquyingyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrarex.shiquyingyu.R;

/**
 * Typed views of the dialog_read_card_21_qr layout.
 * Each field is set once, in the constructor.
 */
public abstract class DialogReadCard21QrBinding extends ViewDataBinding {
  /**
   * Receives slot 1 of the mapped views.
   */
  @NonNull
  public final LinearLayout contentContainer;

  /**
   * Receives slot 2.
   */
  @NonNull
  public final ImageView ivClose;

  /**
   * Receives slot 3.
   */
  @NonNull
  public final ImageView ivQrCode;

  /**
   * Receives slot 4.
   */
  @NonNull
  public final ImageView ivSave;

  /**
   * Receives slot 0, the inflated root, not a mapped id.
   */
  @NonNull
  public final FrameLayout rootContainer;

  protected DialogReadCard21QrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentContainer, ImageView ivClose, ImageView ivQrCode, ImageView ivSave,
      FrameLayout rootContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = contentContainer;
    this.ivClose = ivClose;
    this.ivQrCode = ivQrCode;
    this.ivSave = ivSave;
    this.rootContainer = rootContainer;
  }

  /**
   * Shortcut that passes DataBindingUtil's default component.
   */
  @NonNull
  public static DialogReadCard21QrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attach false, so the returned root must be placed by the caller.
   */
  @NonNull
  @Deprecated
  public static DialogReadCard21QrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogReadCard21QrBinding>inflateInternal(inflater, R.layout.dialog_read_card_21_qr, null, false, component);
  }
}
