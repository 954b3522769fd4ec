/*
 * Assigns tvTitle and backBtn of PlayShareActivity from its layout and nulls them on unbind.
 * Lookups search the window's decor view when only the activity is given and throw on a missing id
 * or wrong view class. Clearing the target first makes a second unbind throw
 * IllegalStateException.
 */
package com.lorrarex.shiquyingyu.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrarex.shiquyingyu.R;

public class PlayShareActivity_ViewBinding implements Unbinder {
  private PlayShareActivity target;

  public PlayShareActivity_ViewBinding(PlayShareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PlayShareActivity_ViewBinding(PlayShareActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'backBtn'", ImageView.class);
  }

  @Override
  public void unbind() {
    PlayShareActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.backBtn = null;
  }
}
