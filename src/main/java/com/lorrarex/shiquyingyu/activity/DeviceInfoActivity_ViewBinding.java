/*
 * Binds eight views of DeviceInfoActivity's layout onto the activity's fields when constructed,
 * and clears those fields again in unbind. The one-argument constructor searches the window's
 * decor view, while the two-argument one searches any given view. Each lookup throws if its id is
 * absent or the view has the wrong type.
 */
package com.lorrarex.shiquyingyu.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrarex.shiquyingyu.R;

public class DeviceInfoActivity_ViewBinding implements Unbinder {
  private DeviceInfoActivity target;

  /**
   * Uses the decor view as the search root, so the activity's content view must already be set
   * before this runs.
   */
  public DeviceInfoActivity_ViewBinding(DeviceInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeviceInfoActivity_ViewBinding(DeviceInfoActivity target, View source) {
    this.target = target;

    target.versionText = Utils.findRequiredViewAsType(source, R.id.version_right, "field 'versionText'", TextView.class);
    target.typeText = Utils.findRequiredViewAsType(source, R.id.type_right, "field 'typeText'", TextView.class);
    target.systemText = Utils.findRequiredViewAsType(source, R.id.system_right, "field 'systemText'", TextView.class);
    target.networkText = Utils.findRequiredViewAsType(source, R.id.network_right, "field 'networkText'", TextView.class);
    target.cacheText = Utils.findRequiredViewAsType(source, R.id.cache_right, "field 'cacheText'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'backBtn'", ImageView.class);
    target.tvAppID = Utils.findRequiredViewAsType(source, R.id.tvAppIDText, "field 'tvAppID'", TextView.class);
  }

  @Override
  public void unbind() {
    DeviceInfoActivity target = this.target;
    // Clearing target first makes a second unbind call fail fast instead of nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.versionText = null;
    target.typeText = null;
    target.systemText = null;
    target.networkText = null;
    target.cacheText = null;
    target.tvTitle = null;
    target.backBtn = null;
    target.tvAppID = null;
  }
}
