/*
 * A confirmation dialog in the CustomDialog theme with a cancel and a retest button, each
 * forwarded to a caller-supplied listener. The caller constructs it, chains
 * setOnClickBottomListener and calls show. The first show runs onCreate, which inflates this
 * dialog's own layout and then wires the buttons.
 */
package com.lorrarex.shiquyingyu.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.lorrarex.shiquyingyu.R;

public class ConfirmAdvanceQuit2AlertDialog extends Dialog {
    private Button cancelBtn, retestBtn;
    private RelativeLayout rootLL;
    public OnClickBottomListener onClickBottomListener;

    public ConfirmAdvanceQuit2AlertDialog(Context context){
        super(context, R.style.CustomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_confirm_advance_quit2);
        // Tapping outside the window is ignored, and the handlers below never dismiss, so closing
        // is left to the listener.
        setCanceledOnTouchOutside(false);
        // The order matters: views exist only after setContentView, and initEvent dereferences the
        // buttons that initView assigns.
        initView();
        initEvent();
    }
    private void initEvent(){
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is looked up on each tap, so it may be set or replaced at any time;
                // a null listener makes the tap a no-op.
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
    public ConfirmAdvanceQuit2AlertDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener){
        this.onClickBottomListener=onClickBottomListener;
        return this;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
