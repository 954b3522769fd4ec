/*
 * Shows a confirm/cancel dialog whose title, message, button labels, background image and close
 * button are configured through chained setters. onCreate inflates the layout, looks up the views,
 * applies the stored values and wires the buttons. show runs refreshView again after super.show,
 * so values changed between shows take effect. Positive and negative clicks go only to the
 * OnClickBottomListener and do not dismiss the dialog, while the close button dismisses it
 * directly.
 */
package com.lorrarex.shiquyingyu.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorrarex.shiquyingyu.R;

/**
 * 这个弹窗有点特殊，是要弹出图片的
 */

public class UpdateRecoverDialog extends Dialog {

    //底部的布局  更新 取消按钮
    private Button positiveBn, negtiveBn;
    private TextView titleTv, messageTv;//标题  内容

    /**
     * Setters only store these values; nothing reaches the views until refreshView runs from
     * onCreate or show.
     */
    private String title, message, positive, negtive;
    public OnClickBottomListener onClickBottomListener;

    private LinearLayout rootLL;//根布局

    /**
     * -1 means no background resource was set, so the layout's own background is kept.
     */
    private int imageResId = -1;

    private Button closeBtn;
    /**
     * The close button stays hidden unless setShowClose(true) is called before showing.
     */
    private boolean showClose = false;

    /**
     * Only true has an effect. refreshView centers the message but never resets gravity when this
     * is false.
     */
    private boolean msgCenter;


    public UpdateRecoverDialog(Context context) {
        super(context, com.lorrarex.shiquyingyu.R.style.CustomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_update_recover);
        setCanceledOnTouchOutside(false);
        // Order matters: refreshView and initEvent use the view fields that initView fills, and
        // they would be null before it.
        initView();
        refreshView();
        initEvent();
    }

    /**
     * 初始化事件
     */
    private void initEvent() {
        // 确定
        positiveBn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (onClickBottomListener != null) {
                    onClickBottomListener.onPositiveClick();
                }
            }
        });

        // 取消
        negtiveBn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (onClickBottomListener != null) {
                    onClickBottomListener.onNegtiveClick();
                }
            }
        });

        // 关闭
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

    }

    private void refreshView() {
        // A null or empty title hides the title view entirely, so no blank row is left.
        if (!TextUtils.isEmpty(title)) {
            titleTv.setText(title);
            titleTv.setVisibility(View.VISIBLE);
        } else {
            titleTv.setVisibility(View.GONE);
        }

        // When the message is empty, the text view keeps whatever the layout or an earlier show
        // put in it.
        if (!TextUtils.isEmpty(message)) {
            messageTv.setText(message);
            if (msgCenter) {
                messageTv.setGravity(Gravity.CENTER);
            }
        }

        // Null or empty labels fall back to the default confirm and cancel text, so neither button
        // is blank.
        if (!TextUtils.isEmpty(positive)) {
            positiveBn.setText(positive);
        } else {
            positiveBn.setText("确定");
        }

        if (!TextUtils.isEmpty(negtive)) {
            negtiveBn.setText(negtive);
        } else {
            negtiveBn.setText("取消");
        }

        if (imageResId != -1) {
            rootLL.setBackgroundResource(imageResId);
        }

        if (showClose) {
            closeBtn.setVisibility(View.VISIBLE);
        } else {
            closeBtn.setVisibility(View.GONE);
        }
    }

    /**
     * On the first call, super.show creates the dialog and onCreate already runs refreshView, so
     * this pass repeats it. On later calls this is the only pass that picks up new setter values.
     */
    public void show() {
        super.show();
        refreshView();
    }

    private void initView() {
        negtiveBn = findViewById(R.id.negtive);
        positiveBn = findViewById(R.id.positive);
        closeBtn = findViewById(R.id.close_btn);
        titleTv = findViewById(R.id.title);
        messageTv = findViewById(R.id.message);
        rootLL = findViewById(R.id.dialog_ll);
    }

    /**
     * The listener is read at click time, not when the buttons are wired, so it can be set or
     * replaced after creation.
     */
    public UpdateRecoverDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }

    public String getMessage() {
        return message;
    }

    public UpdateRecoverDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public UpdateRecoverDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getPositive() {
        return positive;
    }

    public UpdateRecoverDialog setPositive(String positive) {
        this.positive = positive;
        return this;
    }

    public String getNegtive() {
        return negtive;
    }

    public UpdateRecoverDialog setNegtive(String negtive) {
        this.negtive = negtive;
        return this;
    }

    public int getImageResId() {
        return imageResId;
    }

    public UpdateRecoverDialog setImageResId(int imageResId) {
        this.imageResId = imageResId;
        return this;
    }

    public boolean isShowClose() {
        return showClose;
    }

    public UpdateRecoverDialog setShowClose(boolean showClose) {
        this.showClose = showClose;
        return this;
    }

    public UpdateRecoverDialog setMsgAlgin(boolean center) {
        this.msgCenter = center;
        return this;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public interface OnClickBottomListener {
        /**
         * 点击确定按钮事件
         */
        public void onPositiveClick();

        /**
         * 点击取消按钮事件
         */
        public void onNegtiveClick();
    }
}
