/*
 * Binds views from a ReadReportActivity layout onto the activity's fields, wires click handling
 * for the read and share buttons, and releases it all again on unbind. Without a root view, the
 * constructor searches the activity's whole window decor view. Both buttons send clicks to the
 * same target.onClick. The binding keeps their two View references so that unbind can detach those
 * listeners. unbind may run only once.
 */
package com.lorrarex.shiquyingyu.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrarex.shiquyingyu.R;
import com.lorrarex.shiquyingyu.view.NoScrollListView;

public class ReadReportActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and uses that to reject a second call.
   */
  private ReadReportActivity target;

  /**
   * Held only so unbind can remove the listener set on this view.
   */
  private View readBtnView;

  private View shareBtnView;

  public ReadReportActivity_ViewBinding(ReadReportActivity target) {
    // Uses the decor view as the search root, so every view in the window, including the content
    // layout, can be found.
    this(target, target.getWindow().getDecorView());
  }

  public ReadReportActivity_ViewBinding(final ReadReportActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not of the given class; the quoted text names the
    // field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'backBtn'", ImageView.class);
    View view;
    // Looked up once, so the same View instance receives both the field assignment and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.read_btn, "field 'readBtn' and method 'onClick'");
    target.readBtn = Utils.castView(view, R.id.read_btn, "field 'readBtn'", Button.class);
    readBtnView = view;
    // The debouncing listener drops repeat clicks that come in quick succession. onClick receives
    // the clicked view and must tell the read and share buttons apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    }); 
    view = Utils.findRequiredView(source, R.id.share_btn, "field 'shareBtn' and method 'onClick'");
    target.shareBtn = Utils.castView(view, R.id.share_btn, "field 'shareBtn'", Button.class);
    shareBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    }); 
    target.nicknameTv = Utils.findRequiredViewAsType(source, R.id.nickname_tv, "field 'nicknameTv'", TextView.class);
    target.rankTv = Utils.findRequiredViewAsType(source, R.id.rank_tv, "field 'rankTv'", TextView.class);
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", NoScrollListView.class);
    target.shareRoot = Utils.findRequiredView(source, R.id.cl_share, "field 'shareRoot'");
    target.nicknameTvOther = Utils.findRequiredViewAsType(source, R.id.nickname_tv_share, "field 'nicknameTvOther'", TextView.class);
    target.rankTvOther = Utils.findRequiredViewAsType(source, R.id.rank_tv_share, "field 'rankTvOther'", TextView.class);
    target.shareBottomCoreIv = Utils.findRequiredViewAsType(source, R.id.iv_share_bottom_core, "field 'shareBottomCoreIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    ReadReportActivity target = this.target;
    // A second unbind fails here instead of clearing fields that have already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.backBtn = null;
    target.readBtn = null;
    target.shareBtn = null;
    target.nicknameTv = null;
    target.rankTv = null;
    target.lv = null;
    target.shareRoot = null;
    target.nicknameTvOther = null;
    target.rankTvOther = null;
    target.shareBottomCoreIv = null;

    // Removes the anonymous listeners, which hold the activity, so this binding's views stop
    // referring to it.
    readBtnView.setOnClickListener(null);
    readBtnView = null;
    shareBtnView.setOnClickListener(null);
    shareBtnView = null;
  }
}
