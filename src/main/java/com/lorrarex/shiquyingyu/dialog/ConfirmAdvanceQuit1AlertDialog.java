/*
 * A two-button confirmation dialog in the CustomDialog theme that forwards taps to a
 * caller-supplied listener. The caller constructs it, chains setOnClickBottomListener and calls
 * show. Dialog.show runs onCreate on the first show, which inflates the layout and wires both
 * buttons.
 */
package com.lorrarex.shiquyingyu.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.lorrarex.shiquyingyu.R;

public class ConfirmAdvanceQuit1AlertDialog extends Dialog {
    private Button cancelBtn, retestBtn;
    private RelativeLayout rootLL;
    public OnClickBottomListener onClickBottomListener;

    public ConfirmAdvanceQuit1AlertDialog(Context context){
        super(context, R.style.CustomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_confirm_advance_quit1);
        // Taps outside the window do not close the dialog, and neither button handler calls
        // dismiss, so the listener has to close it.
        setCanceledOnTouchOutside(false);
        // initView must follow setContentView because findViewById searches the inflated layout,
        // and initEvent must follow initView because it uses the buttons found there.
        initView();
        initEvent();
    }
    private void initEvent(){
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is read at click time, so a listener set after show still gets taps;
                // with none set, a tap does nothing.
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
    public ConfirmAdvanceQuit1AlertDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener){
        this.onClickBottomListener=onClickBottomListener;
        return this;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
