/*
 * Exposes a dialog's close icon and four text views (title, content, left and right) as final
 * fields set through the constructor. The static inflate methods build the
 * dialog_fun_stories_common layout through ViewDataBinding.inflateInternal and return it as this
 * type. The one-argument form supplies DataBindingUtil's default component.
 */
package com.lorrarex.shiquyingyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrarex.shiquyingyu.R;

/**
 * Typed views of the dialog_fun_stories_common layout.
 * Each field is set once, in the constructor.
 */
public abstract class DialogFunStoriesCommonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive in alphabetical order of field name; a subclass reorders its slots to match.
   */
  protected DialogFunStoriesCommonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, TextView tvContent, TextView tvLeft,
      TextView tvRight, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvContent = tvContent;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogFunStoriesCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form with the default component, so callers need no component
    // of their own.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFunStoriesCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToParent is false, so the returned root is not attached
    // anywhere; the caller must place it, for example in a dialog window.
    return ViewDataBinding.<DialogFunStoriesCommonBinding>inflateInternal(inflater, R.layout.dialog_fun_stories_common, null, false, component);
  }
}
