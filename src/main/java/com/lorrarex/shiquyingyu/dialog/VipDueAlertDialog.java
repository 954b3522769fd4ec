/*
 * Shows a prompt whose close and lesson buttons forward clicks to an OnClickBottomListener without
 * dismissing the dialog themselves. It extends BasePriorityDialog and reports its priority as the
 * EXPIRE_DIALOG value from ReadDialogManager's companion object. onCreate inflates the layout,
 * disables cancel on outside touch, then finds the views and wires the clicks in that order.
 */
package com.lorrarex.shiquyingyu.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.lorrarex.shiquyingyu.R;
import com.lorrarex.shiquyingyu.utils.BasePriorityDialog;
import com.lorrarex.shiquyingyu.utils.ReadDialogManager;

/**
 * 会员到期提示框
 */

public class VipDueAlertDialog extends BasePriorityDialog {
    private RelativeLayout rootLL;
    private Button closeBtn;

    public OnClickBottomListener onClickBottomListener;

    private Button getClassBtn;

    public VipDueAlertDialog(Context context) {
        super(context, com.lorrarex.shiquyingyu.R.style.CustomDialog);

    }


    @Override
    public int getPriority() {
        // The value is read from ReadDialogManager on every call rather than stored in this
        // dialog.
        return ReadDialogManager.Companion.getEXPIRE_DIALOG();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_vip_due_alert);
        setCanceledOnTouchOutside(false);
        // initView must come before initEvent, which sets listeners on the button fields that
        // initView fills.
        initView();
        initEvent();
    }

    /**
     * 初始化事件
     */
    private void initEvent() {
        // Close does not dismiss; that is left to onCancelClick. With no listener set, the click
        // does nothing.
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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

    public void show() {
        super.show();
    }

    private void initView() {
        rootLL = findViewById(R.id.dialog_ll);
        getClassBtn = findViewById(R.id.get_class_btn);
        closeBtn = findViewById(R.id.close_btn);
    }

    /**
     * Returns this for chaining. The listener is looked up on each click, so setting it after
     * creation still works.
     */
    public VipDueAlertDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }

    public void dismiss() {
        super.dismiss();
    }

    public interface OnClickBottomListener {
        /**
         * 点击取消
         */
        public void onCancelClick();

        /**
         * 点击课程按钮
         */
        public void onLessonClick();

    }
}
