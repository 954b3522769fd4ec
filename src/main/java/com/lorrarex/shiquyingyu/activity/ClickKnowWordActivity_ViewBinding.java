/*
 * Binds thirteen fields of ClickKnowWordActivity to views under a root view, attaching no
 * listeners. Among them are a VideoView, three answer Buttons, a Lottie animation view, and
 * progress and counter texts. The one-argument constructor searches the activity window's decor
 * view, so the layout must already be set. A missing id or a view of another class makes
 * construction throw, and unbind() clears every field once and throws on any later call.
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

public class ClickKnowWordActivity_ViewBinding implements Unbinder {
  private ClickKnowWordActivity target;

  public ClickKnowWordActivity_ViewBinding(ClickKnowWordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClickKnowWordActivity_ViewBinding(ClickKnowWordActivity target, View source) {
    this.target = target;

    // The string argument only names the field in the exception message when a lookup fails; it
    // has no effect on success.
    target.video_player = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'video_player'", VideoView.class);
    target.leftNumTv = Utils.findRequiredViewAsType(source, R.id.left_num_tv, "field 'leftNumTv'", TextView.class);
    target.rightNumTv = Utils.findRequiredViewAsType(source, R.id.right_num_tv, "field 'rightNumTv'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.imageIv = Utils.findRequiredViewAsType(source, R.id.image_iv, "field 'imageIv'", ImageView.class);
    // The three answer buttons use distinct ids, so each answer slot keeps its own Button
    // instance.
    target.first_answer = Utils.findRequiredViewAsType(source, R.id.first_answer, "field 'first_answer'", Button.class);
    target.second_answer = Utils.findRequiredViewAsType(source, R.id.second_answer, "field 'second_answer'", Button.class);
    target.third_answer = Utils.findRequiredViewAsType(source, R.id.third_answer, "field 'third_answer'", Button.class);
    target.animationView = Utils.findRequiredViewAsType(source, R.id.animation_view, "field 'animationView'", LottieAnimationView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTv'", TextView.class);
    target.goldNumText = Utils.findRequiredViewAsType(source, R.id.gold_num_text, "field 'goldNumText'", TextView.class);
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'backBtn'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Reading target into a local before nulling this.target keeps the clearing below working
    // while marking the binding as spent.
    ClickKnowWordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
    target.imageView = null;
    target.titleTv = null;
    target.goldNumText = null;
    target.backBtn = null;
  }
}
