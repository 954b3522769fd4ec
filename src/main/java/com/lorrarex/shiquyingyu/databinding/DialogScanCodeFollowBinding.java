/*
 * Holds the close, QR and scan-follow images of the scan-code dialog. The binding is built by
 * inflating dialog_scan_code_follow with no parent. DialogScanCodeFollowBindingImpl supplies the
 * views from slots 1 to 3.
 */
package com.lorrarex.shiquyingyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrarex.shiquyingyu.R;

/**
 * Typed views of the dialog_scan_code_follow layout.
 * Each field is set once, in the constructor.
 */
public abstract class DialogScanCodeFollowBinding extends ViewDataBinding {
  /**
   * Receives slot 1.
   */
  @NonNull
  public final ImageView icClose;

  /**
   * Receives slot 2.
   */
  @NonNull
  public final ImageView icQrCode;

  /**
   * Receives slot 3.
   */
  @NonNull
  public final ImageView icScanCodeFollow;

  protected DialogScanCodeFollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icClose, ImageView icQrCode, ImageView icScanCodeFollow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icClose = icClose;
    this.icQrCode = icQrCode;
    this.icScanCodeFollow = icScanCodeFollow;
  }

  /**
   * Shortcut that passes DataBindingUtil's default component.
   */
  @NonNull
  public static DialogScanCodeFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached (parent null, attach false), so the caller must set the root as the dialog's
   * content.
   */
  @NonNull
  @Deprecated
  public static DialogScanCodeFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogScanCodeFollowBinding>inflateInternal(inflater, R.layout.dialog_scan_code_follow, null, false, component);
  }
}
