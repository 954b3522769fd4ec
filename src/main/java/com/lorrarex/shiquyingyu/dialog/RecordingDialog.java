/*
 * Shows a configurable dialog with a title, a message and up to three buttons, each reporting taps
 * to an OnClickBottomListener. Callers chain setters to store texts, visibility flags and message
 * alignment, then call show(). refreshView copies the stored values onto the views in onCreate and
 * again after every show(). It only ever sets text or makes a button visible, so empty values keep
 * the layout's defaults, and setting a flag back to false does not hide a button already shown. No
 * button dismisses the dialog by itself.
 */
package com.lorrarex.shiquyingyu.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lorrarex.shiquyingyu.R;

public class RecordingDialog extends Dialog {
    private String title;
    private String message;
    private String negtiveMessage;
    private Button negtiveBn;
    private Button positiveBn;
    private TextView titleTv;
    private TextView messageTv;
    private String positiveMessage;
    public OnClickBottomListener onClickBottomListener;
    private boolean isNegtiveBtn;
    private boolean isPositiveBtn;
    private boolean isCloseBtn;
    private boolean msgCenter;
    private Button closeBtn;

    public RecordingDialog(Context context) {
        super(context, R.style.CustomDialog);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_recoding);

        setCanceledOnTouchOutside(false);
        // initView has to come first because refreshView and initEvent both use the views it
        // finds.
        initView();
        refreshView();
        initEvent();
    }

    private void initView() {
        positiveBn = findViewById(R.id.positive);
        negtiveBn = findViewById(R.id.negtive);
        closeBtn = findViewById(R.id.close_btn);
        titleTv = findViewById(R.id.title);
        messageTv = findViewById(R.id.message);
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

        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickBottomListener != null) {
                    onClickBottomListener.onCancelClick();
                }
            }
        });
    }

    /**
     * Takes effect only when a non-empty message is set, and it can only switch to centered; false
     * keeps the layout's gravity.
     */
    public RecordingDialog setMsgAlgin(boolean center) {
        msgCenter = center;
        return this;
    }

    public RecordingDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    /**
     * Takes a String, so it overloads Dialog.setTitle(CharSequence) rather than overriding it.
     * Calls with a String argument land here, store the text for titleTv and leave the window
     * title untouched.
     */
    public RecordingDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public RecordingDialog setNegtiveMessage(String message) {
        this.negtiveMessage = message;
        return this;
    }

    public RecordingDialog setPositiveMessage(String message) {
        this.positiveMessage = message;
        return this;
    }

    public RecordingDialog setCloseBtnVisible(boolean is) {
        this.isCloseBtn = is;
        return this;
    }

    public RecordingDialog setPositiveBtnVisible(boolean is) {
        this.isPositiveBtn = is;
        return this;
    }

    public RecordingDialog setNegtiveBtnVisible(boolean is) {
        this.isNegtiveBtn = is;
        return this;
    }

    @Override
    public void show() {
        // The first show() creates the dialog, and onCreate has already run refreshView; this
        // second call applies values changed between two show() calls. Setters called while the
        // dialog is on screen take effect only at the next show().
        super.show();
        refreshView();
    }

    public RecordingDialog setOnClickBottomListener(RecordingDialog.OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }

    private void refreshView() {
        if (!TextUtils.isEmpty(title)) {
            titleTv.setText(title);
        }
        if (!TextUtils.isEmpty(message)) {
            messageTv.setText(message);
            if (msgCenter) {
                messageTv.setGravity(Gravity.CENTER);
            }
        }

        if (!TextUtils.isEmpty(negtiveMessage)) {
            negtiveBn.setText(negtiveMessage);
        }
        if (!TextUtils.isEmpty(positiveMessage)) {
            positiveBn.setText(positiveMessage);
        }
        // The flags can only turn buttons on; each button's starting visibility comes from the
        // layout.
        if (isCloseBtn) {
            closeBtn.setVisibility(View.VISIBLE);
        }
        if (isNegtiveBtn) {
            negtiveBn.setVisibility(View.VISIBLE);
        }
        if (isPositiveBtn) {
            positiveBn.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public interface OnClickBottomListener {
        void onPositiveClick();

        void onNegtiveClick();

        void onCancelClick();
    }
}
