/*
 * Binds a ReadFragment's view fields to views found by id under a given root view, and sends
 * clicks on four of those views to the fragment's onClick through debouncing listeners. The
 * constructor does every lookup and sets every listener in one pass. unbind undoes both: it nulls
 * each field the constructor set and detaches the four listeners it kept references to. The
 * constructor runs first and unbind once afterwards; a second unbind throws.
 */
package com.lorrarex.shiquyingyu.Fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.view.CircleImageView;

import com.lorrarex.shiquyingyu.R;
import com.lorrarex.shiquyingyu.view.NoScrollGridView2;
import com.lorrarex.shiquyingyu.view.NoScrollListView;
import com.lorrarex.shiquyingyu.view.PullToRefresh.view.PullableScrollView;
import com.lorrarex.shiquyingyu.view.ReadProcessView;

import me.grantland.widget.AutofitTextView;

public class ReadFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private ReadFragment target;

  /**
   * Each clickable view is also kept here, apart from the fragment's fields, so unbind can remove
   * its listener even for icGrowthCurve and cl_read_process, which have no fragment field.
   */
  private View ivMsgView;

  private View clMsgBannerView;

  private View icGrowthCurveView;

  private View clReadProcessView;

  /**
   * source must be the fragment's inflated root. Every lookup is required, so an id missing under
   * source, or a view of the wrong class, makes ButterKnife's Utils throw IllegalStateException,
   * whose message carries the quoted field description; binding then stops partway.
   */
  public ReadFragment_ViewBinding(final ReadFragment target, View source) {
    this.target = target;

    // Scratch reference, reused for each view that also gets a click listener.
    View view;
    target.userIv = Utils.findRequiredViewAsType(source, R.id.user_iv, "field 'userIv'", CircleImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'dateTv'", TextView.class);
    target.readProcessView = Utils.findRequiredViewAsType(source, R.id.readProcessView, "field 'readProcessView'", ReadProcessView.class);
    target.h1Iv = Utils.findRequiredViewAsType(source, R.id.h1_iv, "field 'h1Iv'", ImageView.class);
    target.h1Tv = Utils.findRequiredViewAsType(source, R.id.h1_tv, "field 'h1Tv'", AutofitTextView.class);
    target.h1Ll = Utils.findRequiredViewAsType(source, R.id.h1_ll, "field 'h1Ll'", CardView.class);
    target.h2Iv = Utils.findRequiredViewAsType(source, R.id.h2_iv, "field 'h2Iv'", ImageView.class);
    target.h2Tv = Utils.findRequiredViewAsType(source, R.id.h2_tv, "field 'h2Tv'", AutofitTextView.class);
    target.h2Ll = Utils.findRequiredViewAsType(source, R.id.h2_ll, "field 'h2Ll'", CardView.class);
    target.historyMore = Utils.findRequiredViewAsType(source, R.id.history_more, "field 'historyMore'", LinearLayout.class);
    target.historyLl = Utils.findRequiredViewAsType(source, R.id.history_ll, "field 'historyLl'", LinearLayout.class);
    target.recommendLl = Utils.findRequiredViewAsType(source, R.id.recommend_ll, "field 'recommendLl'", LinearLayout.class);
    target.tagAll = Utils.findRequiredViewAsType(source, R.id.tag_all, "field 'tagAll'", RadioButton.class);
    target.tag13 = Utils.findRequiredViewAsType(source, R.id.tag_1_3, "field 'tag13'", RadioButton.class);
    target.tag46 = Utils.findRequiredViewAsType(source, R.id.tag_4_6, "field 'tag46'", RadioButton.class);
    target.tag710 = Utils.findRequiredViewAsType(source, R.id.tag_7_10, "field 'tag710'", RadioButton.class);
    target.recommendTagLl = Utils.findRequiredViewAsType(source, R.id.recommend_tag_ll, "field 'recommendTagLl'", RadioGroup.class);
    target.noRecommend1 = Utils.findRequiredViewAsType(source, R.id.no_recommend1, "field 'noRecommend1'", ImageView.class);
    target.recommendLv = Utils.findRequiredViewAsType(source, R.id.recommend_lv, "field 'recommendLv'", NoScrollListView.class);
    target.recommendLv2 = Utils.findRequiredViewAsType(source, R.id.recommend_lv2, "field 'recommendLv2'", NoScrollGridView2.class);
    target.goTestLl = Utils.findRequiredViewAsType(source, R.id.goTest_ll, "field 'goTestLl'", LinearLayout.class);
    target.mainSv = Utils.findRequiredViewAsType(source, R.id.main_sv, "field 'mainSv'", PullableScrollView.class);
    target.testBtn = Utils.findRequiredViewAsType(source, R.id.test_btn, "field 'testBtn'", Button.class);
    target.refreshBtn = Utils.findRequiredViewAsType(source, R.id.refresh_btn, "field 'refreshBtn'", Button.class);
    target.nonetLl = Utils.findRequiredViewAsType(source, R.id.nonet_ll, "field 'nonetLl'", LinearLayout.class);
    target.usrLL = Utils.findRequiredViewAsType(source, R.id.user_ll, "field 'usrLL'", RelativeLayout.class);
    target.llPlay = Utils.findRequiredViewAsType(source, R.id.llPlay, "field 'llPlay'", LinearLayout.class);
    target.buyImage = Utils.findRequiredViewAsType(source, R.id.buy_image, "field 'buyImage'", ImageView.class);
    // iv_msg is both a field and a click target, so it is first fetched untyped, then cast. The
    // untyped reference is what ivMsgView keeps for unbind.
    view = Utils.findRequiredView(source, R.id.iv_msg, "field 'ivMsg' and method 'onClick'");
    target.ivMsg = Utils.castView(view, R.id.iv_msg, "field 'ivMsg'", ImageView.class);
    ivMsgView = view;
    // All four listeners forward the clicked view to the same target.onClick, so the fragment must
    // tell the sources apart from that view, for example by its id. The debouncing listener
    // filters rapid repeated taps before they reach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.buyBtn = Utils.findRequiredViewAsType(source, R.id.buy_btn, "field 'buyBtn'", Button.class);
    target.buy_layout = Utils.findRequiredViewAsType(source, R.id.buy_layout, "field 'buy_layout'", RelativeLayout.class);
    target.tvMsgNum = Utils.findRequiredViewAsType(source, R.id.tv_msg_num, "field 'tvMsgNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_msg_banner, "field 'clMsgBanner' and method 'onClick'");
    // cl_msg_banner is stored as a plain View, so unlike ivMsg it gets no cast or type check.
    target.clMsgBanner = view;
    clMsgBannerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivMsgUe = Utils.findRequiredViewAsType(source, R.id.iv_msg_ue, "field 'ivMsgUe'", ImageView.class);
    target.tvMsgUnNum = Utils.findRequiredViewAsType(source, R.id.tv_msg_unnum, "field 'tvMsgUnNum'", TextView.class);
    target.ivListen = Utils.findRequiredViewAsType(source, R.id.ivListen, "field 'ivListen'", ImageView.class);
    target.ivListenTag = Utils.findRequiredViewAsType(source, R.id.ivListenTag, "field 'ivListenTag'", ImageView.class);
    target.ivStory = Utils.findRequiredViewAsType(source, R.id.ivStory, "field 'ivStory'", ImageView.class);
    target.ivSpeak = Utils.findRequiredViewAsType(source, R.id.ivSpeak, "field 'ivSpeak'", ImageView.class);
    target.ivSpeakTag = Utils.findRequiredViewAsType(source, R.id.ivSpeakTag, "field 'ivSpeakTag'", ImageView.class);
    target.ivPet = Utils.findRequiredViewAsType(source, R.id.iv_pet, "field 'ivPet'", ImageView.class);
    target.btn_add_teacher = Utils.findRequiredViewAsType(source, R.id.btn_add_teacher, "field 'btn_add_teacher'", ImageView.class);
    target.add_teacher_banner = Utils.findRequiredViewAsType(source, R.id.add_teacher_banner, "field 'add_teacher_banner'", RelativeLayout.class);
    // fl_event_banner is likewise bound as a plain View with no cast.
    target.flEventBanner = Utils.findRequiredView(source, R.id.fl_event_banner, "field 'flEventBanner'");
    target.ivEventBanner = Utils.findRequiredViewAsType(source, R.id.iv_event_banner, "field 'ivEventBanner'", ImageView.class);
    target.tvRecentlyRead = Utils.findRequiredViewAsType(source, R.id.tv_recently_read, "field 'tvRecentlyRead'", TextView.class);
    // icGrowthCurve and cl_read_process bind only a click handler. The fragment has no field for
    // them, so the private view fields here are the only references.
    view = Utils.findRequiredView(source, R.id.icGrowthCurve, "method 'onClick'");
    icGrowthCurveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_read_process, "method 'onClick'");
    clReadProcessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReadFragment target = this.target;
    // Calling unbind again after the bindings were cleared fails fast instead of touching a null
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so if a later step throws, the binding still
    // counts as released.
    this.target = null;

    target.userIv = null;
    target.nameTv = null;
    target.dateTv = null;
    target.readProcessView = null;
    target.h1Iv = null;
    target.h1Tv = null;
    target.h1Ll = null;
    target.h2Iv = null;
    target.h2Tv = null;
    target.h2Ll = null;
    target.historyMore = null;
    target.historyLl = null;
    target.recommendLl = null;
    target.tagAll = null;
    target.tag13 = null;
    target.tag46 = null;
    target.tag710 = null;
    target.recommendTagLl = null;
    target.noRecommend1 = null;
    target.recommendLv = null;
    target.recommendLv2 = null;
    target.goTestLl = null;
    target.mainSv = null;
    target.testBtn = null;
    target.refreshBtn = null;
    target.nonetLl = null;
    target.usrLL = null;
    target.llPlay = null;
    target.buyImage = null;
    target.ivMsg = null;
    target.buyBtn = null;
    target.buy_layout = null;
    target.tvMsgNum = null;
    target.clMsgBanner = null;
    target.ivMsgUe = null;
    target.tvMsgUnNum = null;
    target.ivListen = null;
    target.ivListenTag = null;
    target.ivStory = null;
    target.ivSpeak = null;
    target.ivSpeakTag = null;
    target.ivPet = null;
    target.btn_add_teacher = null;
    target.add_teacher_banner = null;
    target.flEventBanner = null;
    target.ivEventBanner = null;
    target.tvRecentlyRead = null;

    // Removing the listeners stops these views from holding the anonymous classes that capture
    // target. Only then are the stored views dropped.
    ivMsgView.setOnClickListener(null);
    ivMsgView = null;
    clMsgBannerView.setOnClickListener(null);
    clMsgBannerView = null;
    icGrowthCurveView.setOnClickListener(null);
    icGrowthCurveView = null;
    clReadProcessView.setOnClickListener(null);
    clReadProcessView = null;
  }
}
