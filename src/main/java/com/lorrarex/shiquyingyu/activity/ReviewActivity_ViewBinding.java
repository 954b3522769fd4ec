/*
 * Wires ReviewActivity's view fields to the views of a given root and releases them again. The
 * one-argument constructor uses the activity window's decor view as the root. The two-argument
 * constructor looks up each id and casts it to its field's type, failing with the quoted field
 * name in the message when a view is missing or of another type. unbind() nulls every field and
 * the stored target, so a second call throws.
 */
package com.lorrarex.shiquyingyu.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.lorrarex.shiquyingyu.R;

/**
 * Binds ReviewActivity's 17 view fields from its content view and clears them in unbind().
 */
public class ReviewActivity_ViewBinding implements Unbinder {
  private ReviewActivity target;

  public ReviewActivity_ViewBinding(ReviewActivity target) {
    // The decor view contains the content view, so this works only after ReviewActivity has called
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public ReviewActivity_ViewBinding(final ReviewActivity target, View source) {
    this.target = target;

    // Any missing or mistyped view stops the binding with an exception naming the field, so a
    // layout used with ReviewActivity must contain all of these ids.
    target.goldNumText = Utils.findRequiredViewAsType(source, R.id.gold_num_text, "field 'goldNumText'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'backBtn'", ImageView.class);
    target.tvWord = Utils.findRequiredViewAsType(source, R.id.tvWord, "field 'tvWord'", TextView.class);
    target.ivFirst = Utils.findRequiredViewAsType(source, R.id.ivFirst, "field 'ivFirst'", ImageView.class);
    target.ivSecond = Utils.findRequiredViewAsType(source, R.id.ivSecond, "field 'ivSecond'", ImageView.class);
    target.ivThird = Utils.findRequiredViewAsType(source, R.id.ivThird, "field 'ivThird'", ImageView.class);
    target.ivFourth = Utils.findRequiredViewAsType(source, R.id.ivFourth, "field 'ivFourth'", ImageView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.constraint_include, "field 'emptyLayout'", ConstraintLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_layout, "field 'scrollView'", NestedScrollView.class);
    target.leftNumTv = Utils.findRequiredViewAsType(source, R.id.left_num_tv, "field 'leftNumTv'", TextView.class);
    target.rightNumTv = Utils.findRequiredViewAsType(source, R.id.right_num_tv, "field 'rightNumTv'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.coinIv = Utils.findRequiredViewAsType(source, R.id.coin_iv, "field 'coinIv'", ImageView.class);
    target.video_player = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'video_player'", VideoView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", ImageView.class);
    target.animationView = Utils.findRequiredViewAsType(source, R.id.animation_view, "field 'animationView'", LottieAnimationView.class);
  }

  @Override
  public void unbind() {
    ReviewActivity target = this.target;
    // The target doubles as the bound flag: once it is null, unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views.
    target.goldNumText = null;
    target.tvTitle = null;
    target.backBtn = null;
    target.tvWord = null;
    target.ivFirst = null;
    target.ivSecond = null;
    target.ivThird = null;
    target.ivFourth = null;
    target.emptyLayout = null;
    target.scrollView = null;
    target.leftNumTv = null;
    target.rightNumTv = null;
    target.progressBar = null;
    target.coinIv = null;
    target.video_player = null;
    target.imageView = null;
    target.animationView = null;
  }
}
