/*
 * Exposes the five views of the invite-poster dialog: the cover frame, cover image, QR image,
 * close image and invite button image. The binding is created by inflating
 * dialog_remote_invite_poster detached. DialogRemoteInvitePosterBindingImpl assigns the fields
 * from mapped slots.
 */
package com.lorrarex.shiquyingyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrarex.shiquyingyu.R;

/**
 * Typed views of the dialog_remote_invite_poster layout.
 * Each field is set once, in the constructor.
 */
public abstract class DialogRemoteInvitePosterBinding extends ViewDataBinding {
  /**
   * Receives slot 1.
   */
  @NonNull
  public final FrameLayout frCover;

  /**
   * Receives slot 4.
   */
  @NonNull
  public final ImageView ivClose;

  /**
   * Receives slot 2.
   */
  @NonNull
  public final ImageView ivCover;

  /**
   * Receives slot 5.
   */
  @NonNull
  public final ImageView ivInviteBtn;

  /**
   * Receives slot 3.
   */
  @NonNull
  public final ImageView ivQrCode;

  /**
   * The parameters are alphabetical, so the Impl passes slots out of order to match them.
   */
  protected DialogRemoteInvitePosterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frCover, ImageView ivClose, ImageView ivCover,
      ImageView ivInviteBtn, ImageView ivQrCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frCover = frCover;
    this.ivClose = ivClose;
    this.ivCover = ivCover;
    this.ivInviteBtn = ivInviteBtn;
    this.ivQrCode = ivQrCode;
  }

  /**
   * Shortcut that passes DataBindingUtil's default component.
   */
  @NonNull
  public static DialogRemoteInvitePosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with parent null and attach false. The caller must place the returned root, and no
   * parent layout params are applied.
   */
  @NonNull
  @Deprecated
  public static DialogRemoteInvitePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRemoteInvitePosterBinding>inflateInternal(inflater, R.layout.dialog_remote_invite_poster, null, false, component);
  }
}
