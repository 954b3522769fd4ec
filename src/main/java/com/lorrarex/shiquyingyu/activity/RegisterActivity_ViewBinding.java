/*
 * Connects the registration screen's view fields to the views in its layout, and sends clicks on
 * the birthday field and confirm button to the activity's onClick. The two-argument constructor
 * looks up each id in source and throws if a view is missing or has the wrong type, naming the
 * field in the message. The one-argument form searches the window's decor view, so it must run
 * after setContentView. Clicks go through DebouncingOnClickListener, which drops rapid repeat
 * clicks. unbind() nulls every field and detaches both listeners.
 */
package com.lorrarex.shiquyingyu.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.view.CircleImageView;

import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;
import com.lorrarex.shiquyingyu.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  /**
   * Kept only so unbind() can remove their click listeners.
   */
  private View birthTvView;
  private View okBtnView;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'backBtn'", ImageView.class);
    target.nameEt = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'nameEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.birth_tv, "field 'birthTv' and method 'onClick'");
    target.birthTv = Utils.castView(view, R.id.birth_tv, "field 'birthTv'", TextView.class);
    birthTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.girlRdb = Utils.findRequiredViewAsType(source, R.id.girl_rdb, "field 'girlRdb'", RadioButton.class);
    target.boyRdb = Utils.findRequiredViewAsType(source, R.id.boy_rdb, "field 'boyRdb'", RadioButton.class);
    target.sexRg = Utils.findRequiredViewAsType(source, R.id.sex_rg, "field 'sexRg'", RadioGroup.class);
    target.agreeCb = Utils.findRequiredViewAsType(source, R.id.agree_cb, "field 'agreeCb'", CheckBox.class);
    target.protocolTv = Utils.findRequiredViewAsType(source, R.id.protocol_tv, "field 'protocolTv'", QMUISpanTouchFixTextView.class);
    view = Utils.findRequiredView(source, R.id.ok_btn, "field 'okBtn' and method 'onClick'");
    target.okBtn = Utils.castView(view, R.id.ok_btn, "field 'okBtn'", Button.class);
    okBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.headIv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'headIv'", CircleImageView.class);
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind() fails the null check above with
    // IllegalStateException.
    this.target = null;

    target.tvTitle = null;
    target.backBtn = null;
    target.nameEt = null;
    target.birthTv = null;
    target.girlRdb = null;
    target.boyRdb = null;
    target.sexRg = null;
    target.agreeCb = null;
    target.protocolTv = null;
    target.okBtn = null;
    target.headIv = null;

    birthTvView.setOnClickListener(null);
    birthTvView = null;
    okBtnView.setOnClickListener(null);
    okBtnView = null;
  }
}
