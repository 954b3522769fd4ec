/*
 * Connects TrainingActivity's four annotated fields to their layout views, ButterKnife style. It
 * searches from the window's decor view, or from a given root, and fails if an id is missing or
 * has the wrong type. unbind nulls the fields and throws if it is called a second time.
 */
package com.lorrarex.shiquyingyu.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrarex.shiquyingyu.R;

public class TrainingActivity_ViewBinding implements Unbinder {
  private TrainingActivity target;

  @UiThread
  public TrainingActivity_ViewBinding(TrainingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrainingActivity_ViewBinding(TrainingActivity target, View source) {
    this.target = target;

    target.lesson_image = Utils.findRequiredViewAsType(source, R.id.lesson_image, "field 'lesson_image'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'backBtn'", ImageView.class);
    target.classBg = Utils.findRequiredViewAsType(source, R.id.class_bg, "field 'classBg'", ImageView.class);
  }

  @Override
  public void unbind() {
    TrainingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lesson_image = null;
    target.tvTitle = null;
    target.backBtn = null;
    target.classBg = null;
  }
}
