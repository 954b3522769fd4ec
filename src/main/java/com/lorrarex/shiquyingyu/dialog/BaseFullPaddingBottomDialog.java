/*
 * Pins a BaseFullPaddingDialog to the bottom of its window once the parent's onCreate has run.
 */
package com.lorrarex.shiquyingyu.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;

/**
 * Full-width dialog pinned to the bottom of the window.
 */
public abstract class BaseFullPaddingBottomDialog extends BaseFullPaddingDialog {

    public BaseFullPaddingBottomDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // getWindow can be null for a dialog without a window, and then no gravity is set.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
        }
    }
}
