/*
 * Fills fourteen view fields of PictureAndWordActivity from its layout and clears them again. The
 * one-argument constructor searches the activity window's decor view and passes it to the
 * two-argument constructor, which assigns each field by id. Utils.findRequiredViewAsType throws if
 * an id is missing or the view is not of the requested class, so the whole binding fails on the
 * first bad lookup. unbind drops the target reference before nulling the fields, so each binding
 * can be cleared once; a second call throws IllegalStateException.
 */
package com.lorrarex.shiquyingyu.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.lorrarex.shiquyingyu.R;

public class PictureAndWordActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binding fills; unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private PictureAndWordActivity target;

  public PictureAndWordActivity_ViewBinding(PictureAndWordActivity target) {
    // Looks views up under the window's decor view, so the activity must already have called
    // setContentView with a layout that holds every id below.
    this(target, target.getWindow().getDecorView());
  }

  public PictureAndWordActivity_ViewBinding(PictureAndWordActivity target, View source) {
    this.target = target;

    target.video_player = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'video_player'", VideoView.class);
    target.leftNumTv = Utils.findRequiredViewAsType(source, R.id.left_num_tv, "field 'leftNumTv'", TextView.class);
    target.rightNumTv = Utils.findRequiredViewAsType(source, R.id.right_num_tv, "field 'rightNumTv'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.imageIv = Utils.findRequiredViewAsType(source, R.id.image_iv, "field 'imageIv'", ImageView.class);
    target.first_answer = Utils.findRequiredViewAsType(source, R.id.first_answer, "field 'first_answer'", Button.class);
    target.second_answer = Utils.findRequiredViewAsType(source, R.id.second_answer, "field 'second_answer'", Button.class);
    target.third_answer = Utils.findRequiredViewAsType(source, R.id.third_answer, "field 'third_answer'", Button.class);
    target.animationView = Utils.findRequiredViewAsType(source, R.id.animation_view, "field 'animationView'", LottieAnimationView.class);
    // The field is typed LinearLayout, so the view with id picture_iv must be a LinearLayout or
    // this lookup throws.
    target.pictureIv = Utils.findRequiredViewAsType(source, R.id.picture_iv, "field 'pictureIv'", LinearLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.goldNumText = Utils.findRequiredViewAsType(source, R.id.gold_num_text, "field 'goldNumText'", TextView.class);
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'backBtn'", ImageView.class);
  }

  @Override
  public void unbind() {
    PictureAndWordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard above trips on any later call.
    this.target = null;

    target.video_player = null;
    target.leftNumTv = null;
    target.rightNumTv = null;
    target.progressBar = null;
    target.imageIv = null;
    target.first_answer = null;
    target.second_answer = null;
    target.third_answer = null;
    target.animationView = null;
    target.pictureIv = null;
    target.imageView = null;
    target.tvTitle = null;
    target.goldNumText = null;
    target.backBtn = null;
  }
}
