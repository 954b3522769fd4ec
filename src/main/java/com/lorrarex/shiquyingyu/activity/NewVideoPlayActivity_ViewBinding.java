/*
 * Binds the title text, back button and video player of a NewVideoPlayActivity by resource id, and
 * nulls all three in unbind, which throws if called twice.
 */
package com.lorrarex.shiquyingyu.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jzvd.JZVideoPlayerStandard;

import com.lorrarex.shiquyingyu.R;

public class NewVideoPlayActivity_ViewBinding implements Unbinder {
  private NewVideoPlayActivity target;

  public NewVideoPlayActivity_ViewBinding(NewVideoPlayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewVideoPlayActivity_ViewBinding(NewVideoPlayActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'backBtn'", ImageView.class);
    // The player is cast to JZVideoPlayerStandard, so the layout's video_player view must be that
    // class or a subclass, or binding throws.
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", JZVideoPlayerStandard.class);
  }

  @Override
  public void unbind() {
    NewVideoPlayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.backBtn = null;
    target.videoPlayer = null;
  }
}
