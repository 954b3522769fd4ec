/*
 * Declares typed, final handles on the recording share curve layout's seventeen views, including a
 * LineChart from the MPAndroidChart library. The views for tabAll, tabMonth and tabWeek each come
 * as a LinearLayout, a tvTab label and a plain lineTab View. The constructor assigns every field
 * once, from arguments that subclasses pass in a fixed order.
 */
package com.lorrarex.shiquyingyu.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;

/**
 * Typed views of the activity_recording_share_curve layout.
 * Each field is set once, in the constructor.
 */
public abstract class ActivityRecordingShareCurveBinding extends ViewDataBinding {
  /**
   * Typed as the chart library's LineChart, so the layout must declare that class at this id.
   */
  @NonNull
  public final LineChart chart;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHead;

  /**
   * Typed as a plain View, so callers get only View methods such as visibility or background, with
   * no cast to a subclass.
   */
  @NonNull
  public final View lineTabAll;

  @NonNull
  public final View lineTabMonth;

  @NonNull
  public final View lineTabWeek;

  @NonNull
  public final LinearLayout tabAll;

  @NonNull
  public final LinearLayout tabMonth;

  @NonNull
  public final LinearLayout tabWeek;

  @NonNull
  public final TextView tvNickAge;

  @NonNull
  public final TextView tvTabAll;

  @NonNull
  public final TextView tvTabMonth;

  @NonNull
  public final TextView tvTabWeek;

  @NonNull
  public final TextView tvTotalKnownWord;

  @NonNull
  public final TextView tvTotalReadTime;

  @NonNull
  public final TextView tvTotalReadWord;

  @NonNull
  public final TextView tvWatermarkRight;

  /**
   * The seventeen view arguments must arrive in this order; many share the TextView type, so a
   * misordered call still compiles but binds the wrong view.
   */
  protected ActivityRecordingShareCurveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LineChart chart, ImageView ivBack, ImageView ivHead, View lineTabAll,
      View lineTabMonth, View lineTabWeek, LinearLayout tabAll, LinearLayout tabMonth,
      LinearLayout tabWeek, TextView tvNickAge, TextView tvTabAll, TextView tvTabMonth,
      TextView tvTabWeek, TextView tvTotalKnownWord, TextView tvTotalReadTime,
      TextView tvTotalReadWord, TextView tvWatermarkRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
    this.ivBack = ivBack;
    this.ivHead = ivHead;
    this.lineTabAll = lineTabAll;
    this.lineTabMonth = lineTabMonth;
    this.lineTabWeek = lineTabWeek;
    this.tabAll = tabAll;
    this.tabMonth = tabMonth;
    this.tabWeek = tabWeek;
    this.tvNickAge = tvNickAge;
    this.tvTabAll = tvTabAll;
    this.tvTabMonth = tvTabMonth;
    this.tvTabWeek = tvTabWeek;
    this.tvTotalKnownWord = tvTotalKnownWord;
    this.tvTotalReadTime = tvTotalReadTime;
    this.tvTotalReadWord = tvTotalReadWord;
    this.tvWatermarkRight = tvWatermarkRight;
  }
}
