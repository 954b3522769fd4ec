/*
 * Wires the views of a SpeakActivity layout into the activity's fields and later releases them.
 * The two-argument constructor finds each view by resource id under a given root and assigns it
 * directly to the matching activity field. The one-argument form uses the window's decor view as
 * that root, so it only works after the content view has been set. unbind() nulls the same fields
 * and drops the target, and it may run only once per binding.
 */
package com.lorrarex.shiquyingyu.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrarex.shiquyingyu.R;
import com.lorrarex.shiquyingyu.view.FakeBoldTextView;

public final class SpeakActivity_ViewBinding implements Unbinder {
  private SpeakActivity target;

  @UiThread
  public SpeakActivity_ViewBinding(SpeakActivity target) {
    // The decor view is the top of the window's hierarchy, so every id inflated by setContentView
    // can be found beneath it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpeakActivity_ViewBinding(SpeakActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is absent or the view is
    // of another class, so a layout missing any of these ids fails at bind time instead of at
    // first use.
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.ivCover, "field 'ivCover'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivStart = Utils.findRequiredViewAsType(source, R.id.ivStart, "field 'ivStart'", ImageView.class);
    target.ftvLyrics = Utils.findRequiredViewAsType(source, R.id.ftvLyrics, "field 'ftvLyrics'", FakeBoldTextView.class);
    target.cb075 = Utils.findRequiredViewAsType(source, R.id.cb075, "field 'cb075'", CheckBox.class);
    target.cb10 = Utils.findRequiredViewAsType(source, R.id.cb10, "field 'cb10'", CheckBox.class);
    target.cb125 = Utils.findRequiredViewAsType(source, R.id.cb125, "field 'cb125'", CheckBox.class);
    target.cb15 = Utils.findRequiredViewAsType(source, R.id.cb15, "field 'cb15'", CheckBox.class);
    target.ivSwitch1 = Utils.findRequiredViewAsType(source, R.id.ivSwitch1, "field 'ivSwitch1'", ImageView.class);
    target.ivSwitch2 = Utils.findRequiredViewAsType(source, R.id.ivSwitch2, "field 'ivSwitch2'", ImageView.class);
    target.ivNext = Utils.findRequiredViewAsType(source, R.id.ivNext, "field 'ivNext'", ImageView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.ivTip = Utils.findRequiredViewAsType(source, R.id.ivTip, "field 'ivTip'", ImageView.class);
    target.coverCardView = Utils.findRequiredViewAsType(source, R.id.coverCardView, "field 'coverCardView'", FrameLayout.class);
    target.clBottom = Utils.findRequiredViewAsType(source, R.id.clBottom, "field 'clBottom'", ConstraintLayout.class);
    target.llLeave = Utils.findRequiredViewAsType(source, R.id.llLeave, "field 'llLeave'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpeakActivity target = this.target;
    // A second call fails here, which works because this.target is cleared before the fields are
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these references lets the view hierarchy be collected even while the activity object
    // itself is still referenced.
    target.ivCover = null;
    target.tvTitle = null;
    target.ivStart = null;
    target.ftvLyrics = null;
    target.cb075 = null;
    target.cb10 = null;
    target.cb125 = null;
    target.cb15 = null;
    target.ivSwitch1 = null;
    target.ivSwitch2 = null;
    target.ivNext = null;
    target.ivBack = null;
    target.ivTip = null;
    target.coverCardView = null;
    target.clBottom = null;
    target.llLeave = null;
  }
}
