/*
 * Wires the four views PictureActivity uses into its fields from a source view, and clears them
 * again on unbind. The one-argument form searches the window's decor view, so the layout must be
 * set first, as PictureActivity's onCreate does before calling ButterKnife.bind.
 */
package com.lorrarex.shiquyingyu.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrarex.shiquyingyu.R;

public class PictureActivity_ViewBinding implements Unbinder {
    private PictureActivity target;

    public PictureActivity_ViewBinding(PictureActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PictureActivity_ViewBinding(PictureActivity target, View source) {
        this.target = target;
        // Each lookup reports the quoted field name if the id is missing or the view has the wrong
        // type.
        target.imageBg = Utils.findRequiredViewAsType(source, R.id.image_bg, "field 'imageBg'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.goldNumText = Utils.findRequiredViewAsType(source, R.id.gold_num_text, "field 'goldNumText'", TextView.class);
        target.backBtn = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'backBtn'", ImageView.class);
    }

    @Override
    public void unbind() {
        PictureActivity target = this.target;
        // target is nulled before the fields, so a second unbind throws instead of clearing an
        // activity that has already been released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageBg = null;
        target.tvTitle = null;
        target.goldNumText = null;
        target.backBtn = null;
    }
}
