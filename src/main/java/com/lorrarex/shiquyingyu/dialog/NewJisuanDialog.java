/*
 * Shows a configurable dialog that puts its negative action behind a small arithmetic question:
 * the child must type the value of a random a x b + c before onNegtiveClick fires. The setters
 * only store values. refreshView copies them into the views, fills in default button labels and
 * draws a new question. It runs both in onCreate and after every show, so each display gets a
 * fresh question and changes made between shows take effect. Neither bottom button dismisses the
 * dialog; only the close button does, so the listener decides when to close.
 */
package com.lorrarex.shiquyingyu.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.drarolix.util.YUtils;

import com.lorrarex.shiquyingyu.R;

import java.util.Random;

public class NewJisuanDialog extends Dialog {
    /**
     * Receives positive taps with no condition, and negative taps only after a correct answer.
     */
    public OnClickBottomListener onClickBottomListener;
    private String positive, negtive;
    /**
     * -1 means no custom background; any other value is applied to the root layout.
     */
    private int imageResId = -1;
    private Button positiveBn, negtiveBn,closeBtn;
    private TextView titleTv, messageTv,caTv;
    private EditText valEt;
    /**
     * Expected answer to the question now on screen; refreshView overwrites it each time it runs.
     */
    private int valResult;
    private String title, message;
    private boolean showClose = false;
    private boolean msgCenter;
    private LinearLayout rootLL;

    public NewJisuanDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_new_jisuan);
        setCanceledOnTouchOutside(false);
        initView();
        refreshView();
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
                    // Empty input is ignored without feedback. A wrong number shows a toast and
                    // leaves the dialog open for another try.
                    if(valEt.getText().toString().length() > 0){
                        int res = Integer.parseInt(valEt.getText().toString());
                        if(res == valResult) {
                            onClickBottomListener.onNegtiveClick();
                        }else{
                            YUtils.showToast("结果错误");
                        }
                    }
                }
            }
        });
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void refreshView(){
        if (!TextUtils.isEmpty(title)) {
            titleTv.setText(title);
            titleTv.setVisibility(View.VISIBLE);
        } else {
            titleTv.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(message)) {
            messageTv.setText(message);
            // Gravity is only ever set to center and never reset, so turning msgCenter off later
            // leaves an already centered message as it is.
            if (msgCenter) {
                messageTv.setGravity(Gravity.CENTER);
            }
        }
        // A null or empty label falls back to the built-in default text.
        if (!TextUtils.isEmpty(positive)) {
            positiveBn.setText(positive);
        } else {
            positiveBn.setText( "确定");
        }
        if (!TextUtils.isEmpty(negtive)) {
            negtiveBn.setText(negtive);
        } else {
            negtiveBn.setText("取消");
        }
        if(imageResId != -1){
            rootLL.setBackgroundResource(imageResId);
        }
        if(showClose){
            closeBtn.setVisibility(View.VISIBLE);
        }else{
            closeBtn.setVisibility(View.GONE);
        }

        // 随机出一道 乘法 + 加法 的算术题
        Random r = new Random();
        // factor1 and factor2 range from 1 to 11 and addend from 1 to 99, so valResult lies
        // between 2 and 220; for example 3, 4 and 10 give 3 x 4 + 10 = 22.
        int factor1 =  r.nextInt(11) + 1;
        int factor2 =  r.nextInt(11) + 1;
        int addend =  r.nextInt(99) + 1;
        valResult = factor1*factor2+addend;
        caTv.setText(""+factor1+" x "+factor2+" + "+addend+" = ");
    }

    @Override
    public void show() {
        super.show();
        // On the first show, Dialog.show triggers onCreate, which has already called refreshView.
        // This second call replaces that question, so the question displayed and valResult match.
        refreshView();
    }

    private void initView() {
        negtiveBn = (Button)findViewById(R.id.negtive);
        positiveBn = (Button)findViewById(R.id.positive);
        closeBtn = (Button)findViewById(R.id.close_btn);
        titleTv = (TextView)findViewById(R.id.title);
        messageTv = (TextView)findViewById(R.id.message);
        caTv = (TextView)findViewById(R.id.ca_tv);
        valEt = (EditText)findViewById(R.id.val_et);
        rootLL = findViewById(R.id.dialog_ll);
    }

    public NewJisuanDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }

    public String getMessage() {
        return message;
    }

    public NewJisuanDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public NewJisuanDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getPositive() {
        return positive;
    }

    public NewJisuanDialog setPositive(String positive) {
        this.positive = positive;
        return this;
    }

    public String getNegtive() {
        return negtive;
    }

    public NewJisuanDialog setNegtive(String negtive) {
        this.negtive = negtive;
        return this;
    }

    public int getImageResId() {
        return imageResId;
    }

    public NewJisuanDialog setImageResId(int imageResId) {
        this.imageResId = imageResId;
        return this;
    }

    public boolean isShowClose() {
        return showClose;
    }

    public NewJisuanDialog setShowClose(boolean showClose) {
        this.showClose = showClose;
        return this;
    }

    public NewJisuanDialog setMsgAlgin(boolean center) {
        this.msgCenter = center;
        return this;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public interface OnClickBottomListener{
        public void onPositiveClick();
        public void onNegtiveClick();
    }
}
