/*
 * Connects KnowWordActivity's twelve view fields to the views with matching ids under a root view,
 * and sets them back to null on unbind. The one-argument constructor uses the window's decor view
 * as that root, so it only finds the views after setContentView has run.
 */
package com.lorrarex.shiquyingyu.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrarex.shiquyingyu.R;

public class KnowWordActivity_ViewBinding implements Unbinder {
  private KnowWordActivity target;

  public KnowWordActivity_ViewBinding(KnowWordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public KnowWordActivity_ViewBinding(KnowWordActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // expected class, and names the field in the message.
    target.leftNumTv = Utils.findRequiredViewAsType(source, R.id.left_num_tv, "field 'leftNumTv'", TextView.class);
    target.rightNumTv = Utils.findRequiredViewAsType(source, R.id.right_num_tv, "field 'rightNumTv'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.imageTv = Utils.findRequiredViewAsType(source, R.id.image_iv, "field 'imageTv'", ImageView.class);
    target.hornSmallImage = Utils.findRequiredViewAsType(source, R.id.horn_small_image, "field 'hornSmallImage'", ImageView.class);
    target.englishText = Utils.findRequiredViewAsType(source, R.id.english_text, "field 'englishText'", TextView.class);
    target.chineseText = Utils.findRequiredViewAsType(source, R.id.chinese_text, "field 'chineseText'", TextView.class);
    target.previousImage = Utils.findRequiredViewAsType(source, R.id.previous_image, "field 'previousImage'", ImageView.class);
    target.nextImage = Utils.findRequiredViewAsType(source, R.id.next_image, "field 'nextImage'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.goldNumText = Utils.findRequiredViewAsType(source, R.id.gold_num_text, "field 'goldNumText'", TextView.class);
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'backBtn'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Only the first unbind succeeds: target is cleared here, so a second call throws instead of
    // nulling the fields again.
    KnowWordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftNumTv = null;
    target.rightNumTv = null;
    target.progressBar = null;
    target.imageTv = null;
    target.hornSmallImage = null;
    target.englishText = null;
    target.chineseText = null;
    target.previousImage = null;
    target.nextImage = null;
    target.tvTitle = null;
    target.goldNumText = null;
    target.backBtn = null;
  }
}
