/*
 * Exposes the check image, content text and container of a buy-feedback item row. The binding is
 * obtained by binding an already inflated view, not by inflating the layout.
 */
package com.lorrarex.shiquyingyu.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrarex.shiquyingyu.R;

/**
 * Typed views of the item_buy_feedback layout.
 * Each field is set once, in the constructor.
 */
public abstract class ItemBuyFeedbackBinding extends ViewDataBinding {
  /**
   * A mapped child view, passed in by the Impl constructor.
   */
  @NonNull
  public final ImageView ivCheck;

  /**
   * A mapped child view.
   */
  @NonNull
  public final TextView tvContent;

  /**
   * A LinearLayout container, also passed in by the Impl.
   */
  @NonNull
  public final LinearLayout viewContain;

  protected ItemBuyFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCheck, TextView tvContent, LinearLayout viewContain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.tvContent = tvContent;
    this.viewContain = viewContain;
  }

  /**
   * Shortcut that passes DataBindingUtil's default component.
   */
  public static ItemBuyFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing item_buy_feedback view. The cast assumes the binding found or created for
   * that view belongs to this layout.
   */
  @Deprecated
  public static ItemBuyFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBuyFeedbackBinding)bind(component, view, R.layout.item_buy_feedback);
  }
}
