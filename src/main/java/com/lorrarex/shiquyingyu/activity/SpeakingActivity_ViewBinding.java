/*
 * Connects eighteen views of a SpeakingActivity layout to fields on that activity and clears them
 * again on unbind. The snake-case layout ids map to camel-case fields, and some field names do not
 * follow their id, for example R.id.image_iv goes to imageTv. Binding uses the supplied root, or
 * the window's decor view when none is given. It also covers the custom FlowLayout and
 * WaveLineView widgets. unbind() is single-use and leaves every one of these fields null.
 */
package com.lorrarex.shiquyingyu.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrarex.shiquyingyu.R;
import com.lorrarex.shiquyingyu.xml.FlowLayout;

import jaygoo.widget.wlv.WaveLineView;

public class SpeakingActivity_ViewBinding implements Unbinder {
  private SpeakingActivity target;

  @UiThread
  public SpeakingActivity_ViewBinding(SpeakingActivity target) {
    // This form requires setContentView to have run already, otherwise the required lookups below
    // cannot find their ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpeakingActivity_ViewBinding(SpeakingActivity target, View source) {
    this.target = target;

    // Every lookup here is required: a missing id or a view of an unexpected class throws
    // IllegalStateException that names the field given in the string.
    target.leftNumTv = Utils.findRequiredViewAsType(source, R.id.left_num_tv, "field 'leftNumTv'", TextView.class);
    target.rightNumTv = Utils.findRequiredViewAsType(source, R.id.right_num_tv, "field 'rightNumTv'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.imageTv = Utils.findRequiredViewAsType(source, R.id.image_iv, "field 'imageTv'", ImageView.class);
    target.hornImage = Utils.findRequiredViewAsType(source, R.id.horn_image, "field 'hornImage'", ImageView.class);
    target.scoreText = Utils.findRequiredViewAsType(source, R.id.score_text, "field 'scoreText'", TextView.class);
    // The element with id text_iv is bound as a LinearLayout, so the layout must declare that
    // class or a subclass of it under this id.
    target.textIv = Utils.findRequiredViewAsType(source, R.id.text_iv, "field 'textIv'", LinearLayout.class);
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flowLayout, "field 'flowLayout'", FlowLayout.class);
    target.hornYellowImage = Utils.findRequiredViewAsType(source, R.id.horn_yellow_image, "field 'hornYellowImage'", ImageView.class);
    target.recordIV = Utils.findRequiredViewAsType(source, R.id.record_iv, "field 'recordIV'", Button.class);
    target.viewWave = Utils.findRequiredViewAsType(source, R.id.view_wave, "field 'viewWave'", WaveLineView.class);
    target.tvSeconds = Utils.findRequiredViewAsType(source, R.id.tv_seconds, "field 'tvSeconds'", TextView.class);
    target.previousImage = Utils.findRequiredViewAsType(source, R.id.previous_image, "field 'previousImage'", ImageView.class);
    target.nextImage = Utils.findRequiredViewAsType(source, R.id.next_image, "field 'nextImage'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'backBtn'", ImageView.class);
    target.hornImageBackground = Utils.findRequiredViewAsType(source, R.id.horn_image_background, "field 'hornImageBackground'", ImageView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpeakingActivity target = this.target;
    // Reading target into a local first lets the method still null its fields after this.target is
    // cleared, and the null check makes a repeat call fail loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled in the same order they were bound, so each view set in the constructor
    // is released here.
    target.leftNumTv = null;
    target.rightNumTv = null;
    target.progressBar = null;
    target.imageTv = null;
    target.hornImage = null;
    target.scoreText = null;
    target.textIv = null;
    target.flowLayout = null;
    target.hornYellowImage = null;
    target.recordIV = null;
    target.viewWave = null;
    target.tvSeconds = null;
    target.previousImage = null;
    target.nextImage = null;
    target.tvTitle = null;
    target.backBtn = null;
    target.hornImageBackground = null;
    target.tvTip = null;
  }
}
