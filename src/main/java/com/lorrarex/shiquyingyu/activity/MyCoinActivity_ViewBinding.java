/*
 * Binds only the back button of a MyCoinActivity, found by the btn_back id under the window's
 * decor view, and nulls it again in unbind, which throws if called a second time.
 */
package com.lorrarex.shiquyingyu.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrarex.shiquyingyu.R;

public class MyCoinActivity_ViewBinding implements Unbinder {
  private MyCoinActivity target;

  public MyCoinActivity_ViewBinding(MyCoinActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyCoinActivity_ViewBinding(MyCoinActivity target, View source) {
    this.target = target;

    // Throws if btn_back is missing or is not an ImageView.
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'backBtn'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyCoinActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
  }
}
