/*
 * A two-button dialog in the CustomDialog theme that confirms quitting a test, reporting cancel or
 * retest taps to a caller-supplied listener. After construction the caller chains
 * setOnClickBottomListener and calls show. On the first show, onCreate inflates the layout, finds
 * the buttons and attaches their handlers.
 */
package com.lorrarex.shiquyingyu.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.lorrarex.shiquyingyu.R;

public class ConfirmQuitTestAlertDialog extends Dialog {
    private Button cancelBtn, retestBtn;
    private RelativeLayout rootLL;
    public OnClickBottomListener onClickBottomListener;

    public ConfirmQuitTestAlertDialog(Context context){
        super(context, R.style.CustomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_confirm_quit_test);
        // Outside taps do not close it, and the handlers only notify the listener, so the listener
        // must call dismiss.
        setCanceledOnTouchOutside(false);
        // setContentView has to come first for findViewById to find the buttons, and initEvent
        // needs those buttons to be non-null.
        initView();
        initEvent();
    }
    private void initEvent(){
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener attached, the tap is silently dropped; the check happens per
                // click, not at wiring time.
                if (onClickBottomListener!=null)
                    onClickBottomListener.onCancelClick();
            }
        });
        retestBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickBottomListener!=null)
                    onClickBottomListener.onRetestClick();
            }
        });
    }

    @Override
    public void show() {
        super.show();
    }
    private void initView(){
        rootLL=findViewById(R.id.dialog_ll);
        retestBtn=findViewById(R.id.retest_btn);
        cancelBtn=findViewById(R.id.cancel_retest_btn);
    }
    public interface OnClickBottomListener{
        void onCancelClick();
        void onRetestClick();
    }
    public ConfirmQuitTestAlertDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener){
        this.onClickBottomListener=onClickBottomListener;
        return this;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
