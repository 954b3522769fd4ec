/*
 * Connects a KnowWordsReportActivity to the views of its layout. The constructor looks up each
 * view by id, casts it to the field's type and stores it on the activity. It also hooks three
 * views, the read button, the share button and the retest text, to the activity's single onClick
 * method. unbind reverses this by nulling every field and detaching the three listeners, and it
 * can run only once.
 */
package com.lorrarex.shiquyingyu.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrarex.shiquyingyu.R;
import com.lorrarex.shiquyingyu.view.NoScrollGridView;

public class KnowWordsReportActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets this to null, which is how a second unbind is
   * detected.
   */
  private KnowWordsReportActivity target;

  /**
   * The three clickable views are kept here only so unbind can remove their listeners after the
   * activity's own fields are cleared.
   */
  private View readBtnView;

  private View shareBtnView;

  private View retestTvView;

  @UiThread
  public KnowWordsReportActivity_ViewBinding(KnowWordsReportActivity target) {
    // Binds against the window's decor view, so setContentView must already have run, or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KnowWordsReportActivity_ViewBinding(final KnowWordsReportActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws IllegalStateException naming the field when the id is absent
    // or the view has the wrong type, so layout mismatches show up at bind time.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'backBtn'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.read_btn, "field 'readBtn' and method 'onClick'");
    target.readBtn = Utils.castView(view, R.id.read_btn, "field 'readBtn'", Button.class);
    readBtnView = view;
    // DebouncingOnClickListener ignores a click that follows an accepted one until the main thread
    // resets it. All three listeners call the same target.onClick, which has to tell the views
    // apart by their ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_btn, "field 'shareBtn' and method 'onClick'");
    target.shareBtn = Utils.castView(view, R.id.share_btn, "field 'shareBtn'", Button.class);
    shareBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.nicknameTv = Utils.findRequiredViewAsType(source, R.id.nickname_tv, "field 'nicknameTv'", TextView.class);
    target.rankTv = Utils.findRequiredViewAsType(source, R.id.rank_tv, "field 'rankTv'", TextView.class);
    target.gv = Utils.findRequiredViewAsType(source, R.id.gv, "field 'gv'", NoScrollGridView.class);
    view = Utils.findRequiredView(source, R.id.retest_tv, "field 'retestTv' and method 'onClick'");
    target.retestTv = Utils.castView(view, R.id.retest_tv, "field 'retestTv'", TextView.class);
    retestTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // shareRoot is bound as a plain View, with no cast to a narrower type.
    target.shareRoot = Utils.findRequiredView(source, R.id.cl_share, "field 'shareRoot'");
    target.nicknameTvOther = Utils.findRequiredViewAsType(source, R.id.nickname_tv_share, "field 'nicknameTvOther'", TextView.class);
    target.rankTvOther = Utils.findRequiredViewAsType(source, R.id.rank_tv_share, "field 'rankTvOther'", TextView.class);
    target.shareBottomCoreIv = Utils.findRequiredViewAsType(source, R.id.iv_share_bottom_core, "field 'shareBottomCoreIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KnowWordsReportActivity target = this.target;
    // A second unbind fails here instead of touching views that have already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.backBtn = null;
    target.readBtn = null;
    target.shareBtn = null;
    target.nicknameTv = null;
    target.rankTv = null;
    target.gv = null;
    target.retestTv = null;
    target.shareRoot = null;
    target.nicknameTvOther = null;
    target.rankTvOther = null;
    target.shareBottomCoreIv = null;

    // Removing the listeners drops the anonymous classes' references back to the activity.
    readBtnView.setOnClickListener(null);
    readBtnView = null;
    shareBtnView.setOnClickListener(null);
    shareBtnView = null;
    retestTvView.setOnClickListener(null);
    retestTvView = null;
  }
}
