/*
 * A dialog with a close button and a get-class button that forwards each tap to the matching
 * listener method. Touches outside do not cancel it. Neither button dismisses it on its own, not
 * even the close button, so the listener decides when it closes. onCreate finds the views and then
 * wires the handlers. Each handler reads the listener field when the tap happens, so a listener
 * set at any point before the tap is used.
 */
package com.lorrarex.shiquyingyu.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.lorrarex.shiquyingyu.R;

public class LimitAlertDialog extends Dialog {
    private RelativeLayout rootLL;
    private Button closeBtn;
    private Button getClassBtn;

    public OnClickBottomListener onClickBottomListener;

    public interface OnClickBottomListener {
        void onCancelClick();

        void onLessonClick();
    }

    public LimitAlertDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_limit);

        setCanceledOnTouchOutside(false);

        initView();
        initEvent();
    }

    private void initEvent() {
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, the close button does nothing and the dialog remains on
                // screen.
                if (onClickBottomListener != null) {
                    onClickBottomListener.onCancelClick();
                }
            }
        });

        getClassBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same null guard as the close button. The get-class tap is ignored until a
                // listener is set.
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

    public LimitAlertDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
