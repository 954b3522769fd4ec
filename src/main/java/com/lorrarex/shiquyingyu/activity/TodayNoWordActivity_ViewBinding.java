/*
 * Binds each view field of TodayNoWordActivity to the view with the matching id under a root view,
 * and clears those fields on unbind. The one-argument constructor uses the activity window's decor
 * view as the root. ButterKnife's findRequiredViewAsType throws if a view is missing or has
 * another type, so a layout without one of these ids fails at bind time.
 */
package com.lorrarex.shiquyingyu.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrarex.shiquyingyu.R;

public class TodayNoWordActivity_ViewBinding implements Unbinder {
    private TodayNoWordActivity target;

    public TodayNoWordActivity_ViewBinding(TodayNoWordActivity target) {
        // The decor view lets every id in the activity's content layout be found.
        this(target, target.getWindow().getDecorView());
    }

    public TodayNoWordActivity_ViewBinding(TodayNoWordActivity target, View source) {
        this.target = target;

        target.bgRelativeLayout = Utils.findRequiredViewAsType(source, R.id.bg_relative_layout, "field 'bgRelativeLayout'", RelativeLayout.class);
        target.codeImage = Utils.findRequiredViewAsType(source, R.id.code_image, "field 'codeImage'", ImageView.class);
        target.shareLayout = Utils.findRequiredViewAsType(source, R.id.share_layout, "field 'shareLayout'", LinearLayout.class);
        target.shareBackLayout = Utils.findRequiredViewAsType(source, R.id.share_back_layout, "field 'shareBackLayout'", LinearLayout.class);
        target.shareImage = Utils.findRequiredViewAsType(source, R.id.share_image, "field 'shareImage'", ImageView.class);
        target.shareClockInImage = Utils.findRequiredViewAsType(source, R.id.share_clock_in_image, "field 'shareClockInImage'", ImageView.class);
        target.backImage = Utils.findRequiredViewAsType(source, R.id.back_image, "field 'backImage'", ImageView.class);
        target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.goldNumText = Utils.findRequiredViewAsType(source, R.id.gold_num_text, "field 'goldNumText'", TextView.class);
        target.backBtn = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'backBtn'", ImageView.class);
    }

    @Override
    public void unbind() {
        TodayNoWordActivity target = this.target;
        // A second unbind call throws here, because the target was already set to null by the
        // first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first makes any later unbind fail fast, before the fields are
        // touched again.
        this.target = null;

        // Setting the fields to null drops the activity's references to its views once they are no
        // longer needed.
        target.bgRelativeLayout = null;
        target.codeImage = null;
        target.shareLayout = null;
        target.shareBackLayout = null;
        target.shareImage = null;
        target.shareClockInImage = null;
        target.backImage = null;
        target.nameTv = null;
        target.tvTitle = null;
        target.goldNumText = null;
        target.backBtn = null;
    }
}
