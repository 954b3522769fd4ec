package com.lorrarex.shiquyingyu.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorrarex.shiquyingyu.dialog.PetActionInfo;

/**
 * Typed views of the dialog_pet_action_pop layout plus its data variable, which fills the icon and
 * the texts of the item.
 */
public abstract class DialogPetActionPopBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemView;

  @Bindable
  protected PetActionInfo mData;

  protected DialogPetActionPopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemView = itemView;
  }

  public abstract void setData(@Nullable PetActionInfo data);

  @Nullable
  public PetActionInfo getData() {
    return mData;
  }
}
