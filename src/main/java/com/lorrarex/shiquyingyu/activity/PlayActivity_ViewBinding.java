/*
 * Assigns the three view fields of PlayActivity from its layout and nulls them on unbind. The
 * one-argument constructor searches the window's decor view, and each lookup throws if the id is
 * missing or the view has the wrong class. unbind clears the target first, so calling it twice
 * throws IllegalStateException.
 */
package com.lorrarex.shiquyingyu.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrarex.shiquyingyu.R;

public class PlayActivity_ViewBinding implements Unbinder {
  private PlayActivity target;

  public PlayActivity_ViewBinding(PlayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PlayActivity_ViewBinding(PlayActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'backBtn'", ImageView.class);
    target.complete_img = Utils.findRequiredViewAsType(source, R.id.complete_img, "field 'complete_img'", ImageView.class);
  }

  @Override
  public void unbind() {
    PlayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.backBtn = null;
    target.complete_img = null;
  }
}
