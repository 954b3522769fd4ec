/*
 * Binds seventeen fields of BookActivity to views found by id under a root view, and attaches no
 * click handlers. The one-argument constructor uses the activity window's decor view as that root,
 * so it can run only after the activity's content view is set. Each lookup throws if the id is
 * missing or the view is not of the declared class. unbind() nulls every field and throws if it is
 * called a second time.
 */
package com.lorrarex.shiquyingyu.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrarex.shiquyingyu.R;
import com.lorrarex.shiquyingyu.xml.FlowLayout;

public class BookActivity_ViewBinding implements Unbinder {
  private BookActivity target;

  public BookActivity_ViewBinding(BookActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BookActivity_ViewBinding(BookActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'backBtn'", ImageView.class);
    target.leftNumTv = Utils.findRequiredViewAsType(source, R.id.left_num_tv, "field 'leftNumTv'", TextView.class);
    target.rightNumTv = Utils.findRequiredViewAsType(source, R.id.right_num_tv, "field 'rightNumTv'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    // imageTv holds an ImageView found under id image_iv; the cast follows the class passed here,
    // not the field's name.
    target.imageTv = Utils.findRequiredViewAsType(source, R.id.image_iv, "field 'imageTv'", ImageView.class);
    target.scoreText = Utils.findRequiredViewAsType(source, R.id.score_text, "field 'scoreText'", TextView.class);
    target.hornImage = Utils.findRequiredViewAsType(source, R.id.horn_image, "field 'hornImage'", ImageView.class);
    // textIv is bound as a LinearLayout, so it can hold child views.
    target.textIv = Utils.findRequiredViewAsType(source, R.id.text_iv, "field 'textIv'", LinearLayout.class);
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flowLayout, "field 'flowLayout'", FlowLayout.class);
    target.previousImage = Utils.findRequiredViewAsType(source, R.id.previous_image, "field 'previousImage'", ImageView.class);
    target.likeBtn = Utils.findRequiredViewAsType(source, R.id.btn_like, "field 'likeBtn'", TextView.class);
    target.nextImage = Utils.findRequiredViewAsType(source, R.id.next_image, "field 'nextImage'", ImageView.class);
    target.hornImageBackground = Utils.findRequiredViewAsType(source, R.id.horn_image_background, "field 'hornImageBackground'", ImageView.class);
    target.ivRecord = Utils.findRequiredViewAsType(source, R.id.ivRecord, "field 'ivRecord'", ImageView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.ivShare, "field 'ivShare'", ImageView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.llBottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copying target to a local and nulling the field first makes a repeated unbind() fail with
    // IllegalStateException instead of silently succeeding.
    BookActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field lets the activity drop its references to the view tree after
    // unbinding, and any later read of these fields sees null.
    target.tvTitle = null;
    target.backBtn = null;
    target.leftNumTv = null;
    target.rightNumTv = null;
    target.progressBar = null;
    target.imageTv = null;
    target.scoreText = null;
    target.hornImage = null;
    target.textIv = null;
    target.flowLayout = null;
    target.previousImage = null;
    target.likeBtn = null;
    target.nextImage = null;
    target.hornImageBackground = null;
    target.ivRecord = null;
    target.ivShare = null;
    target.llBottom = null;
  }
}
