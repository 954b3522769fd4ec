/*
 * Looks up nine views of a ReviewWordActivity by resource id, stores them in the activity's
 * fields, and sets those fields back to null on unbind. The one-argument constructor searches the
 * window's decor view, and the two-argument constructor does the lookups. Each lookup throws if
 * the id is absent or the view is not the expected type, so one mismatch with the layout fails the
 * whole binding. unbind can succeed only once, because it clears its own target reference before
 * clearing the fields.
 */
package com.lorrarex.shiquyingyu.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrarex.shiquyingyu.R;

public class ReviewWordActivity_ViewBinding implements Unbinder {
  private ReviewWordActivity target;

  @UiThread
  public ReviewWordActivity_ViewBinding(ReviewWordActivity target) {
    // Searching from the decor view only finds these ids after the activity's content view has
    // been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReviewWordActivity_ViewBinding(ReviewWordActivity target, View source) {
    this.target = target;

    // The string argument only names the field in the exception message when the lookup fails.
    target.bgRelativeLayout = Utils.findRequiredViewAsType(source, R.id.bg_relative_layout, "field 'bgRelativeLayout'", RelativeLayout.class);
    target.wordText = Utils.findRequiredViewAsType(source, R.id.word_text, "field 'wordText'", TextView.class);
    target.codeImage = Utils.findRequiredViewAsType(source, R.id.code_image, "field 'codeImage'", ImageView.class);
    target.shareClockInImage = Utils.findRequiredViewAsType(source, R.id.share_clock_in_image, "field 'shareClockInImage'", ImageView.class);
    target.backImage = Utils.findRequiredViewAsType(source, R.id.back_image, "field 'backImage'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.goldNumText = Utils.findRequiredViewAsType(source, R.id.gold_num_text, "field 'goldNumText'", TextView.class);
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'backBtn'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReviewWordActivity target = this.target;
    // A second unbind call finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views, so they are not held after
    // unbinding.
    target.bgRelativeLayout = null;
    target.wordText = null;
    target.codeImage = null;
    target.shareClockInImage = null;
    target.backImage = null;
    target.nameTv = null;
    target.tvTitle = null;
    target.goldNumText = null;
    target.backBtn = null;
  }
}
