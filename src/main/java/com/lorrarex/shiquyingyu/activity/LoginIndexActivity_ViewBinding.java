/*
 * Connects LoginIndexActivity's views to its fields and its click method. The constructor looks up
 * each of the three views by id under a root view (the window's decor view by default), casts it
 * into the matching field and installs a DebouncingOnClickListener that forwards to onClick.
 * unbind undoes both steps and may run only once.
 */
package com.lorrarex.shiquyingyu.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrarex.shiquyingyu.R;

public class LoginIndexActivity_ViewBinding implements Unbinder {
  private LoginIndexActivity target;

  private View telBtnView;

  private View wxBtnView;

  private View testTvView;

  @UiThread
  public LoginIndexActivity_ViewBinding(LoginIndexActivity target) {
    // Uses the decor view as the root, so setContentView must already have run, as onCreate does
    // before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginIndexActivity_ViewBinding(final LoginIndexActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tel_btn, "field 'telBtn' and method 'onClick'");
    target.telBtn = Utils.castView(view, R.id.tel_btn, "field 'telBtn'", Button.class);
    telBtnView = view;
    // The debouncing listener drops a click that arrives right after another one, before onClick
    // applies its own isFastDoubleClick check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.wx_btn, "field 'wxBtn' and method 'onClick'");
    target.wxBtn = Utils.castView(view, R.id.wx_btn, "field 'wxBtn'", Button.class);
    wxBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.test_tv, "field 'testTv' and method 'onClick'");
    target.testTv = Utils.castView(view, R.id.test_tv, "field 'testTv'", TextView.class);
    testTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginIndexActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.telBtn = null;
    target.wxBtn = null;
    target.testTv = null;

    // The views are kept so their listeners can be removed here, releasing the anonymous listeners
    // that capture target.
    telBtnView.setOnClickListener(null);
    telBtnView = null;
    wxBtnView.setOnClickListener(null);
    wxBtnView = null;
    testTvView.setOnClickListener(null);
    testTvView = null;
  }
}
