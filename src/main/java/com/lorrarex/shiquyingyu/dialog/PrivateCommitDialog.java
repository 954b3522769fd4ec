/*
 * Shows a two-button confirmation whose title, message and button labels come from chained setters
 * and are copied into the layout views only when show runs. A field left null keeps whatever text
 * the layout defines, so the caller overrides only what it needs. Taps go straight to
 * OnClickBottomListener without dismissing, leaving the caller to close the dialog; touches
 * outside are ignored.
 */
package com.lorrarex.shiquyingyu.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorrarex.shiquyingyu.R;

public class PrivateCommitDialog extends Dialog {
    /**
     * Label overrides; null keeps the layout's own text.
     */
    private String positive, negtive;
    private String title, message;
    private Button positiveBn, negtiveBn;
    private TextView titleTv, messageTv;
    private LinearLayout rootLL;
    /**
     * When true, the message is centered on the next show; false leaves the layout's gravity.
     */
    private boolean msgCenter;
    public OnClickBottomListener onClickBottomListener;

    public PrivateCommitDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_private_alert);
        setCanceledOnTouchOutside(false);
        initView();
        initEvent();
    }

    private void initEvent() {
        positiveBn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickBottomListener != null) {
                    onClickBottomListener.onPositiveClick();
                }
            }
        });
        negtiveBn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickBottomListener != null) {
                    onClickBottomListener.onNegtiveClick();
                }
            }
        });
    }

    private void initView() {
        negtiveBn = (Button) findViewById(R.id.negtive);
        positiveBn = (Button) findViewById(R.id.positive);
        titleTv = (TextView) findViewById(R.id.title);
        messageTv = (TextView) findViewById(R.id.message);
        rootLL = (LinearLayout) findViewById(R.id.dialog_ll);
    }

    public PrivateCommitDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }

    public String getMessage() {
        return message;
    }

    public PrivateCommitDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public PrivateCommitDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getPositive() {
        return positive;
    }

    public PrivateCommitDialog setPositive(String positive) {
        this.positive = positive;
        return this;
    }

    public String getNegtive() {
        return negtive;
    }

    public PrivateCommitDialog setNegtive(String negtive) {
        this.negtive = negtive;
        return this;
    }

    public PrivateCommitDialog setMsgAlgin(boolean center) {
        this.msgCenter = center;
        return this;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void show() {
        super.show();
        // Refreshes after super.show because onCreate, which looks up the views, runs during the
        // first show; calling it earlier would hit null views.
        refreshView();
    }

    private void refreshView() {
        // Only null is skipped here, so an empty string is applied and blanks the view, unlike the
        // empty check in NewJisuanDialog.
        if (title != null) {
            titleTv.setText(title);
        }
        if (message != null) {
            messageTv.setText(message);
        }
        if (positive != null) {
            positiveBn.setText(positive);
        }
        if (negtive != null) {
            negtiveBn.setText(negtive);
        }
        // Gravity is never reset, so once centered the message stays centered on later shows of
        // the same instance.
        if (msgCenter) {
            messageTv.setGravity(Gravity.CENTER);
        }
    }

    public interface OnClickBottomListener{
        public void onPositiveClick();
        public void onNegtiveClick();
    }
}
