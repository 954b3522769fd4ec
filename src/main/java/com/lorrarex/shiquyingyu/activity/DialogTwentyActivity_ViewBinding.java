/*
 * Binds the king, read and close image views of DialogTwentyActivity and routes clicks on the
 * close view to closeClick. Unbind reverses this by nulling the fields and detaching the listener.
 */
package com.lorrarex.shiquyingyu.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrarex.shiquyingyu.R;

public final class DialogTwentyActivity_ViewBinding implements Unbinder {
  private DialogTwentyActivity target;

  /**
   * Kept so unbind can reach the close view after target.ivClose has been nulled.
   */
  private View view7f0902a0;

  public DialogTwentyActivity_ViewBinding(DialogTwentyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DialogTwentyActivity_ViewBinding(final DialogTwentyActivity target, View source) {
    this.target = target;

    View view;
    target.ivKing = Utils.findRequiredViewAsType(source, R.id.ivKing, "field 'ivKing'", ImageView.class);
    target.ivRead = Utils.findRequiredViewAsType(source, R.id.ivRead, "field 'ivRead'", ImageView.class);
    // An untyped lookup followed by castView is used because the untyped view is also needed for
    // the listener and for view7f0902a0.
    view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'closeClick'");
    target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
    view7f0902a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeClick();
      }
    });
  }

  @Override
  public void unbind() {
    DialogTwentyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivKing = null;
    target.ivRead = null;
    target.ivClose = null;

    // Detaching the listener ends the view's reference to the listener, which captures the
    // activity.
    view7f0902a0.setOnClickListener(null);
    view7f0902a0 = null;
  }
}
