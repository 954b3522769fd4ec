/*
 * Binds the close, top and king image views of DialogNewUserActivity and sends clicks on the close
 * view to the activity's closeClick method; unbind nulls the fields and detaches that listener.
 */
package com.lorrarex.shiquyingyu.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrarex.shiquyingyu.R;

public final class DialogNewUserActivity_ViewBinding implements Unbinder {
  private DialogNewUserActivity target;

  /**
   * Holds the close view so unbind can still remove its click listener after the target's field is
   * nulled.
   */
  private View view7f0902a0;

  public DialogNewUserActivity_ViewBinding(DialogNewUserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DialogNewUserActivity_ViewBinding(final DialogNewUserActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'closeClick'");
    target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
    view7f0902a0 = view;
    // The debouncing listener suppresses rapid repeat clicks, so one quick double tap does not
    // fire closeClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeClick();
      }
    });
    target.ivTop = Utils.findRequiredViewAsType(source, R.id.ivTop, "field 'ivTop'", ImageView.class);
    target.ivKing = Utils.findRequiredViewAsType(source, R.id.ivKing, "field 'ivKing'", ImageView.class);
  }

  @Override
  public void unbind() {
    DialogNewUserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.ivTop = null;
    target.ivKing = null;

    // Removing the listener drops the view's reference to the anonymous listener, which captures
    // the activity.
    view7f0902a0.setOnClickListener(null);
    view7f0902a0 = null;
  }
}
