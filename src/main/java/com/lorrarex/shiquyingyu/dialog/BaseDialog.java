package com.lorrarex.shiquyingyu.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.lorrarex.shiquyingyu.R;

/**
 * Base for plain centred dialogs. Subclasses supply the layout and do their setup in init, which
 * runs after the layout is set.
 */
public abstract class BaseDialog extends Dialog {

    public BaseDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutId());
        init();
    }

    protected abstract int layoutId();

    protected abstract void init();
}
