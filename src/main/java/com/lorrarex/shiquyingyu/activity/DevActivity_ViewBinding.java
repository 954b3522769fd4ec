/*
 * Fills DevActivity's view fields from a root view and sets them back to null in unbind, which
 * throws if called a second time.
 */
package com.lorrarex.shiquyingyu.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrarex.shiquyingyu.R;

/**
 * Binds DevActivity's five view fields. They are nullable in DevActivity, so each lookup is
 * optional and leaves null when the layout lacks the id.
 */
public class DevActivity_ViewBinding implements Unbinder {
  private DevActivity target;

  public DevActivity_ViewBinding(DevActivity target) {
    // The one-argument form searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public DevActivity_ViewBinding(final DevActivity target, View source) {
    this.target = target;

    target.tvUserId = Utils.findOptionalViewAsType(source, R.id.tvUserId, "field 'tvUserId'", TextView.class);
    target.etUserId = Utils.findOptionalViewAsType(source, R.id.etUserId, "field 'etUserId'", EditText.class);
    // Plain findViewById, like the optional lookups above, gives null for a missing id instead of
    // throwing.
    target.ivBack = source.findViewById(R.id.ivBack);
    target.btnSave = source.findViewById(R.id.btnSave);
    target.btnClean = source.findViewById(R.id.btnClean);
  }

  @Override
  public void unbind() {
    DevActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUserId = null;
    target.etUserId = null;
    target.ivBack = null;
    target.btnSave = null;
    target.btnClean = null;
  }
}
