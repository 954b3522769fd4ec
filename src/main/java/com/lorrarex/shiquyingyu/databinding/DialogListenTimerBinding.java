/*
 * Exposes a timer dialog's four duration text views, close icon and two Switch widgets as final
 * fields. A subclass sets each field once by passing the views to the protected constructor, which
 * forwards the root and local field count to ViewDataBinding.
 */
package com.lorrarex.shiquyingyu.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed views of the dialog_listen_timer layout.
 * Each field is set once, in the constructor.
 */
public abstract class DialogListenTimerBinding extends ViewDataBinding {
  /**
   * Each duration view is a plain TextView, so any selection state has to be kept by the code that
   * uses this binding.
   */
  @NonNull
  public final TextView chip15Min;

  @NonNull
  public final TextView chip30Min;

  @NonNull
  public final TextView chip5Min;

  @NonNull
  public final TextView chip60Min;

  @NonNull
  public final ImageView ivClose;

  /**
   * An android.widget.Switch; its checked state is read and written through the standard
   * CompoundButton methods.
   */
  @NonNull
  public final Switch switchChinese;

  @NonNull
  public final Switch switchEnd;

  /**
   * The parameters are in alphabetical order of field name, so chip15Min comes before chip5Min; a
   * subclass must match this order, not slot order.
   */
  protected DialogListenTimerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView chip15Min, TextView chip30Min, TextView chip5Min, TextView chip60Min,
      ImageView ivClose, Switch switchChinese, Switch switchEnd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chip15Min = chip15Min;
    this.chip30Min = chip30Min;
    this.chip5Min = chip5Min;
    this.chip60Min = chip60Min;
    this.ivClose = ivClose;
    this.switchChinese = switchChinese;
    this.switchEnd = switchEnd;
  }
}
