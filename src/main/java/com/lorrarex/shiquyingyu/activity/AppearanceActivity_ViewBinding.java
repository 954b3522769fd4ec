/*
 * Binds the three views of AppearanceActivity by id from a source view, which defaults to the
 * activity window's decor view, into the activity's fields, and sets those fields back to null on
 * unbind.
 */
package com.lorrarex.shiquyingyu.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrarex.shiquyingyu.R;

public class AppearanceActivity_ViewBinding implements Unbinder {
  private AppearanceActivity target;

  @UiThread
  public AppearanceActivity_ViewBinding(AppearanceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppearanceActivity_ViewBinding(AppearanceActivity target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the layout lacks the id or the view has another type; the
    // quoted field name labels that error.
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'backBtn'", ImageView.class);
    target.readImage = Utils.findRequiredViewAsType(source, R.id.read_image, "field 'readImage'", ImageView.class);
    target.newRecyclerView = Utils.findRequiredViewAsType(source, R.id.new_recyclerView, "field 'newRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AppearanceActivity target = this.target;
    // unbind can succeed only once. A second call throws because target has already been set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.readImage = null;
    target.newRecyclerView = null;
  }
}
