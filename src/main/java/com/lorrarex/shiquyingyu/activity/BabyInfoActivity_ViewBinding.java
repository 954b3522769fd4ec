/*
 * Connects BabyInfoActivity's fields to the views in its layout and routes clicks on four of them
 * to the activity's single onClick(View) method. The one-argument constructor searches the
 * activity window's decor view, and the two-argument one searches any given root. Each required
 * lookup throws an exception naming the field if the id is absent or the view has the wrong class.
 * The four clickable views are also kept here so that unbind() can detach their listeners, and
 * unbind() may run only once.
 */
package com.lorrarex.shiquyingyu.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.view.CircleImageView;

import com.lorrarex.shiquyingyu.R;

public class BabyInfoActivity_ViewBinding implements Unbinder {
  private BabyInfoActivity target;

  /**
   * These clickable views are kept only so unbind() can remove their listeners; the other bound
   * views need no such handle.
   */
  private View birthTvView;

  private View nickTvView;

  private View sexTvView;

  private View rlHeadView;

  public BabyInfoActivity_ViewBinding(BabyInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BabyInfoActivity_ViewBinding(final BabyInfoActivity target, View source) {
    this.target = target;

    View view;
    target.nameEt = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'nameEt'", EditText.class);
    // Each clickable view is found once, cast into the field and then reused for the listener, so
    // the field and the listener always refer to the same view.
    view = Utils.findRequiredView(source, R.id.birth_tv, "field 'birthTv' and method 'onClick'");
    target.birthTv = Utils.castView(view, R.id.birth_tv, "field 'birthTv'", TextView.class);
    birthTvView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the first one has been
    // handled. All four listeners forward the clicked view to the same method, so onClick must
    // tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.girlRdb = Utils.findRequiredViewAsType(source, R.id.girl_rdb, "field 'girlRdb'", RadioButton.class);
    target.boyRdb = Utils.findRequiredViewAsType(source, R.id.boy_rdb, "field 'boyRdb'", RadioButton.class);
    target.sexRg = Utils.findRequiredViewAsType(source, R.id.sex_rg, "field 'sexRg'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.nick_tv, "field 'nickTv' and method 'onClick'");
    target.nickTv = Utils.castView(view, R.id.nick_tv, "field 'nickTv'", TextView.class);
    nickTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sex_tv, "field 'sexTv' and method 'onClick'");
    target.sexTv = Utils.castView(view, R.id.sex_tv, "field 'sexTv'", TextView.class);
    sexTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_head, "field 'rlHead' and method 'onClick'");
    target.rlHead = Utils.castView(view, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    rlHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'backBtn'", ImageView.class);
    target.saveText = Utils.findRequiredViewAsType(source, R.id.save_text, "field 'saveText'", TextView.class);
  }

  @Override
  public void unbind() {
    // target is cleared before the fields, so a second unbind() sees null and throws instead of
    // clearing twice.
    BabyInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameEt = null;
    target.birthTv = null;
    target.girlRdb = null;
    target.boyRdb = null;
    target.sexRg = null;
    target.nickTv = null;
    target.sexTv = null;
    target.ivHead = null;
    target.rlHead = null;
    target.backBtn = null;
    target.saveText = null;

    birthTvView.setOnClickListener(null);
    birthTvView = null;
    nickTvView.setOnClickListener(null);
    nickTvView = null;
    sexTvView.setOnClickListener(null);
    sexTvView = null;
    rlHeadView.setOnClickListener(null);
    rlHeadView = null;
  }
}
