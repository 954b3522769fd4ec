/*
 * Abstract typed holder for the eleven id'd views of item_dm_chat_list. The concrete subclass
 * constructor casts each view out of the mapped array and passes them to the protected constructor
 * in a fixed parameter order. The static bind methods attach a binding to a view that is already
 * inflated, looked up by layout id, rather than inflating one.
 */
package com.lorrarex.shiquyingyu.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrarex.shiquyingyu.R;
import com.lorrarex.shiquyingyu.view.ChatAvatarView;
import com.lorrarex.shiquyingyu.view.ChatContentView;
import com.lorrarex.shiquyingyu.view.GifImageView;
import com.lorrarex.shiquyingyu.view.ReadStateTextView;

/**
 * Typed views of the item_dm_chat_list layout.
 * Each field is set once, in the constructor.
 */
public abstract class ItemDmChatListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRead;

  @NonNull
  public final CardView cvPlayer;

  @NonNull
  public final ImageView ivAIAnimation;

  @NonNull
  public final ChatAvatarView ivHead;

  @NonNull
  public final GifImageView ivRead;

  @NonNull
  public final ImageView ivVolume;

  @NonNull
  public final LinearLayout llLog;

  @NonNull
  public final ChatContentView sp;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ReadStateTextView tvRead;

  @NonNull
  public final TextView tvReadScore;

  /**
   * Parameters follow the field order, not the slot order used by the subclass; ivAIAnimation and
   * ivVolume are both ImageView, so swapping them at a call site compiles and silently binds the
   * wrong views.
   */
  protected ItemDmChatListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRead, CardView cvPlayer, ImageView ivAIAnimation, ChatAvatarView ivHead,
      GifImageView ivRead, ImageView ivVolume, LinearLayout llLog, ChatContentView sp,
      TextView tvName, ReadStateTextView tvRead, TextView tvReadScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRead = clRead;
    this.cvPlayer = cvPlayer;
    this.ivAIAnimation = ivAIAnimation;
    this.ivHead = ivHead;
    this.ivRead = ivRead;
    this.ivVolume = ivVolume;
    this.llLog = llLog;
    this.sp = sp;
    this.tvName = tvName;
    this.tvRead = tvRead;
    this.tvReadScore = tvReadScore;
  }

  /**
   * Uses the default DataBindingComponent, which stays null unless one was set through
   * DataBindingUtil.
   */
  public static ItemDmChatListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDmChatListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup for item_dm_chat_list producing a subclass of this type.
    return (ItemDmChatListBinding)bind(component, view, R.layout.item_dm_chat_list);
  }
}
