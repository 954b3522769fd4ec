/*
 * Each clicked view is found with findRequiredView, kept in a matching *View field, and given a
 * DebouncingOnClickListener that forwards it to the fragment. Views that also have a fragment
 * field are cast and assigned to it. Six further views get a field and no listener. unbind
 * reverses all of this: it nulls the 14 fragment fields, takes every listener off, and drops the
 * stored views. The constructor must run before unbind, and a second unbind throws.
 */
package com.lorrarex.shiquyingyu.Fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.view.CircleImageView;

import com.lorrarex.shiquyingyu.R;

/**
 * Binds MeFragment's views from the inflated fragment_me and routes its 22 clickable views to
 * onClick, which tells them apart by id. unbind() clears both and may run once.
 */
public class MeFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value is how a repeated unbind is
   * detected.
   */
  private MeFragment target;

  /**
   * Each *View field keeps one clicked view only so that unbind can take its listener off; unbind
   * nulls the field afterwards.
   */
  private View userIvView;

  private View nameTvView;

  private View ageTvView;

  private View bookEntryBtnView;

  private View devBtnView;

  private View coinIvView;

  private View bottomImageView;

  private View reviewIvView;

  /**
   * From readLayoutView on, the views have no fragment field, so this binding reaches them only
   * through these fields.
   */
  private View readLayoutView;

  private View likeLayoutView;

  private View orderBtnView;

  private View wordLayoutView;

  private View convertVipBtnView;

  private View zuoLayoutView;

  private View growLayoutView;

  private View contactBtnView;

  private View tvFeedbackView;

  private View profileBtnView;

  private View ysBtnView;

  private View settingBtnView;

  private View introBtnView;

  private View openVipIvView;

  /**
   * Ids are looked up under source. Each required lookup throws if the id is absent, and the
   * quoted description names the field or method in the message.
   */
  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    View view;
    // A view with both a field and a click method is found once, cast for the field, and then
    // reused for the listener.
    view = Utils.findRequiredView(source, R.id.user_iv, "field 'userIv' and method 'onClick'");
    // castView checks the view against the field's class, here CircleImageView, and throws on a
    // mismatch.
    target.userIv = Utils.castView(view, R.id.user_iv, "field 'userIv'", CircleImageView.class);
    userIvView = view;
    // DebouncingOnClickListener passes one click to doClick and drops further clicks that arrive
    // before it re-enables itself, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view itself, so onClick receives exactly the view registered here.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.name_tv, "field 'nameTv' and method 'onClick'");
    target.nameTv = Utils.castView(view, R.id.name_tv, "field 'nameTv'", TextView.class);
    nameTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // dateTv and sexImage get a field but no listener, so each is found and cast in one call.
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'dateTv'", TextView.class);
    target.sexImage = Utils.findRequiredViewAsType(source, R.id.sex_image, "field 'sexImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.age_tv, "field 'ageTv' and method 'onClick'");
    target.ageTv = Utils.castView(view, R.id.age_tv, "field 'ageTv'", TextView.class);
    ageTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ageLayout = Utils.findRequiredViewAsType(source, R.id.age_layout, "field 'ageLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.BookEntry_btn, "field 'bookEntryBtn' and method 'onClick'");
    target.bookEntryBtn = Utils.castView(view, R.id.BookEntry_btn, "field 'bookEntryBtn'", Button.class);
    bookEntryBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dev_btn, "field 'devBtn' and method 'onClick'");
    // devBtn is assigned the found View without castView, so no class check is made for it.
    target.devBtn = view;
    devBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.coin_iv, "field 'coinIv' and method 'onClick'");
    target.coinIv = Utils.castView(view, R.id.coin_iv, "field 'coinIv'", ImageView.class);
    coinIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.coinTv = Utils.findRequiredViewAsType(source, R.id.coin_tv, "field 'coinTv'", TextView.class);
    target.jinLayout = Utils.findRequiredViewAsType(source, R.id.jin_layout, "field 'jinLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bottom_image, "field 'bottomImage' and method 'onClick'");
    target.bottomImage = Utils.castView(view, R.id.bottom_image, "field 'bottomImage'", ImageView.class);
    bottomImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.review_iv, "field 'reviewImage' and method 'onClick'");
    target.reviewImage = Utils.castView(view, R.id.review_iv, "field 'reviewImage'", ImageView.class);
    reviewIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.reviewTestImage = Utils.findRequiredViewAsType(source, R.id.review_test_iv, "field 'reviewTestImage'", ImageView.class);
    // From here on, the views have only a click method: no fragment field is set, and the
    // description names only the method.
    view = Utils.findRequiredView(source, R.id.read_layout, "method 'onClick'");
    readLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.like_layout, "method 'onClick'");
    likeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_btn, "method 'onClick'");
    orderBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.word_layout, "method 'onClick'");
    wordLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.convert_vip_btn, "method 'onClick'");
    convertVipBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zuo_layout, "method 'onClick'");
    zuoLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.grow_layout, "method 'onClick'");
    growLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.contact_btn, "method 'onClick'");
    contactBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvFeedback, "method 'onClick'");
    tvFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.profile_btn, "method 'onClick'");
    profileBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ys_btn, "method 'onClick'");
    ysBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_btn, "method 'onClick'");
    settingBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.intro_btn, "method 'onClick'");
    introBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.open_vip_iv, "method 'onClick'");
    openVipIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * A second unbind throws IllegalStateException instead of doing nothing, because target is
   * already null.
   */
  @Override
  public void unbind() {
    MeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so the check above catches every later call.
    this.target = null;

    // After this, the fragment sees null in each field the constructor set, including the six
    // views without a listener.
    target.userIv = null;
    target.nameTv = null;
    target.dateTv = null;
    target.sexImage = null;
    target.ageTv = null;
    target.ageLayout = null;
    target.bookEntryBtn = null;
    target.devBtn = null;
    target.coinIv = null;
    target.coinTv = null;
    target.jinLayout = null;
    target.bottomImage = null;
    target.reviewImage = null;
    target.reviewTestImage = null;

    // Taking a listener off also drops the anonymous listener, which holds the fragment through
    // target. The view reference is nulled right after its listener.
    userIvView.setOnClickListener(null);
    userIvView = null;
    nameTvView.setOnClickListener(null);
    nameTvView = null;
    ageTvView.setOnClickListener(null);
    ageTvView = null;
    bookEntryBtnView.setOnClickListener(null);
    bookEntryBtnView = null;
    devBtnView.setOnClickListener(null);
    devBtnView = null;
    coinIvView.setOnClickListener(null);
    coinIvView = null;
    bottomImageView.setOnClickListener(null);
    bottomImageView = null;
    reviewIvView.setOnClickListener(null);
    reviewIvView = null;
    readLayoutView.setOnClickListener(null);
    readLayoutView = null;
    likeLayoutView.setOnClickListener(null);
    likeLayoutView = null;
    orderBtnView.setOnClickListener(null);
    orderBtnView = null;
    wordLayoutView.setOnClickListener(null);
    wordLayoutView = null;
    convertVipBtnView.setOnClickListener(null);
    convertVipBtnView = null;
    zuoLayoutView.setOnClickListener(null);
    zuoLayoutView = null;
    growLayoutView.setOnClickListener(null);
    growLayoutView = null;
    contactBtnView.setOnClickListener(null);
    contactBtnView = null;
    tvFeedbackView.setOnClickListener(null);
    tvFeedbackView = null;
    profileBtnView.setOnClickListener(null);
    profileBtnView = null;
    ysBtnView.setOnClickListener(null);
    ysBtnView = null;
    settingBtnView.setOnClickListener(null);
    settingBtnView = null;
    introBtnView.setOnClickListener(null);
    introBtnView = null;
    openVipIvView.setOnClickListener(null);
    openVipIvView = null;
  }
}
