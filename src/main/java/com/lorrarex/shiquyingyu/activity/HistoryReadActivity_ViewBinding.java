/*
 * Assigns HistoryReadActivity's title, back button, list and pull-to-refresh fields from the given
 * view tree, throwing if any id is missing or has another type. Unbind nulls these fields again.
 */
package com.lorrarex.shiquyingyu.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;
import com.lorrarex.shiquyingyu.R;

public class HistoryReadActivity_ViewBinding implements Unbinder {
  private HistoryReadActivity target;

  public HistoryReadActivity_ViewBinding(HistoryReadActivity target) {
    // Taking the decor view means the binding must run after setContentView, as onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  public HistoryReadActivity_ViewBinding(HistoryReadActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'backBtn'", ImageView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mListView'", RecyclerView.class);
    target.mPullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pull_to_refresh, "field 'mPullRefreshLayout'", QMUIPullRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HistoryReadActivity target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.backBtn = null;
    target.mListView = null;
    target.mPullRefreshLayout = null;
  }
}
