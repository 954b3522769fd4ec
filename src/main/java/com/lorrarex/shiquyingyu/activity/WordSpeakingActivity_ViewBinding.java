/*
 * Binds WordSpeakingActivity's fields to its layout views: video player, counters, progress bar,
 * word and score text, recording button, waveform, Lottie animation, timer, images, title, gold
 * counter, back button and tip. The constructor assigns every field from the given root view.
 * unbind nulls every one of those fields and clears the stored activity. Between those two calls
 * the activity can use its fields, and after unbind they are null.
 */
package com.lorrarex.shiquyingyu.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.lorrarex.shiquyingyu.R;

import jaygoo.widget.wlv.WaveLineView;

public class WordSpeakingActivity_ViewBinding implements Unbinder {
  private WordSpeakingActivity target;

  @UiThread
  public WordSpeakingActivity_ViewBinding(WordSpeakingActivity target) {
    // With only the activity given, the search covers the whole window from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WordSpeakingActivity_ViewBinding(WordSpeakingActivity target, View source) {
    // The target is stored first so that unbind can later reach the same activity and clear its
    // fields.
    this.target = target;

    // Each lookup fails as soon as a required id is missing or holds a view of another class. A
    // layout change that drops or retypes one of these views therefore breaks binding when the
    // activity is created.
    target.video_player = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'video_player'", VideoView.class);
    target.leftNumTv = Utils.findRequiredViewAsType(source, R.id.left_num_tv, "field 'leftNumTv'", TextView.class);
    target.rightNumTv = Utils.findRequiredViewAsType(source, R.id.right_num_tv, "field 'rightNumTv'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.wordText = Utils.findRequiredViewAsType(source, R.id.word_text, "field 'wordText'", TextView.class);
    target.hornImage = Utils.findRequiredViewAsType(source, R.id.horn_image, "field 'hornImage'", ImageView.class);
    // recordIV is requested as a Button, so the layout element with this id must be a Button or a
    // subclass of it for the lookup to pass.
    target.recordIV = Utils.findRequiredViewAsType(source, R.id.record_iv, "field 'recordIV'", Button.class);
    // WaveLineView and LottieAnimationView are library view classes, and the layout must declare
    // these exact types for the lookups to succeed.
    target.viewWave = Utils.findRequiredViewAsType(source, R.id.view_wave, "field 'viewWave'", WaveLineView.class);
    target.scoreText = Utils.findRequiredViewAsType(source, R.id.score_text, "field 'scoreText'", TextView.class);
    target.animationView = Utils.findRequiredViewAsType(source, R.id.animation_view, "field 'animationView'", LottieAnimationView.class);
    target.tvSeconds = Utils.findRequiredViewAsType(source, R.id.tv_seconds, "field 'tvSeconds'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", ImageView.class);
    target.previousImage = Utils.findRequiredViewAsType(source, R.id.previous_image, "field 'previousImage'", ImageView.class);
    target.nextImage = Utils.findRequiredViewAsType(source, R.id.next_image, "field 'nextImage'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.goldNumText = Utils.findRequiredViewAsType(source, R.id.gold_num_text, "field 'goldNumText'", TextView.class);
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'backBtn'", ImageView.class);
    target.hornImageBackground = Utils.findRequiredViewAsType(source, R.id.horn_image_background, "field 'hornImageBackground'", ImageView.class);
    // tvTip is looked up by an integer literal rather than an R constant. It resolves only while
    // that number matches the id of a TextView in the inflated layout.
    target.tvTip = Utils.findRequiredViewAsType(source, 2131297898, "field 'tvTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WordSpeakingActivity target = this.target;
    // The target is cleared right after this check, so calling unbind twice throws here instead of
    // silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared in the same order they were bound, and every field assigned in the
    // constructor is set back to null.
    target.video_player = null;
    target.leftNumTv = null;
    target.rightNumTv = null;
    target.progressBar = null;
    target.wordText = null;
    target.hornImage = null;
    target.recordIV = null;
    target.viewWave = null;
    target.scoreText = null;
    target.animationView = null;
    target.tvSeconds = null;
    target.imageView = null;
    target.previousImage = null;
    target.nextImage = null;
    target.tvTitle = null;
    target.goldNumText = null;
    target.backBtn = null;
    target.hornImageBackground = null;
    target.tvTip = null;
  }
}
