/*
 * Binds the views of the reply list screen into the fields of a ReplyListActivity, and clears them
 * again. The one-argument constructor looks views up in the window's decor view, and the other
 * looks them up under any given root. Each lookup resolves one layout id and, for typed fields,
 * casts the view to the declared widget class. unbind() must follow a bind exactly once: it drops
 * the target reference and nulls every bound field.
 */
package com.lorrarex.shiquyingyu.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrarex.shiquyingyu.R;

public class ReplyListActivity_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind(); null afterwards marks the bindings as cleared.
   */
  private ReplyListActivity target;

  public ReplyListActivity_ViewBinding(ReplyListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReplyListActivity_ViewBinding(ReplyListActivity target, View source) {
    this.target = target;

    // Each required lookup fails with the quoted field description when the id is missing under
    // the source view or has another type, so a layout lacking any of these ids cannot bind.
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'backBtn'", ImageView.class);
    target.rvWorks = Utils.findRequiredViewAsType(source, R.id.rv_works, "field 'rvWorks'", RecyclerView.class);
    target.rvTeacher = Utils.findRequiredViewAsType(source, R.id.rv_teacher, "field 'rvTeacher'", RecyclerView.class);
    target.itemLayout = Utils.findRequiredViewAsType(source, R.id.item_layout, "field 'itemLayout'", ConstraintLayout.class);
    target.refreshImage = Utils.findRequiredViewAsType(source, R.id.refresh_image, "field 'refreshImage'", ImageView.class);
    // llWorks, llTeacher, tabLayout and ivWorksEmpty are bound as plain View, so no cast is
    // checked for them.
    target.llWorks = Utils.findRequiredView(source, R.id.ll_works, "field 'llWorks'");
    target.tvWorks = Utils.findRequiredViewAsType(source, R.id.tv_works, "field 'tvWorks'", TextView.class);
    target.llTeacher = Utils.findRequiredView(source, R.id.ll_teacher, "field 'llTeacher'");
    target.tvTeacher = Utils.findRequiredViewAsType(source, R.id.tv_teacher, "field 'tvTeacher'", TextView.class);
    target.tabLayout = Utils.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'");
    target.ivWorksEmpty = Utils.findRequiredView(source, R.id.iv_empty, "field 'ivWorksEmpty'");
    target.tvWorksRed = Utils.findRequiredViewAsType(source, R.id.tv_works_red, "field 'tvWorksRed'", TextView.class);
    target.tvTeacherRed = Utils.findRequiredViewAsType(source, R.id.tv_teacher_red, "field 'tvTeacherRed'", TextView.class);
  }

  @Override
  public void unbind() {
    ReplyListActivity target = this.target;
    // A second unbind() call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.rvWorks = null;
    target.rvTeacher = null;
    target.itemLayout = null;
    target.refreshImage = null;
    target.llWorks = null;
    target.tvWorks = null;
    target.llTeacher = null;
    target.tvTeacher = null;
    target.tabLayout = null;
    target.ivWorksEmpty = null;
    target.tvWorksRed = null;
    target.tvTeacherRed = null;
  }
}
