/*
 * Shows a fixed notice from its layout with a single confirm image; tapping the image reports
 * onOkClick to the listener set through setOnClickBottomListener. Touching outside does not close
 * it, and the dialog does not dismiss itself on the tap, so the listener has to close it.
 */
package com.lorrarex.shiquyingyu.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lorrarex.shiquyingyu.R;

public class NoNewWordAlertDialog extends Dialog {
    public OnClickBottomListener onClickBottomListener;
    private ImageView okImage;
    private RelativeLayout rootLL;

    public NoNewWordAlertDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_no_new_word_alert);
        setCanceledOnTouchOutside(false);
        initView();
        initEvent();
    }

    private void initEvent() {
        okImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, the tap does nothing.
                if (onClickBottomListener != null) {
                    onClickBottomListener.onOkClick();
                }
            }
        });
    }

    @Override
    public void show() {
        super.show();
    }

    private void initView() {
        rootLL = (RelativeLayout) findViewById(R.id.dialog_ll);
        okImage = (ImageView) findViewById(R.id.ok_image);
    }

    public NoNewWordAlertDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public interface OnClickBottomListener {
        public void onOkClick();
    }
}
