/*
 * Sets each @BindView field of RecordsActivity by looking up its view ID under a source view, and
 * sets them all back to null in unbind.
 */
package com.lorrarex.shiquyingyu.activity;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrarex.shiquyingyu.R;

public class RecordsActivity_ViewBinding implements Unbinder {

  private RecordsActivity target;

  public RecordsActivity_ViewBinding(RecordsActivity target) {
    // Uses the window's decor view as the root for every view lookup.
    this(target, target.getWindow().getDecorView());
  }

  public RecordsActivity_ViewBinding(RecordsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field name if the view is absent or of another
    // type.
    target.lvRecords = Utils.findRequiredViewAsType(source, R.id.lv_records, "field 'lvRecords'", RecyclerView.class);
    target.noRecordBg = Utils.findRequiredViewAsType(source, R.id.no_record_bg, "field 'noRecordBg'", ImageView.class);
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'backBtn'", ImageView.class);
    target.saveText = Utils.findRequiredViewAsType(source, R.id.save_text, "field 'saveText'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source,R.id.tv_title,"field 'tvTitle'",TextView.class);
    target.tvSelectGroup = Utils.findRequiredViewAsType(source,R.id.sp_select_group,"field 'tvSelectGroup'",AutoCompleteTextView.class);
    target.lyInnerShard = Utils.findRequiredViewAsType(source,R.id.ly_inner_shard,"field 'lyInnerShard'",LinearLayout.class);
  }

  @Override
  public void unbind() {
    RecordsActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvRecords = null;
    target.noRecordBg = null;
    target.backBtn = null;
    target.saveText = null;
    target.tvTitle = null;
    target.tvSelectGroup = null;
    target.lyInnerShard = null;
  }
}
