/*
 * Declares typed, final handles on the buy feedback dialog's five views, plus static bind helpers
 * for a view already inflated from R.layout.dialog_buy_feedback. bind(view) passes the default
 * component to the two-argument form. That form hands the view and layout id to
 * ViewDataBinding.bind and casts the result.
 */
package com.lorrarex.shiquyingyu.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrarex.shiquyingyu.R;

/**
 * Typed views of the dialog_buy_feedback layout.
 * Each field is set once, in the constructor.
 */
public abstract class DialogBuyFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etOther;

  @NonNull
  public final LinearLayout layoutOtherInput;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final TextView tvOther;

  /**
   * Views arrive in a fixed order: button, edit text, layout, list, then text view.
   */
  protected DialogBuyFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, EditText etOther, LinearLayout layoutOtherInput, RecyclerView rvItems,
      TextView tvOther) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.etOther = etOther;
    this.layoutOtherInput = layoutOtherInput;
    this.rvItems = rvItems;
    this.tvOther = tvOther;
  }

  public static DialogBuyFeedbackBinding bind(@NonNull View view) {
    // Delegates with the default component, so callers need no component of their own.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBuyFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so the view must come from R.layout.dialog_buy_feedback for the cast to
    // hold.
    return (DialogBuyFeedbackBinding)bind(component, view, R.layout.dialog_buy_feedback);
  }
}
