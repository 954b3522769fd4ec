/*
 * Gives typed handles on the 29 views with ids in activity_invite. Among them are a ViewPager2, a
 * ProgressBar, gift-related images and texts numbered 1 to 3, and the app's
 * GiftCollectionFloatView. The class has no behaviour of its own: the data binding library builds
 * a subclass such as ActivityInviteBindingImpl, which passes every view to the constructor here.
 * After that, code reads the public final fields.
 */
package com.lorrarex.shiquyingyu.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lorrarex.shiquyingyu.view.GiftCollectionFloatView;

/**
 * Typed views of the activity_invite layout.
 * Each field is set once, in the constructor.
 */
public abstract class ActivityInviteBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPosters;

  /**
   * The binding only holds the instance the layout created; it does not configure it.
   */
  @NonNull
  public final GiftCollectionFloatView giftCollectionFloatView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGift1;

  @NonNull
  public final ImageView ivGift2;

  @NonNull
  public final ImageView ivGift3;

  @NonNull
  public final ImageView ivGiftCheck1;

  @NonNull
  public final ImageView ivGiftCheck2;

  @NonNull
  public final ImageView ivGiftCheck3;

  @NonNull
  public final ImageView ivPendant;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final ImageView ivRule;

  @NonNull
  public final ImageView ivTopImage;

  @NonNull
  public final ImageView lockGift1;

  @NonNull
  public final ImageView lockGift2;

  @NonNull
  public final ImageView lockGift3;

  /**
   * The name mirrors the view id R.id.lyInvitationRcord, which ActivityInviteBindingImpl uses to
   * find slot 8. Renaming the id in the layout means updating that lookup too.
   */
  @NonNull
  public final LinearLayout lyInvitationRcord;

  @NonNull
  public final LinearLayout lyMyAward;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvGiftCheck1Title;

  @NonNull
  public final TextView tvGiftCheck2Title;

  @NonNull
  public final TextView tvGiftCheck3Title;

  @NonNull
  public final TextView tvGiftTitle1;

  @NonNull
  public final TextView tvGiftTitle2;

  @NonNull
  public final TextView tvGiftTitle3;

  @NonNull
  public final TextView tvShareTitle;

  @NonNull
  public final TextView tvTotalGift;

  @NonNull
  public final TextView tvTotalRevenue;

  /**
   * A ViewPager2 shows nothing until an adapter is set on it, and this binding sets none.
   */
  @NonNull
  public final ViewPager2 vpTop;

  /**
   * Parameters run in alphabetical field order while the subclass reads them from layout slots,
   * for example giftCollectionFloatView from slot 29 and ivBack from slot 3. Fourteen ImageView
   * and nine TextView parameters share types, so a reordered argument list would still compile but
   * wire the wrong views.
   */
  protected ActivityInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPosters, GiftCollectionFloatView giftCollectionFloatView, ImageView ivBack,
      ImageView ivGift1, ImageView ivGift2, ImageView ivGift3, ImageView ivGiftCheck1,
      ImageView ivGiftCheck2, ImageView ivGiftCheck3, ImageView ivPendant, ImageView ivQrcode,
      ImageView ivRule, ImageView ivTopImage, ImageView lockGift1, ImageView lockGift2,
      ImageView lockGift3, LinearLayout lyInvitationRcord, LinearLayout lyMyAward,
      ProgressBar progressBar, TextView tvGiftCheck1Title, TextView tvGiftCheck2Title,
      TextView tvGiftCheck3Title, TextView tvGiftTitle1, TextView tvGiftTitle2,
      TextView tvGiftTitle3, TextView tvShareTitle, TextView tvTotalGift, TextView tvTotalRevenue,
      ViewPager2 vpTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPosters = clPosters;
    this.giftCollectionFloatView = giftCollectionFloatView;
    this.ivBack = ivBack;
    this.ivGift1 = ivGift1;
    this.ivGift2 = ivGift2;
    this.ivGift3 = ivGift3;
    this.ivGiftCheck1 = ivGiftCheck1;
    this.ivGiftCheck2 = ivGiftCheck2;
    this.ivGiftCheck3 = ivGiftCheck3;
    this.ivPendant = ivPendant;
    this.ivQrcode = ivQrcode;
    this.ivRule = ivRule;
    this.ivTopImage = ivTopImage;
    this.lockGift1 = lockGift1;
    this.lockGift2 = lockGift2;
    this.lockGift3 = lockGift3;
    this.lyInvitationRcord = lyInvitationRcord;
    this.lyMyAward = lyMyAward;
    this.progressBar = progressBar;
    this.tvGiftCheck1Title = tvGiftCheck1Title;
    this.tvGiftCheck2Title = tvGiftCheck2Title;
    this.tvGiftCheck3Title = tvGiftCheck3Title;
    this.tvGiftTitle1 = tvGiftTitle1;
    this.tvGiftTitle2 = tvGiftTitle2;
    this.tvGiftTitle3 = tvGiftTitle3;
    this.tvShareTitle = tvShareTitle;
    this.tvTotalGift = tvTotalGift;
    this.tvTotalRevenue = tvTotalRevenue;
    this.vpTop = vpTop;
  }
}
