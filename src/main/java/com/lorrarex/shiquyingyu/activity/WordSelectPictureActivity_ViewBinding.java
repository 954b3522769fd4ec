/*
 * Connects WordSelectPictureActivity's annotated fields to views in its layout. The constructor
 * looks up each id under a root view, checks the type and assigns the result to the matching
 * field. unbind clears those fields and drops the activity reference. ButterKnife.bind creates
 * this object, and unbind can only succeed once per binding.
 */
package com.lorrarex.shiquyingyu.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrarex.shiquyingyu.R;

public class WordSelectPictureActivity_ViewBinding implements Unbinder {
  private WordSelectPictureActivity target;

  @UiThread
  public WordSelectPictureActivity_ViewBinding(WordSelectPictureActivity target) {
    // The window's decor view is the search root, so any view anywhere in the activity's window
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WordSelectPictureActivity_ViewBinding(WordSelectPictureActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class. The
    // quoted field name appears in that error message.
    target.first_img = Utils.findRequiredViewAsType(source, R.id.first_img, "field 'first_img'", ImageView.class);
    target.second_img = Utils.findRequiredViewAsType(source, R.id.second_img, "field 'second_img'", ImageView.class);
    target.third_img = Utils.findRequiredViewAsType(source, R.id.third_img, "field 'third_img'", ImageView.class);
    target.four_img = Utils.findRequiredViewAsType(source, R.id.four_img, "field 'four_img'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'backBtn'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WordSelectPictureActivity target = this.target;
    // The target is set to null just below, so a second unbind call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the activity's references to the views after unbind.
    target.first_img = null;
    target.second_img = null;
    target.third_img = null;
    target.four_img = null;
    target.tvTitle = null;
    target.backBtn = null;
  }
}
