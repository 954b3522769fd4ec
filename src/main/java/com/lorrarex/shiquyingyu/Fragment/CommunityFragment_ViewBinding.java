/*
 * Connects the annotated view fields of CommunityFragment to the views of its inflated layout, and
 * later clears them. The constructor looks up each id under the given root view and assigns the
 * view to the matching field. unbind drops the fragment reference and sets those same fields back
 * to null.
 */
package com.lorrarex.shiquyingyu.Fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrarex.shiquyingyu.R;
import com.lorrarex.shiquyingyu.view.NoScrollGridView;
import com.lorrarex.shiquyingyu.view.NoScrollListView;
import com.lorrarex.shiquyingyu.view.PullToRefresh.view.PullableScrollView;
import com.lorrarex.shiquyingyu.view.SwitchReformedView;

public class CommunityFragment_ViewBinding implements Unbinder {
  private CommunityFragment target;

  public CommunityFragment_ViewBinding(CommunityFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing or the view has another type, and names
    // the quoted field in the message, so a layout mismatch fails here instead of later with a
    // null field.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", PullableScrollView.class);
    target.ivBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'ivBanner'", ImageView.class);
    target.cm_dialog = Utils.findRequiredViewAsType(source, R.id.cm_dialog, "field 'cm_dialog'", Button.class);
    target.gvCommunity = Utils.findRequiredViewAsType(source, R.id.gv_community, "field 'gvCommunity'", NoScrollGridView.class);
    target.lv_community_first = Utils.findRequiredViewAsType(source, R.id.lv_community_first, "field 'lv_community_first'", NoScrollListView.class);
    target.gvCommunity_second = Utils.findRequiredViewAsType(source, R.id.gv_community_second, "field 'gvCommunity_second'", NoScrollGridView.class);
    target.leftmark = Utils.findRequiredViewAsType(source, R.id.left_mark, "field 'leftmark'", ImageView.class);
    target.rightmark = Utils.findRequiredViewAsType(source, R.id.right_mark, "field 'rightmark'", ImageView.class);
    target.community_switch = Utils.findRequiredViewAsType(source, R.id.community_switch, "field 'community_switch'", SwitchReformedView.class);
  }

  @Override
  public void unbind() {
    CommunityFragment target = this.target;
    // A second call to unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These are the same nine fields that the constructor assigned.
    target.scrollView = null;
    target.ivBanner = null;
    target.cm_dialog = null;
    target.gvCommunity = null;
    target.lv_community_first = null;
    target.gvCommunity_second = null;
    target.leftmark = null;
    target.rightmark = null;
    target.community_switch = null;
  }
}
