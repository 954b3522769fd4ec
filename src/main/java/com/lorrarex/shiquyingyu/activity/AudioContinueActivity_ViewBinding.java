/*
 * Fills AudioContinueActivity's five view fields from the view tree by id and clears them again on
 * unbind. The one-argument constructor takes the activity window's decor view as the root, so it
 * needs the content view already set. Unbind may run only once, since a second call finds target
 * null and throws.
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

public class AudioContinueActivity_ViewBinding implements Unbinder {
  private AudioContinueActivity target;

  public AudioContinueActivity_ViewBinding(AudioContinueActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AudioContinueActivity_ViewBinding(AudioContinueActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is missing from the layout or
    // the view has another type.
    target.video_player = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'video_player'", VideoView.class);
    target.image_view = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'image_view'", ImageView.class);
    target.animationView = Utils.findRequiredViewAsType(source, R.id.animation_view, "field 'animationView'", LottieAnimationView.class);
    target.goldNumText = Utils.findRequiredViewAsType(source, R.id.gold_num_text, "field 'goldNumText'", TextView.class);
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'backBtn'", ImageView.class);
  }

  @Override
  public void unbind() {
    AudioContinueActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a repeated unbind fail the check above.
    this.target = null;

    target.video_player = null;
    target.image_view = null;
    target.animationView = null;
    target.goldNumText = null;
    target.backBtn = null;
  }
}
