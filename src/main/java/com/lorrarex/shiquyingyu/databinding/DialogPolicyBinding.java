/*
 * Gives typed access to a dialog's four TextViews and two WebViews, plus static factories that
 * inflate the dialog_policy layout. Both inflate overloads end in inflateInternal with no parent,
 * so the returned root is not attached anywhere. The one-argument form passes the default
 * component from DataBindingUtil.
 */
package com.lorrarex.shiquyingyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrarex.shiquyingyu.R;

/**
 * Typed views of the dialog_policy layout.
 * Each field is set once, in the constructor.
 */
public abstract class DialogPolicyBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final WebView webview;

  @NonNull
  public final WebView webview2;

  /**
   * Arguments come in alphabetical field order, which any subclass must follow when it passes the
   * views in.
   */
  protected DialogPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAgree, TextView tvBottom, TextView tvClose, TextView tvTop, WebView webview,
      WebView webview2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAgree = tvAgree;
    this.tvBottom = tvBottom;
    this.tvClose = tvClose;
    this.tvTop = tvTop;
    this.webview = webview;
    this.webview2 = webview2;
  }

  @NonNull
  public static DialogPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default DataBindingComponent, which is null unless one was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, the caller must add the root view itself, and
    // the layout_ attributes on the root are not applied.
    return ViewDataBinding.<DialogPolicyBinding>inflateInternal(inflater, R.layout.dialog_policy, null, false, component);
  }
}
