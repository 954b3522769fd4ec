/*
 * Connects AudioActivity's annotated fields to views. The constructor looks up each id in the
 * given root view and stores the view in the matching field; Utils.findRequiredViewAsType fails if
 * a view is missing or of another type. unbind clears every field and the target, so a second call
 * throws.
 */
package com.lorrarex.shiquyingyu.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrarex.shiquyingyu.R;
import com.lorrarex.shiquyingyu.xml.FlowLayout;

public class AudioActivity_ViewBinding implements Unbinder {
  private AudioActivity target;

  /**
   * The default root is the window's decor view, so the layout must already be set; in onCreate,
   * ButterKnife.bind comes after setContentView.
   */
  public AudioActivity_ViewBinding(AudioActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AudioActivity_ViewBinding(AudioActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'backBtn'", ImageView.class);
    target.leftNumTv = Utils.findRequiredViewAsType(source, R.id.left_num_tv, "field 'leftNumTv'", TextView.class);
    target.rightNumTv = Utils.findRequiredViewAsType(source, R.id.right_num_tv, "field 'rightNumTv'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.imageTv = Utils.findRequiredViewAsType(source, R.id.image_iv, "field 'imageTv'", ImageView.class);
    target.hornImage = Utils.findRequiredViewAsType(source, R.id.horn_image, "field 'hornImage'", ImageView.class);
    target.textIv = Utils.findRequiredViewAsType(source, R.id.text_iv, "field 'textIv'", LinearLayout.class);
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flowLayout, "field 'flowLayout'", FlowLayout.class);
    target.previousImage = Utils.findRequiredViewAsType(source, R.id.previous_image, "field 'previousImage'", ImageView.class);
    target.nextImage = Utils.findRequiredViewAsType(source, R.id.next_image, "field 'nextImage'", ImageView.class);
    target.hornImageBackground = Utils.findRequiredViewAsType(source, R.id.horn_image_background, "field 'hornImageBackground'", ImageView.class);
  }

  @Override
  public void unbind() {
    AudioActivity target = this.target;
    // target is cleared first, so calling unbind again reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity stop holding its views after unbinding.
    target.tvTitle = null;
    target.backBtn = null;
    target.leftNumTv = null;
    target.rightNumTv = null;
    target.progressBar = null;
    target.imageTv = null;
    target.hornImage = null;
    target.textIv = null;
    target.flowLayout = null;
    target.previousImage = null;
    target.nextImage = null;
    target.hornImageBackground = null;
  }
}
