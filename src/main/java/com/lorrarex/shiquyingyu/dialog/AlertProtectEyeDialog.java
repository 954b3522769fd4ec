/*
 * Shows a prioritized eye-protection prompt with three buttons, and each button only forwards its
 * tap to a caller-supplied OnClickBottomListener. Callers configure the dialog through chained
 * setters before showing it. Android runs onCreate on the first show, which inflates
 * dialog_alert_eye, binds the buttons by id and then attaches their click handlers. The dialog
 * never dismisses itself on a tap and ignores touches outside it, so the listener decides when it
 * goes away.
 */
package com.lorrarex.shiquyingyu.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.lorrarex.shiquyingyu.R;
import com.lorrarex.shiquyingyu.utils.BasePriorityDialog;
import com.lorrarex.shiquyingyu.utils.ReadDialogManager;

public class AlertProtectEyeDialog extends BasePriorityDialog {

    private Button positiveBtn, negativeBtn, closeBtn;
    /**
     * The click handlers read this field at tap time, so a listener set or replaced after creation
     * still takes effect.
     */
    public AlertProtectEyeDialog.OnClickBottomListener onClickBottomListener;
    private String positive;
    private boolean showClose = true, msgCenter;
    private boolean isSingle = false;

    @Override
    public int getPriority() {
        // Reports ReadDialogManager's mirror-dialog constant as this dialog's priority.
        return ReadDialogManager.Companion.getMIRROR_DIALOG();
    }

    public AlertProtectEyeDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_alert_eye);
        setCanceledOnTouchOutside(false);
        // initView must come before initEvent, because initEvent dereferences the button fields
        // that initView fills.
        initView();
        refreshView();
        initEvent();
    }

    private void initEvent() {
        positiveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional; with none set, a tap does nothing.
                if (onClickBottomListener != null) {
                    onClickBottomListener.onPositiveClick();
                }
            }
        });
        negativeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickBottomListener != null) {
                    onClickBottomListener.onNegativeClick();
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

    @Override
    public void show() {
        // On the first call super.show triggers onCreate, so the views are bound before
        // refreshView runs here.
        super.show();
        refreshView();
    }

    private void initView() {

        positiveBtn = findViewById(R.id.sure_eye);
        negativeBtn = findViewById(R.id.listen_eye);
        closeBtn = findViewById(R.id.close_btn);

    }

    private void refreshView() {
    }

    /**
     * Returns this so it can be chained with the other setters before show().
     */
    public AlertProtectEyeDialog setOnClickBottomListener(AlertProtectEyeDialog.OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }

    public String getPositive() {
        return positive;
    }

    public AlertProtectEyeDialog setPositive(String positive) {
        this.positive = positive;
        return this;
    }

    public boolean isSingle() {
        return isSingle;
    }

    public AlertProtectEyeDialog setSingle(boolean single) {
        isSingle = single;
        return this;
    }

    /**
     * sure_eye maps to onPositiveClick, listen_eye to onNegativeClick and close_btn to
     * onCancelClick.
     */
    public interface OnClickBottomListener {
        public void onPositiveClick();

        public void onNegativeClick();
        public void onCancelClick();

    }

    public boolean isShowClose() {
        return showClose;
    }

    public AlertProtectEyeDialog setShowClose(boolean showClose) {
        this.showClose = showClose;
        return this;
    }

    public AlertProtectEyeDialog setMsgAlgin(boolean msgCenter) {
        this.msgCenter = msgCenter;
        return this;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
