/*
 * Gives typed handles on the nine views with ids in activity_invite_history: a title bar
 * ConstraintLayout with a back image and a title text, two RecyclerViews, an income text, two more
 * images and a LinearLayout called main. A subclass built by the data binding library supplies all
 * nine through the constructor.
 */
package com.lorrarex.shiquyingyu.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Typed views of the activity_invite_history layout.
 * Each field is set once, in the constructor.
 */
public abstract class ActivityInviteHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView baseIvBack;

  @NonNull
  public final TextView baseTvTitle;

  @NonNull
  public final ImageView icExchangeCash;

  @NonNull
  public final ImageView icNoData;

  @NonNull
  public final LinearLayout main;

  /**
   * Like rvUserInfo, this list shows no items until code gives it an adapter; this binding sets
   * none.
   */
  @NonNull
  public final RecyclerView rvAwait;

  @NonNull
  public final RecyclerView rvUserInfo;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final TextView tvIncome;

  /**
   * Parameters follow alphabetical field order, so baseIvBack and icExchangeCash, both ImageViews,
   * could be swapped by a caller without a compile error.
   */
  protected ActivityInviteHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView baseIvBack, TextView baseTvTitle, ImageView icExchangeCash, ImageView icNoData,
      LinearLayout main, RecyclerView rvAwait, RecyclerView rvUserInfo, ConstraintLayout titleBar,
      TextView tvIncome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseIvBack = baseIvBack;
    this.baseTvTitle = baseTvTitle;
    this.icExchangeCash = icExchangeCash;
    this.icNoData = icNoData;
    this.main = main;
    this.rvAwait = rvAwait;
    this.rvUserInfo = rvUserInfo;
    this.titleBar = titleBar;
    this.tvIncome = tvIncome;
  }
}
