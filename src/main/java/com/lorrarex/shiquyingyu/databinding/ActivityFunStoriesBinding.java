/*
 * Exposes six views of one screen as final fields and adds static inflate factories that build the
 * binding straight from a LayoutInflater. The one-argument inflate supplies the default binding
 * component and delegates to the two-argument form, which inflates the fixed layout resource
 * through ViewDataBinding.inflateInternal.
 */
package com.lorrarex.shiquyingyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrarex.shiquyingyu.R;

/**
 * Typed views of the activity_fun_stories layout.
 * Each field is set once, in the constructor.
 */
public abstract class ActivityFunStoriesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView ivTopInfo;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvDetail;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final TextView tvNumber;

  /**
   * Views arrive in field-name order: btnBack, ivTopInfo, rvCategory, rvDetail, topBar, tvNumber.
   */
  protected ActivityFunStoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, ImageView ivTopInfo, RecyclerView rvCategory, RecyclerView rvDetail,
      ConstraintLayout topBar, TextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.ivTopInfo = ivTopInfo;
    this.rvCategory = rvCategory;
    this.rvDetail = rvDetail;
    this.topBar = topBar;
    this.tvNumber = tvNumber;
  }

  @NonNull
  public static ActivityFunStoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFunStoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attach set to false, the root comes back detached, and the caller must
    // place it, for example as the content view.
    return ViewDataBinding.<ActivityFunStoriesBinding>inflateInternal(inflater, R.layout.activity_fun_stories, null, false, component);
  }
}
