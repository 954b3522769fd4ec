/*
 * Shows a fixed offer from its layout with a get-lesson button, a think-again button and a close
 * button, and forwards taps to OnClickBottomListener. Close and think-again both map to
 * onCancelClick, so the caller cannot tell them apart; get-lesson maps to onLessonClick. No button
 * dismisses the dialog here and touches outside are ignored, so the listener's handlers must close
 * it.
 */
package com.lorrarex.shiquyingyu.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.lorrarex.shiquyingyu.R;

public class OneChanceAlertDialog extends Dialog {
    public OnClickBottomListener onClickBottomListener;
    private Button getClassBtn, thinkAgainBtn,closeBtn;
    private RelativeLayout rootLL;

    public OneChanceAlertDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_one_chance);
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
        // Routed to the same callback as the close button.
        thinkAgainBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickBottomListener != null) {
                    onClickBottomListener.onCancelClick();
                }
            }
        });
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
        thinkAgainBtn = (Button) findViewById(R.id.think_again_btn);
        closeBtn = (Button) findViewById(R.id.close_btn);
    }

    public OneChanceAlertDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * onLessonClick comes from the get-lesson button; onCancelClick comes from either of the other
     * two buttons.
     */
    public interface OnClickBottomListener{
        public void onLessonClick();
        public void onCancelClick();
    }
}
