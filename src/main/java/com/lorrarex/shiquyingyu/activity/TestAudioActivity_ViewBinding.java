/*
 * Assigns the five views of a TestAudioActivity layout, including the intro VideoView, to the
 * activity's fields, and clears them in unbind(). Every id is required, so a layout missing one of
 * them makes construction throw IllegalStateException that names the field. The one-argument
 * constructor searches the window's decor view, so it needs the content view set first. unbind()
 * can be called only once per binding.
 */
package com.lorrarex.shiquyingyu.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrarex.shiquyingyu.R;

public class TestAudioActivity_ViewBinding implements Unbinder {
  private TestAudioActivity target;

  @UiThread
  public TestAudioActivity_ViewBinding(TestAudioActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestAudioActivity_ViewBinding(TestAudioActivity target, View source) {
    this.target = target;

    target.video_player = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'video_player'", VideoView.class);
    target.zero_study_image = Utils.findRequiredViewAsType(source, R.id.zero_study_image, "field 'zero_study_image'", ImageView.class);
    target.start_test_image = Utils.findRequiredViewAsType(source, R.id.start_test_image, "field 'start_test_image'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'backBtn'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestAudioActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.video_player = null;
    target.zero_study_image = null;
    target.start_test_image = null;
    target.tvTitle = null;
    target.backBtn = null;
  }
}
