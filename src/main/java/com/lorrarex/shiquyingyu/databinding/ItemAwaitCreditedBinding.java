/*
 * Gives typed access to the amount and waiting-days text of an item row. Unlike the dialog
 * bindings, it attaches to an already inflated view through bind rather than inflating.
 */
package com.lorrarex.shiquyingyu.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrarex.shiquyingyu.R;

/**
 * Typed views of the item_await_credited layout.
 * Each field is set once, in the constructor.
 */
public abstract class ItemAwaitCreditedBinding extends ViewDataBinding {
  /**
   * Receives slot 1 in ItemAwaitCreditedBindingImpl.
   */
  @NonNull
  public final TextView tvAmount;

  /**
   * Receives slot 2.
   */
  @NonNull
  public final TextView tvWaitDays;

  protected ItemAwaitCreditedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAmount, TextView tvWaitDays) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAmount = tvAmount;
    this.tvWaitDays = tvWaitDays;
  }

  /**
   * Shortcut that passes DataBindingUtil's default component.
   */
  public static ItemAwaitCreditedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing item_await_credited view, for example a list row. The cast assumes the
   * binding found or created for the view belongs to that layout.
   */
  @Deprecated
  public static ItemAwaitCreditedBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAwaitCreditedBinding)bind(component, view, R.layout.item_await_credited);
  }
}
