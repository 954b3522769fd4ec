/*
 * Fills fourteen view fields of PlaySelectWordActivity from its layout and clears them on unbind.
 * The one-argument constructor uses the window's decor view as the search root and delegates to
 * the two-argument constructor. Each Utils.findRequiredViewAsType call throws when the id is
 * absent or the view is not of the given class, so a layout missing any of these views fails at
 * bind time instead of later. unbind nulls the target reference before the fields, making a second
 * unbind throw IllegalStateException.
 */
package com.lorrarex.shiquyingyu.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.lorrarex.shiquyingyu.R;

public class PlaySelectWordActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; null after unbind, which marks the binding as already cleared.
   */
  private PlaySelectWordActivity target;

  public PlaySelectWordActivity_ViewBinding(PlaySelectWordActivity target) {
    // Requires setContentView to have run, since the lookups search the decor view.
    this(target, target.getWindow().getDecorView());
  }

  public PlaySelectWordActivity_ViewBinding(PlaySelectWordActivity target, View source) {
    this.target = target;

    target.video_player = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'video_player'", VideoView.class);
    target.leftNumTv = Utils.findRequiredViewAsType(source, R.id.left_num_tv, "field 'leftNumTv'", TextView.class);
    target.rightNumTv = Utils.findRequiredViewAsType(source, R.id.right_num_tv, "field 'rightNumTv'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.hornImage = Utils.findRequiredViewAsType(source, R.id.horn_image, "field 'hornImage'", ImageView.class);
    target.first_answer = Utils.findRequiredViewAsType(source, R.id.first_answer, "field 'first_answer'", Button.class);
    target.second_answer = Utils.findRequiredViewAsType(source, R.id.second_answer, "field 'second_answer'", Button.class);
    target.third_answer = Utils.findRequiredViewAsType(source, R.id.third_answer, "field 'third_answer'", Button.class);
    // The view at animation_view must be a LottieAnimationView or this lookup throws.
    target.animationView = Utils.findRequiredViewAsType(source, R.id.animation_view, "field 'animationView'", LottieAnimationView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.goldNumText = Utils.findRequiredViewAsType(source, R.id.gold_num_text, "field 'goldNumText'", TextView.class);
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'backBtn'", ImageView.class);
    target.hornImageBackground = Utils.findRequiredViewAsType(source, R.id.horn_image_background, "field 'hornImageBackground'", ImageView.class);
  }

  @Override
  public void unbind() {
    PlaySelectWordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Set to null before the fields are cleared so any repeated call hits the guard above.
    this.target = null;

    target.video_player = null;
    target.leftNumTv = null;
    target.rightNumTv = null;
    target.progressBar = null;
    target.hornImage = null;
    target.first_answer = null;
    target.second_answer = null;
    target.third_answer = null;
    target.animationView = null;
    target.imageView = null;
    target.tvTitle = null;
    target.goldNumText = null;
    target.backBtn = null;
    target.hornImageBackground = null;
  }
}
