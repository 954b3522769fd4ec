/*
 * Abstract holder for tvTitle, the single id'd view of item_fun_stories_quarter; the default and
 * sw600dp subclasses fill it through the protected constructor, and bind attaches to an already
 * inflated view rather than inflating one.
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
 * Typed views of the item_fun_stories_quarter layout.
 * Each field is set once, in the constructor.
 */
public abstract class ItemFunStoriesQuarterBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  protected ItemFunStoriesQuarterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  public static ItemFunStoriesQuarterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFunStoriesQuarterBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by layout id; the cast needs that lookup to return one of this type's
    // subclasses.
    return (ItemFunStoriesQuarterBinding)bind(component, view, R.layout.item_fun_stories_quarter);
  }
}
