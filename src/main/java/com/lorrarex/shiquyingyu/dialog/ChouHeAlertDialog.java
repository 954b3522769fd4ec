/*
 * Shows a plain dialog from dialog_chou with a message and three buttons, and each button forwards
 * its tap to an optional OnClickBottomListener without dismissing the dialog. The message is
 * copied into its TextView only during onCreate, so setMessageStr must be called before the first
 * show. Later changes to messageStr don't reach the screen. Touching outside the dialog does not
 * cancel it.
 */
package com.lorrarex.shiquyingyu.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorrarex.shiquyingyu.R;

public class ChouHeAlertDialog extends Dialog {

    private Button negative, positive, closeBtn;
    public ChouHeAlertDialog.OnClickBottomListener onClickBottomListener;
    private RelativeLayout rootLL;
    public String messageStr;
    public String getMessageStr() {
        return messageStr;
    }
    public void setMessageStr(String messageStr) {
        this.messageStr = messageStr;
    }
    private TextView messageText;

    public ChouHeAlertDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_chou);
        setCanceledOnTouchOutside(false);
        // initView runs before initEvent because the click handlers are attached to the fields it
        // looks up.
        initView();
        initEvent();
    }

    private void initEvent() {
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Handlers read the listener at tap time, so it may be set or replaced after the
                // dialog is created.
                if (onClickBottomListener != null) {
                    onClickBottomListener.onCancelClick();
                }
            }
        });
        negative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickBottomListener != null) {
                    onClickBottomListener.onNegativeClick();
                }
            }
        });
        positive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickBottomListener != null) {
                    onClickBottomListener.onPositiveClick();
                }
            }
        });

    }

    @Override
    public void show() {
        super.show();
    }

    private void initView() {
        rootLL = findViewById(R.id.dialog_ll);
        negative = findViewById(R.id.negative_btn);
        positive = findViewById(R.id.positive_btn);
        closeBtn = findViewById(R.id.close_btn);
        messageText = findViewById(R.id.game_review_alert_message);
        messageText.setText(messageStr);
    }

    /**
     * Sets the listener for the dialog's buttons.
     */
    public ChouHeAlertDialog setOnClickBottomListener(ChouHeAlertDialog.OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }

    /**
     * positive_btn maps to onPositiveClick, negative_btn to onNegativeClick and close_btn to
     * onCancelClick.
     */
    public interface OnClickBottomListener {
        public void onPositiveClick();

        public void onNegativeClick();

        public void onCancelClick();

    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
