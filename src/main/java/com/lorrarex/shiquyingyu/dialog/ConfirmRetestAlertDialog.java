/*
 * A CustomDialog-themed dialog asking the user to confirm a retest, with cancel and retest buttons
 * routed to a caller-supplied listener. The caller constructs it, sets the listener with the
 * chained setter and calls show. The first show runs onCreate, which inflates the layout and
 * attaches the handlers.
 */
package com.lorrarex.shiquyingyu.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.lorrarex.shiquyingyu.R;

public class ConfirmRetestAlertDialog extends Dialog {
    private Button cancelBtn, retestBtn;
    private RelativeLayout rootLL;
    public OnClickBottomListener onClickBottomListener;

    public ConfirmRetestAlertDialog(Context context){
        super(context, R.style.CustomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_confirm_retest);
        // Outside taps are ignored, and no handler here dismisses, so the listener is responsible
        // for closing.
        setCanceledOnTouchOutside(false);
        // findViewById only works after setContentView, and initEvent needs the buttons that
        // initView assigns.
        initView();
        initEvent();
    }
    private void initEvent(){
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is checked on every tap, so a listener set later still works; a null
                // listener ignores the tap.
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
    public ConfirmRetestAlertDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener){
        this.onClickBottomListener=onClickBottomListener;
        return this;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
