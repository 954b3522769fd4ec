/*
 * Connects a LoginPhoneActivity to its layout. The constructor looks up nine views by resource id
 * and stores them in the activity's fields. It also attaches a click listener to each of six
 * views, and every listener forwards to the activity's single onClick(View). The binding keeps its
 * own references to those six views so that unbind can remove their listeners. unbind may run only
 * once, and afterwards the activity's view fields are null.
 */
package com.lorrarex.shiquyingyu.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrarex.shiquyingyu.R;

public class LoginPhoneActivity_ViewBinding implements Unbinder {
  private LoginPhoneActivity target;

  /**
   * The binding holds each clickable view itself because account_btn has no field on the activity,
   * and unbind needs every one of the six to detach its listener.
   */
  private View codeBtnView;
  private View bindBtnView;
  private View protocolTvView;
  private View privateTvView;
  private View countryCodeTvView;
  private View accountBtnView;

  /**
   * The search starts from the window's decor view, so ids are looked up across the whole activity
   * window. The content view must already be set, or the required lookups throw.
   */
  public LoginPhoneActivity_ViewBinding(LoginPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginPhoneActivity_ViewBinding(final LoginPhoneActivity target, View source) {
    this.target = target;

    target.telEt = Utils.findRequiredViewAsType(source, R.id.tel_et, "field 'telEt'", EditText.class);
    View view;
    // findRequiredView throws if the id is absent from source. The description string, which names
    // both the field and the method, only feeds that error message.
    view = Utils.findRequiredView(source, R.id.code_btn, "field 'codeBtn' and method 'onClick'");
    target.codeBtn = Utils.castView(view, R.id.code_btn, "field 'codeBtn'", Button.class);
    codeBtnView = view;
    // The debouncing listener drops further clicks until it re-enables itself, so a fast double
    // tap reaches onClick once. All six listeners call the same onClick, so the activity must tell
    // them apart by the View argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.codeEt = Utils.findRequiredViewAsType(source, R.id.code_et, "field 'codeEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bind_btn, "field 'bindBtn' and method 'onClick'");
    target.bindBtn = Utils.castView(view, R.id.bind_btn, "field 'bindBtn'", Button.class);
    bindBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    target.privacyRdb = Utils.findRequiredViewAsType(source, R.id.privacy_rdb, "field 'privacyRdb'", Button.class);
    view = Utils.findRequiredView(source, R.id.country_code_tv, "field 'countryCodeTv' and method 'onClick'");
    target.countryCodeTv = Utils.castView(view, R.id.country_code_tv, "field 'countryCodeTv'", TextView.class);
    countryCodeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // account_btn is wired for clicks only. The activity has no field for it, so accountBtnView is
    // its only reference here.
    view = Utils.findRequiredView(source, R.id.account_btn, "method 'onClick'");
    accountBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginPhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.telEt = null;
    target.codeBtn = null;
    target.codeEt = null;
    target.bindBtn = null;
    target.protocolTv = null;
    target.privateTv = null;
    target.privacyRdb = null;
    target.countryCodeTv = null;
    target.ivBack = null;

    // The listeners are removed because each anonymous listener captures the activity, and leaving
    // them would keep it reachable from the views.
    codeBtnView.setOnClickListener(null);
    codeBtnView = null;
    bindBtnView.setOnClickListener(null);
    bindBtnView = null;
    protocolTvView.setOnClickListener(null);
    protocolTvView = null;
    privateTvView.setOnClickListener(null);
    privateTvView = null;
    countryCodeTvView.setOnClickListener(null);
    countryCodeTvView = null;
    accountBtnView.setOnClickListener(null);
    accountBtnView = null;
  }
}
