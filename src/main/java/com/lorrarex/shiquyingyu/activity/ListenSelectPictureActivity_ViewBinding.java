/*
 * Assigns 24 view fields of ListenSelectPictureActivity from a root view and sets the same 24 back
 * to null in unbind. Every lookup is required, so a layout missing any id, or holding a view of
 * another type under it, throws during construction. This means no field is silently left null. No
 * listeners are attached, so unbind has only fields to clear.
 */
package com.lorrarex.shiquyingyu.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.lorrarex.shiquyingyu.R;

/**
 * Binds ListenSelectPictureActivity's view fields from its content view and clears them in unbind().
 */
public class ListenSelectPictureActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind. unbind uses its null to reject a second call.
   */
  private ListenSelectPictureActivity target;

  public ListenSelectPictureActivity_ViewBinding(ListenSelectPictureActivity target) {
    // Uses the decor view as the root, so the lookups cover the whole window, including the
    // content view.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The assignments are independent of each other, so their order does not matter. The first
   * failing lookup aborts the rest.
   */
  public ListenSelectPictureActivity_ViewBinding(final ListenSelectPictureActivity target, View source) {
    this.target = target;

    // The quoted text names the field, for example 'backBtn', so a failure message says which
    // binding lacks its view.
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'backBtn'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.leftNumTv = Utils.findRequiredViewAsType(source, R.id.left_num_tv, "field 'leftNumTv'", TextView.class);
    target.rightNumTv = Utils.findRequiredViewAsType(source, R.id.right_num_tv, "field 'rightNumTv'", TextView.class);
    target.wordText = Utils.findRequiredViewAsType(source, R.id.word_text, "field 'wordText'", TextView.class);
    target.hornImage = Utils.findRequiredViewAsType(source, R.id.horn_image, "field 'hornImage'", ImageView.class);
    target.hornImageBackground = Utils.findRequiredViewAsType(source, R.id.horn_image_background, "field 'hornImageBackground'", ImageView.class);
    target.goldNumText = Utils.findRequiredViewAsType(source, R.id.gold_num_text, "field 'goldNumText'", TextView.class);
    // Each of the four picture slots is bound from three ids: a CardView, a RelativeLayout and an
    // ImageView. Only first_img is bound here; the other three images follow the layouts below.
    target.first_img = Utils.findRequiredViewAsType(source, R.id.first_img, "field 'first_img'", ImageView.class);
    target.firstPictureCard = Utils.findRequiredViewAsType(source, R.id.first_picture_card, "field 'firstPictureCard'", CardView.class);
    target.secondPictureCard = Utils.findRequiredViewAsType(source, R.id.second_picture_card, "field 'secondPictureCard'", CardView.class);
    target.thirdPictureCard = Utils.findRequiredViewAsType(source, R.id.third_picture_card, "field 'thirdPictureCard'", CardView.class);
    target.fourthPictureCard = Utils.findRequiredViewAsType(source, R.id.fourth_picture_card, "field 'fourthPictureCard'", CardView.class);
    target.firstRelativeLayout = Utils.findRequiredViewAsType(source, R.id.first_relative_layout, "field 'firstRelativeLayout'", RelativeLayout.class);
    target.secondRelativeLayout = Utils.findRequiredViewAsType(source, R.id.second_relative_layout, "field 'secondRelativeLayout'", RelativeLayout.class);
    target.thirdRelativeLayout = Utils.findRequiredViewAsType(source, R.id.third_relative_layout, "field 'thirdRelativeLayout'", RelativeLayout.class);
    target.fourthRelativeLayout = Utils.findRequiredViewAsType(source, R.id.fourth_relative_layout, "field 'fourthRelativeLayout'", RelativeLayout.class);
    target.second_img = Utils.findRequiredViewAsType(source, R.id.second_img, "field 'second_img'", ImageView.class);
    target.third_img = Utils.findRequiredViewAsType(source, R.id.third_img, "field 'third_img'", ImageView.class);
    target.fourth_img = Utils.findRequiredViewAsType(source, R.id.fourth_img, "field 'fourth_img'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // A VideoView and a LottieAnimationView are required too. A plain View under either id fails
    // the type check and throws.
    target.video_player = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'video_player'", VideoView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", ImageView.class);
    target.animationView = Utils.findRequiredViewAsType(source, R.id.animation_view, "field 'animationView'", LottieAnimationView.class);
  }

  @Override
  public void unbind() {
    ListenSelectPictureActivity target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls exactly the fields assigned in the constructor, so after unbind the activity holds no
    // references to these views.
    target.backBtn = null;
    target.progressBar = null;
    target.leftNumTv = null;
    target.rightNumTv = null;
    target.wordText = null;
    target.hornImage = null;
    target.hornImageBackground = null;
    target.goldNumText = null;
    target.first_img = null;
    target.firstPictureCard = null;
    target.secondPictureCard = null;
    target.thirdPictureCard = null;
    target.fourthPictureCard = null;
    target.firstRelativeLayout = null;
    target.secondRelativeLayout = null;
    target.thirdRelativeLayout = null;
    target.fourthRelativeLayout = null;
    target.second_img = null;
    target.third_img = null;
    target.fourth_img = null;
    target.tvTitle = null;
    target.video_player = null;
    target.imageView = null;
    target.animationView = null;
  }
}
