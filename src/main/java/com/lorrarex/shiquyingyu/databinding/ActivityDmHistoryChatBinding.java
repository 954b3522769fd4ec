/*
 * Carries six views of one screen, among them a list and an edit field, as final fields that a
 * subclass supplies once through the protected constructor after the parent ViewDataBinding is set
 * up with the component, root and local field count.
 */
package com.lorrarex.shiquyingyu.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Typed views of the activity_dm_history_chat layout.
 * Each field is set once, in the constructor.
 */
public abstract class ActivityDmHistoryChatBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btn;

  @NonNull
  public final TextView historyChatTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout testLayout;

  @NonNull
  public final EditText tvEdit;

  /**
   * Arguments come in field-name order, which differs from their slot order, so callers match them
   * by name rather than by position in the view tree.
   */
  protected ActivityDmHistoryChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, Button btn, TextView historyChatTitle, RecyclerView recyclerView,
      LinearLayout testLayout, EditText tvEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.btn = btn;
    this.historyChatTitle = historyChatTitle;
    this.recyclerView = recyclerView;
    this.testLayout = testLayout;
    this.tvEdit = tvEdit;
  }
}
