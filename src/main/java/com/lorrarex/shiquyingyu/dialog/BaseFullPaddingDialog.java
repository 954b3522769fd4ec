/*
 * Gives subclasses a priority dialog that spans the full window width with no decor padding.
 * Subclasses only supply a layout id and set up their views in init.
 */
package com.lorrarex.shiquyingyu.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.lorrarex.shiquyingyu.R;
import com.lorrarex.shiquyingyu.utils.BasePriorityDialog;

public abstract class BaseFullPaddingDialog extends BasePriorityDialog {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set first, and the width is widened and padding cleared before init runs.
        // This order lets init work on views that are already inflated and sized.
        setContentView(layoutId());
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setAttributes(lp);
        init();
    }

    protected abstract int layoutId();
    protected abstract void init();

    public BaseFullPaddingDialog(Context context) {
        super(context, R.style.CustomDialog);
    }
}
