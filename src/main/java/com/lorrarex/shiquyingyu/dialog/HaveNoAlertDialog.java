/*
 * A CustomDialog-themed dialog with a close button and a get-class button that forwards taps to a
 * caller-supplied listener as onCancelClick or onLessonClick. The caller chains
 * setOnClickBottomListener and calls show. onCreate runs on the first show to inflate the layout
 * and attach the handlers.
 */
package com.lorrarex.shiquyingyu.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.lorrarex.shiquyingyu.R;

public class HaveNoAlertDialog extends Dialog {
    private Button closeBtn, getClassBtn;
    private RelativeLayout rootLL;
    public OnClickBottomListener onClickBottomListener;

    public HaveNoAlertDialog(Context context){
        super(context, R.style.CustomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_have_no);
        // Outside taps are ignored, and the handlers never dismiss, so closing is up to the
        // listener.
        setCanceledOnTouchOutside(false);
        // The views exist only after setContentView, and initEvent relies on the buttons that
        // initView assigns.
        initView();
        initEvent();
    }
    private void initEvent(){
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read on each tap, so it can be set after show; if it is null,
                // the tap is ignored.
                if (onClickBottomListener!=null)
                    onClickBottomListener.onCancelClick();
            }
        });
        getClassBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickBottomListener!=null)
                    onClickBottomListener.onLessonClick();
            }
        });
    }

    @Override
    public void show() {
        super.show();
    }
    private void initView(){
        rootLL=findViewById(R.id.dialog_ll);
        getClassBtn=findViewById(R.id.get_class_btn);
        closeBtn=findViewById(R.id.close_btn);
    }
    public interface OnClickBottomListener{
        void onCancelClick();
        void onLessonClick();
    }
    public HaveNoAlertDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener){
        this.onClickBottomListener=onClickBottomListener;
        return this;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
