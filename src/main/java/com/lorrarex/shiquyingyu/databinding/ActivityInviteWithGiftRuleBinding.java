package com.lorrarex.shiquyingyu.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed views of the activity_invite_with_gift_rule layout.
 * Each field is set once, in the constructor.
 */
public abstract class ActivityInviteWithGiftRuleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView rulePic;

  protected ActivityInviteWithGiftRuleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ImageView rulePic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rulePic = rulePic;
  }
}
