/*
 * Connects TodayWordsActivity's annotated fields to the views in its layout, ButterKnife style.
 * The one-argument constructor searches from the window's decor view. The two-argument constructor
 * looks up each id under the given root and assigns it to the matching package-visible field.
 * unbind clears those fields again.
 */
package com.lorrarex.shiquyingyu.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrarex.shiquyingyu.R;

public class TodayWordsActivity_ViewBinding implements Unbinder {
  private TodayWordsActivity target;

  @UiThread
  public TodayWordsActivity_ViewBinding(TodayWordsActivity target) {
    // The decor view is the root of the whole window, so every id in the content layout can be
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TodayWordsActivity_ViewBinding(TodayWordsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field if the id is missing or the
    // view has another type.
    target.bgRelativeLayout = Utils.findRequiredViewAsType(source, R.id.bg_relative_layout, "field 'bgRelativeLayout'", RelativeLayout.class);
    target.wordText = Utils.findRequiredViewAsType(source, R.id.word_text, "field 'wordText'", TextView.class);
    target.codeImage = Utils.findRequiredViewAsType(source, R.id.code_image, "field 'codeImage'", ImageView.class);
    target.shareLayout = Utils.findRequiredViewAsType(source, R.id.share_layout, "field 'shareLayout'", LinearLayout.class);
    target.shareBackLayout = Utils.findRequiredViewAsType(source, R.id.share_back_layout, "field 'shareBackLayout'", LinearLayout.class);
    target.shareImage = Utils.findRequiredViewAsType(source, R.id.share_image, "field 'shareImage'", ImageView.class);
    target.shareClockInImage = Utils.findRequiredViewAsType(source, R.id.share_clock_in_image, "field 'shareClockInImage'", ImageView.class);
    target.backImage = Utils.findRequiredViewAsType(source, R.id.back_image, "field 'backImage'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.goldNumText = Utils.findRequiredViewAsType(source, R.id.gold_num_text, "field 'goldNumText'", TextView.class);
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'backBtn'", ImageView.class);
  }

  @Override
  public void unbind() {
    TodayWordsActivity target = this.target;
    // A second unbind throws, because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity no longer holds its views after unbinding.
    target.bgRelativeLayout = null;
    target.wordText = null;
    target.codeImage = null;
    target.shareLayout = null;
    target.shareBackLayout = null;
    target.shareImage = null;
    target.shareClockInImage = null;
    target.backImage = null;
    target.nameTv = null;
    target.tvTitle = null;
    target.goldNumText = null;
    target.backBtn = null;
  }
}
