/*
 * Abstract holder for tvGroupName, the one id'd view of item_inner_group, whose inflate methods
 * create the layout and its binding in one step instead of attaching to an existing view.
 */
package com.lorrarex.shiquyingyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrarex.shiquyingyu.R;

/**
 * Typed views of the item_inner_group layout.
 * Each field is set once, in the constructor.
 */
public abstract class ItemInnerGroupBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvGroupName;

  protected ItemInnerGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvGroupName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGroupName = tvGroupName;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller adds the view; a null
   * root leaves the layout's own root params unapplied.
   */
  @NonNull
  public static ItemInnerGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInnerGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic type only fixes the return type; the concrete class comes from the lookup by
    // layout id.
    return ViewDataBinding.<ItemInnerGroupBinding>inflateInternal(inflater, R.layout.item_inner_group, root, attachToRoot, component);
  }
}
