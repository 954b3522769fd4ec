/*
 * Gives typed access to a confirm Button, a close ImageView and a content TextView of a sheet
 * layout; no data variables are declared.
 */
package com.lorrarex.shiquyingyu.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed views of the dialog_pet_quest_sheet2 layout.
 * Each field is set once, in the constructor.
 */
public abstract class DialogPetQuestSheet2Binding extends ViewDataBinding {
  @NonNull
  public final Button btConfirm;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvContent;

  /**
   * Parameters follow alphabetical field order, so the subclass passes slot 3 first, for
   * btConfirm.
   */
  protected DialogPetQuestSheet2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btConfirm, ImageView ivClose, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btConfirm = btConfirm;
    this.ivClose = ivClose;
    this.tvContent = tvContent;
  }
}
