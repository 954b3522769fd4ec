/*
 * Binds AccountActivity's annotated view fields to views found by id, and clears them again on
 * unbind. The one-argument constructor uses the activity window's decor view as the lookup root,
 * so the content view must already be set. Each lookup is required and throws
 * IllegalStateException if an id is missing or a view has the wrong class.
 */
package com.lorrarex.shiquyingyu.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrarex.shiquyingyu.R;

public class AccountActivity_ViewBinding implements Unbinder {
  private AccountActivity target;

  public AccountActivity_ViewBinding(AccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AccountActivity_ViewBinding(AccountActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'backBtn'", ImageView.class);
    target.phoneText = Utils.findRequiredViewAsType(source, R.id.phoneText, "field 'phoneText'", TextView.class);
    target.versionText = Utils.findRequiredViewAsType(source, R.id.version_right, "field 'versionText'", TextView.class);
    target.typeText = Utils.findRequiredViewAsType(source, R.id.type_right, "field 'typeText'", TextView.class);
    target.systemText = Utils.findRequiredViewAsType(source, R.id.system_right, "field 'systemText'", TextView.class);
    target.networkText = Utils.findRequiredViewAsType(source, R.id.network_right, "field 'networkText'", TextView.class);
    target.logout_btn = Utils.findRequiredViewAsType(source, R.id.logout_btn, "field 'logout_btn'", Button.class);
  }

  @Override
  public void unbind() {
    AccountActivity target = this.target;
    // A repeated unbind throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.backBtn = null;
    target.phoneText = null;
    target.versionText = null;
    target.typeText = null;
    target.systemText = null;
    target.networkText = null;
    target.logout_btn = null;
  }
}
