/*
 * Assigns eleven SettingActivity view fields from their resource ids and nulls them again on
 * unbind. The one-argument constructor uses the window's decor view as the search root. The
 * two-argument constructor does the lookups, and each one throws if its id is missing or the view
 * has another type. unbind works once: it clears its target reference first, so a repeat call
 * throws instead of touching the activity.
 */
package com.lorrarex.shiquyingyu.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrarex.shiquyingyu.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Searching from the decor view requires the activity's layout to be set already, otherwise
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    // The quoted field name appears only in the exception message when a lookup fails.
    target.info_btn = Utils.findRequiredViewAsType(source, R.id.info_btn, "field 'info_btn'", Button.class);
    target.logout_btn = Utils.findRequiredViewAsType(source, R.id.logout_btn, "field 'logout_btn'", Button.class);
    target.clear_btn = Utils.findRequiredViewAsType(source, R.id.clear_btn, "field 'clear_btn'", Button.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'backBtn'", ImageView.class);
    target.voiceSwitch = Utils.findRequiredViewAsType(source, R.id.voice_right, "field 'voiceSwitch'", Switch.class);
    target.clVersionUpdate = Utils.findRequiredViewAsType(source, R.id.clVersionUpdate, "field 'clVersionUpdate'", ConstraintLayout.class);
    target.tvVersionTip = Utils.findRequiredViewAsType(source, R.id.tvVersionTip, "field 'tvVersionTip'", TextView.class);
    // viewRedPoint is declared as a plain View, so it needs no type check and uses
    // findRequiredView instead of the typed variant.
    target.viewRedPoint = Utils.findRequiredView(source, R.id.viewRedPoint, "field 'viewRedPoint'");
    target.account_safety_btn = Utils.findRequiredViewAsType(source, R.id.account_safety_btn, "field 'account_safety_btn'", Button.class);
    target.accountSafetyLy = Utils.findRequiredViewAsType(source, R.id.account_safety_ly, "field 'accountSafetyLy'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // Reached on a second unbind because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field lets the view hierarchy go while the activity object itself lives on.
    target.info_btn = null;
    target.logout_btn = null;
    target.clear_btn = null;
    target.tvTitle = null;
    target.backBtn = null;
    target.voiceSwitch = null;
    target.clVersionUpdate = null;
    target.tvVersionTip = null;
    target.viewRedPoint = null;
    target.account_safety_btn = null;
    target.accountSafetyLy = null;
  }
}
