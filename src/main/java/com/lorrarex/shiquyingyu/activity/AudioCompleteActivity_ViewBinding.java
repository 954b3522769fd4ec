/*
 * Wires the five view fields of AudioCompleteActivity to views in its layout by id, and clears
 * them again on unbind.
 */
package com.lorrarex.shiquyingyu.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.lorrarex.shiquyingyu.R;

public class AudioCompleteActivity_ViewBinding implements Unbinder {
  private AudioCompleteActivity target;

  /**
   * Uses the window's decor view as the root, so every id must be present in the activity's
   * content.
   */
  public AudioCompleteActivity_ViewBinding(AudioCompleteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AudioCompleteActivity_ViewBinding(AudioCompleteActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, so a layout
    // mismatch fails at bind time.
    target.video_player = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'video_player'", VideoView.class);
    target.image_view = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'image_view'", ImageView.class);
    target.animationView = Utils.findRequiredViewAsType(source, R.id.animation_view, "field 'animationView'", LottieAnimationView.class);
    target.goldNumText = Utils.findRequiredViewAsType(source, R.id.gold_num_text, "field 'goldNumText'", TextView.class);
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'backBtn'", ImageView.class);
  }

  @Override
  public void unbind() {
    AudioCompleteActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.video_player = null;
    target.image_view = null;
    target.animationView = null;
    target.goldNumText = null;
    target.backBtn = null;
  }
}
