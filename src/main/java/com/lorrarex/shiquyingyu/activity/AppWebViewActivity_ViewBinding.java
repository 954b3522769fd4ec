/*
 * Assigns AppWebViewActivity's six view fields by looking each one up by id under a given root. A
 * lookup fails when the view is missing or has the wrong type. No listeners are installed here.
 * unbind clears all six fields and may run only once.
 */
package com.lorrarex.shiquyingyu.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrarex.shiquyingyu.R;

public class AppWebViewActivity_ViewBinding implements Unbinder {
  private AppWebViewActivity target;

  public AppWebViewActivity_ViewBinding(AppWebViewActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public AppWebViewActivity_ViewBinding(AppWebViewActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'backBtn'", ImageView.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.prb, "field 'progressbar'", ProgressBar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.wb_app, "field 'webView'", WebView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    target.copyrightTv = Utils.findRequiredViewAsType(source, R.id.copyright_tv, "field 'copyrightTv'", TextView.class);
  }

  @Override
  public void unbind() {
    AppWebViewActivity target = this.target;
    // The first unbind sets target to null, so a second call throws instead of clearing fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.backBtn = null;
    target.progressbar = null;
    target.webView = null;
    target.linearLayout = null;
    target.copyrightTv = null;
  }
}
