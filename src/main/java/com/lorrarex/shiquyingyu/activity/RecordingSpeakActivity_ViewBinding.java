/*
 * Binds nineteen views of the speaking screen by resource id into fields of a
 * RecordingSpeakActivity, and nulls them again on unbind. The views include counters, a progress
 * bar, a flow layout, a record button, a wave line and a Lottie animation. The binding must be
 * built after the activity's layout is in place, and unbind can run only once.
 */
package com.lorrarex.shiquyingyu.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.lorrarex.shiquyingyu.R;
import com.lorrarex.shiquyingyu.xml.FlowLayout;

import jaygoo.widget.wlv.WaveLineView;

public class RecordingSpeakActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind runs; null afterwards means the bindings are cleared.
   */
  private RecordingSpeakActivity target;

  public RecordingSpeakActivity_ViewBinding(RecordingSpeakActivity target) {
    // Uses the window's decor view as the search root for all nineteen lookups.
    this(target, target.getWindow().getDecorView());
  }

  public RecordingSpeakActivity_ViewBinding(RecordingSpeakActivity target, View source) {
    this.target = target;

    // Lookups run in this order. The target is already stored, so if one view is missing or of the
    // wrong type, the exception leaves every later field unassigned.
    target.leftNumTv = Utils.findRequiredViewAsType(source, R.id.left_num_tv, "field 'leftNumTv'", TextView.class);
    target.rightNumTv = Utils.findRequiredViewAsType(source, R.id.right_num_tv, "field 'rightNumTv'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    // The class argument decides the type check, not the field name: imageTv must be an ImageView
    // and textIv a LinearLayout.
    target.imageTv = Utils.findRequiredViewAsType(source, R.id.image_iv, "field 'imageTv'", ImageView.class);
    target.hornImage = Utils.findRequiredViewAsType(source, R.id.horn_image, "field 'hornImage'", ImageView.class);
    target.textIv = Utils.findRequiredViewAsType(source, R.id.text_iv, "field 'textIv'", LinearLayout.class);
    // The found view must be an instance of FlowLayout, or of a subclass, so the layout has to
    // declare that class for this id.
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flowLayout, "field 'flowLayout'", FlowLayout.class);
    target.recordIV = Utils.findRequiredViewAsType(source, R.id.record_iv, "field 'recordIV'", Button.class);
    // WaveLineView comes from an outside widget library, and the same instance check applies.
    target.viewWave = Utils.findRequiredViewAsType(source, R.id.view_wave, "field 'viewWave'", WaveLineView.class);
    target.scoreText = Utils.findRequiredViewAsType(source, R.id.score_text, "field 'scoreText'", TextView.class);
    // The view with this id must be a LottieAnimationView, or a subclass of it.
    target.animationView = Utils.findRequiredViewAsType(source, R.id.animation_view, "field 'animationView'", LottieAnimationView.class);
    target.tvSeconds = Utils.findRequiredViewAsType(source, R.id.tv_seconds, "field 'tvSeconds'", TextView.class);
    target.previousImage = Utils.findRequiredViewAsType(source, R.id.previous_image, "field 'previousImage'", ImageView.class);
    target.nextImage = Utils.findRequiredViewAsType(source, R.id.next_image, "field 'nextImage'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.goldNumText = Utils.findRequiredViewAsType(source, R.id.gold_num_text, "field 'goldNumText'", TextView.class);
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'backBtn'", ImageView.class);
    target.hornImageBackground = Utils.findRequiredViewAsType(source, R.id.horn_image_background, "field 'hornImageBackground'", ImageView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
  }

  @Override
  public void unbind() {
    RecordingSpeakActivity target = this.target;
    // Calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity sees null in every bound field, so any of its code that runs
    // after unbind must not touch these views.
    target.leftNumTv = null;
    target.rightNumTv = null;
    target.progressBar = null;
    target.imageTv = null;
    target.hornImage = null;
    target.textIv = null;
    target.flowLayout = null;
    target.recordIV = null;
    target.viewWave = null;
    target.scoreText = null;
    target.animationView = null;
    target.tvSeconds = null;
    target.previousImage = null;
    target.nextImage = null;
    target.tvTitle = null;
    target.goldNumText = null;
    target.backBtn = null;
    target.hornImageBackground = null;
    target.tvTip = null;
  }
}
