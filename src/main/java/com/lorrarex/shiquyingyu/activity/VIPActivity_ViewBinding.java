/*
 * Connects VIPActivity's annotated view fields to the views under a root view, and routes clicks
 * on the OK button and the three text links to its onClick. The constructor looks up each view by
 * id and fails if one is missing. It keeps the four clickable views so unbind can later detach
 * their listeners and clear every field. Binding must happen after the layout is set, and unbind
 * may run only once.
 */
package com.lorrarex.shiquyingyu.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.view.CircleImageView;

import com.lorrarex.shiquyingyu.R;
import com.lorrarex.shiquyingyu.view.NoScrollGridView;

public class VIPActivity_ViewBinding implements Unbinder {
  private VIPActivity target;

  private View view2131296603;

  private View view2131297331;

  private View view2131297316;

  private View view2131297257;

  public VIPActivity_ViewBinding(VIPActivity target) {
    // Uses the window's decor view as the root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public VIPActivity_ViewBinding(final VIPActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted text names the field in that error.
    target.headIv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'headIv'", CircleImageView.class);
    target.nickTv = Utils.findRequiredViewAsType(source, R.id.nick_tv, "field 'nickTv'", TextView.class);
    target.vipTipTv = Utils.findRequiredViewAsType(source, R.id.vip_tip_tv, "field 'vipTipTv'", TextView.class);
    target.gv = Utils.findRequiredViewAsType(source, R.id.gv, "field 'gv'", NoScrollGridView.class);
    // Each clickable view is kept in its own field and given a debouncing listener, which filters
    // rapid repeat clicks. All four listeners call the same onClick, which switches on the view
    // id.
    view = Utils.findRequiredView(source, R.id.ok_btn, "field 'okBtn' and method 'onClick'");
    target.okBtn = Utils.castView(view, R.id.ok_btn, "field 'okBtn'", Button.class);
    view2131297257 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.protocol_tv, "field 'protocolTv' and method 'onClick'");
    target.protocolTv = Utils.castView(view, R.id.protocol_tv, "field 'protocolTv'", TextView.class);
    view2131297331 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.private_tv, "field 'privateTv' and method 'onClick'");
    target.privateTv = Utils.castView(view, R.id.private_tv, "field 'privateTv'", TextView.class);
    view2131297316 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.contact_tv, "field 'contactTv' and method 'onClick'");
    target.contactTv = Utils.castView(view, R.id.contact_tv, "field 'contactTv'", TextView.class);
    view2131296603 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'backBtn'", ImageView.class);
    target.vipRightImage = Utils.findRequiredViewAsType(source, R.id.vip_right_image, "field 'vipRightImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    VIPActivity target = this.target;
    // A second call throws, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headIv = null;
    target.nickTv = null;
    target.vipTipTv = null;
    target.gv = null;
    target.okBtn = null;
    target.protocolTv = null;
    target.privateTv = null;
    target.contactTv = null;
    target.tvTitle = null;
    target.backBtn = null;
    target.vipRightImage = null;

    // Removing the listeners stops the views from calling back into the activity after unbinding.
    view2131297257.setOnClickListener(null);
    view2131297257 = null;
    view2131297331.setOnClickListener(null);
    view2131297331 = null;
    view2131297316.setOnClickListener(null);
    view2131297316 = null;
    view2131296603.setOnClickListener(null);
    view2131296603 = null;
  }
}
