/*
 * Connects AccountLoginActivity's annotated fields and its click handler to the views under a
 * given root. Each required view is looked up by id and cast to its field type, then assigned to
 * the target. The two agreement texts and the login button get debouncing click listeners, and
 * each listener forwards to target.onClick. The clicked views are kept so that unbind can remove
 * their listeners and clear every field, and unbind may run only once.
 */
package com.lorrarex.shiquyingyu.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.lorrarex.shiquyingyu.R;

public class AccountLoginActivity_ViewBinding implements Unbinder {
  private AccountLoginActivity target;

  private View protocolTvView;

  private View privateTvView;

  private View loginBtnView;

  public AccountLoginActivity_ViewBinding(AccountLoginActivity target) {
    // This constructor uses the window's decor view as the search root, so the activity's layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AccountLoginActivity_ViewBinding(final AccountLoginActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBar.class);
    target.schoolEt = Utils.findRequiredViewAsType(source, R.id.school_et, "field 'schoolEt'", EditText.class);
    target.codeEt = Utils.findRequiredViewAsType(source, R.id.code_et, "field 'codeEt'", EditText.class);
    // The protocol and privacy texts are both a field and a click source, so each is found once,
    // cast for the field and given a listener.
    view = Utils.findRequiredView(source, R.id.protocol_tv, "field 'protocolTv' and method 'onClick'");
    target.protocolTv = Utils.castView(view, R.id.protocol_tv, "field 'protocolTv'", TextView.class);
    protocolTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.private_tv, "field 'privateTv' and method 'onClick'");
    target.privateTv = Utils.castView(view, R.id.private_tv, "field 'privateTv'", TextView.class);
    privateTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The login button has no field on the activity; it is kept only in loginBtnView so that
    // unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.login_btn, "method 'onClick'");
    loginBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AccountLoginActivity target = this.target;
    // The first unbind sets target to null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.schoolEt = null;
    target.codeEt = null;
    target.protocolTv = null;
    target.privateTv = null;

    protocolTvView.setOnClickListener(null);
    protocolTvView = null;
    privateTvView.setOnClickListener(null);
    privateTvView = null;
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
  }
}
