/*
 * Binds TwentyDialog's ivKing, ivRead and ivClose fields to views found under a root view and
 * routes ivClose clicks to target.closeClick() through ButterKnife's debouncing listener. unbind()
 * clears those fields and the click listener and may be called only once.
 */
package com.lorrarex.shiquyingyu.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrarex.shiquyingyu.R;

public final class TwentyDialog_ViewBinding implements Unbinder {
  private TwentyDialog target;

  private View ivCloseView;

  public TwentyDialog_ViewBinding(TwentyDialog target) {
    // Uses the dialog window's decor view as the lookup root, so the content view must already be
    // set, or the required-view lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public TwentyDialog_ViewBinding(final TwentyDialog target, View source) {
    this.target = target;

    target.ivKing = Utils.findRequiredViewAsType(source, R.id.ivKing, "field 'ivKing'", ImageView.class);
    target.ivRead = Utils.findRequiredViewAsType(source, R.id.ivRead, "field 'ivRead'", ImageView.class);
    View view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'closeClick'");
    target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeClick();
      }
    });
  }

  @Override
  public void unbind() {
    TwentyDialog target = this.target;
    // A second unbind() finds target null and throws rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivKing = null;
    target.ivRead = null;
    target.ivClose = null;

    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
