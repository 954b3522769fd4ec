/*
 * Gives CommunityFirstAdapter its three CardView fields by required id lookup in a source view.
 * unbind clears them and throws if it is called a second time.
 */
package com.lorrarex.shiquyingyu.adapter;

import android.view.View;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrarex.shiquyingyu.R;

public class CommunityFirstAdapter_ViewBinding implements Unbinder {
  private CommunityFirstAdapter target;

  public CommunityFirstAdapter_ViewBinding(CommunityFirstAdapter target, View source) {
    this.target = target;

    target.card_first = Utils.findRequiredViewAsType(source, R.id.card_first, "field 'card_first'", CardView.class);
    target.card_second = Utils.findRequiredViewAsType(source, R.id.card_second, "field 'card_second'", CardView.class);
    target.card_third = Utils.findRequiredViewAsType(source, R.id.card_third, "field 'card_third'", CardView.class);
  }

  @Override
  public void unbind() {
    CommunityFirstAdapter target = this.target;
    // target is cleared after the first unbind, so a second call fails here and does not run again
    // quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.card_first = null;
    target.card_second = null;
    target.card_third = null;
  }
}
