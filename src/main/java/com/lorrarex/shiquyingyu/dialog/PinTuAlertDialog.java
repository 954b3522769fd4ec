/*
 * Shows a fixed prompt from its layout with one get-lesson button and a close button, forwarding
 * them to onLessonClick and onCancelClick. Neither tap dismisses the dialog here and touches
 * outside are ignored, so the listener must close it. With no listener set, both buttons do
 * nothing.
 */
package com.lorrarex.shiquyingyu.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.lorrarex.shiquyingyu.R;

public class PinTuAlertDialog extends Dialog {
    public OnClickBottomListener onClickBottomListener;
    private Button getClassBtn,closeBtn;
    private RelativeLayout rootLL;

    public PinTuAlertDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_pin_tu);
        setCanceledOnTouchOutside(false);
        initView();
        initEvent();
    }

    private void initEvent() {
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickBottomListener != null) {
                    onClickBottomListener.onCancelClick();
                }
            }
        });
        // The get-lesson button is the only path to onLessonClick.
        getClassBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickBottomListener != null) {
                    onClickBottomListener.onLessonClick();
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
        getClassBtn = (Button) findViewById(R.id.get_class_btn);
        closeBtn = (Button) findViewById(R.id.close_btn);
    }

    public PinTuAlertDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public interface OnClickBottomListener{
        public void onLessonClick();
        public void onCancelClick();
    }
}
