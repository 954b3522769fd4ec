/*
 * Binds VersionUpdateActivity's tvUpdate and tvVersion fields to text views found by id under a
 * root view, and clears them on unbind.
 */
package com.lorrarex.shiquyingyu.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrarex.shiquyingyu.R;

public final class VersionUpdateActivity_ViewBinding implements Unbinder {

  private VersionUpdateActivity target;

  public VersionUpdateActivity_ViewBinding(VersionUpdateActivity target) {
    // Looks up the views under the window's decor view, so the layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public VersionUpdateActivity_ViewBinding(VersionUpdateActivity target, View source) {
    this.target = target;

    target.tvUpdate = Utils.findRequiredViewAsType(source, R.id.tvUpdate, "field 'tvUpdate'", TextView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tvVersion, "field 'tvVersion'", TextView.class);
  }

  @Override
  public void unbind() {
    VersionUpdateActivity target = this.target;
    // Calling unbind a second time throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUpdate = null;
    target.tvVersion = null;
  }
}
