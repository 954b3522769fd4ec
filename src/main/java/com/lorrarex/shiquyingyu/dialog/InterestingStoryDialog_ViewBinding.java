/*
 * Binds the dialog's three ImageViews to its fields and routes taps on the close image to
 * closeClick through a DebouncingOnClickListener, which ignores rapid repeat taps. The
 * one-argument constructor searches the dialog window's decor view, so the dialog's content view
 * must already be set when binding runs. unbind reverses all of it.
 */
package com.lorrarex.shiquyingyu.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrarex.shiquyingyu.R;

public final class InterestingStoryDialog_ViewBinding implements Unbinder {
  private InterestingStoryDialog target;

  private View view7f0902b0;

  public InterestingStoryDialog_ViewBinding(InterestingStoryDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public InterestingStoryDialog_ViewBinding(final InterestingStoryDialog target, View source) {
    this.target = target;

    View view;
    target.ivKingStory = Utils.findRequiredViewAsType(source, R.id.ivKingStory, "field 'ivKingStory'", ImageView.class);
    target.ivKingStoryText = Utils.findRequiredViewAsType(source, R.id.ivKingStoryText, "field 'ivKingStoryText'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ivKingStoryClose, "field 'ivKingStoryClose' and method 'closeClick'");
    target.ivKingStoryClose = Utils.castView(view, R.id.ivKingStoryClose, "field 'ivKingStoryClose'", ImageView.class);
    // The close view is kept here so unbind can still detach its click listener after the target's
    // field has been set to null.
    view7f0902b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeClick();
      }
    });
  }

  @Override
  public void unbind() {
    InterestingStoryDialog target = this.target;
    // Calling unbind a second time throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivKingStory = null;
    target.ivKingStoryText = null;
    target.ivKingStoryClose = null;

    view7f0902b0.setOnClickListener(null);
    view7f0902b0 = null;
  }
}
