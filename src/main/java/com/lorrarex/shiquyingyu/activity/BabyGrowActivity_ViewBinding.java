/*
 * The one-argument constructor looks up the views in the activity's window; the two-argument
 * constructor looks them up under any given root. Either one assigns every field, each found by id
 * and checked against its class. unbind nulls the same fields and the stored target, so the
 * activity sees null in them afterwards and a second unbind throws.
 */
package com.lorrarex.shiquyingyu.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.lorrarex.shiquyingyu.R;

/**
 * Binds BabyGrowActivity's 13 view fields from its content view and clears them in unbind().
 */
public class BabyGrowActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and its null value marks that unbind has already run.
   */
  private BabyGrowActivity target;

  public BabyGrowActivity_ViewBinding(BabyGrowActivity target) {
    // Uses the decor view, so the activity's content view must already be set or the lookups
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  public BabyGrowActivity_ViewBinding(final BabyGrowActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // or the view is of another class.
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btnBack, "field 'btnBack'", ImageView.class);
    target.tvNick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'tvNick'", TextView.class);
    target.tvReadTimeScore = Utils.findRequiredViewAsType(source, R.id.tv_read_time_score, "field 'tvReadTimeScore'", TextView.class);
    target.tvReadWordNum = Utils.findRequiredViewAsType(source, R.id.tv_read_word_num, "field 'tvReadWordNum'", TextView.class);
    target.tvKnownWordNum = Utils.findRequiredViewAsType(source, R.id.tv_know_word_num, "field 'tvKnownWordNum'", TextView.class);
    target.allRbn = Utils.findRequiredViewAsType(source, R.id.all_rbn, "field 'allRbn'", RadioButton.class);
    target.monthRbn = Utils.findRequiredViewAsType(source, R.id.month_rbn, "field 'monthRbn'", RadioButton.class);
    target.weekRbn = Utils.findRequiredViewAsType(source, R.id.week_rbn, "field 'weekRbn'", RadioButton.class);
    target.typeRg = Utils.findRequiredViewAsType(source, R.id.type_rg, "field 'typeRg'", RadioGroup.class);
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", LineChart.class);
    target.reportLl = Utils.findRequiredViewAsType(source, R.id.report_ll, "field 'reportLl'", LinearLayout.class);
    target.btnShare = Utils.findRequiredViewAsType(source, R.id.btnShare, "field 'btnShare'", ImageView.class);
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'typeTv'", TextView.class);
  }

  @Override
  public void unbind() {
    BabyGrowActivity target = this.target;
    // Running unbind again throws instead of nulling the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tvNick = null;
    target.tvReadTimeScore = null;
    target.tvReadWordNum = null;
    target.tvKnownWordNum = null;
    target.allRbn = null;
    target.monthRbn = null;
    target.weekRbn = null;
    target.typeRg = null;
    target.chart = null;
    target.reportLl = null;
    target.btnShare = null;
    target.typeTv = null;
  }
}
