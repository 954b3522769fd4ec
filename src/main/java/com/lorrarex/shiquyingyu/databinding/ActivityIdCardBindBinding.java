/*
 * Holds the confirm Button, the name and card EditTexts and the back ImageView of
 * activity_id_card_bind, which subclasses such as ActivityIdCardBindBindingImpl and
 * ActivityIdCardBindBindingSw600dpImpl fill in.
 */
package com.lorrarex.shiquyingyu.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed views of the activity_id_card_bind layout.
 * Each field is set once, in the constructor.
 */
public abstract class ActivityIdCardBindBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etCard;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivBack;

  /**
   * Subclasses supply these from slots 4, 3, 2 and 1, the reverse of parameter order. etCard and
   * etName share a type, so swapping them would still compile.
   */
  protected ActivityIdCardBindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, EditText etCard, EditText etName, ImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.etCard = etCard;
    this.etName = etName;
    this.ivBack = ivBack;
  }
}
