/*
 * A CustomDialog-themed dialog with a close button and a get-class button, each reported to a
 * caller-supplied listener as onCancelClick or onLessonClick. The caller sets the listener with
 * the chained setter and calls show. The first show runs onCreate to inflate the layout and wire
 * the buttons.
 */
package com.lorrarex.shiquyingyu.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.lorrarex.shiquyingyu.R;

public class GongXiAlertDialog extends Dialog {
    private Button closeBtn, getClassBtn;
    private RelativeLayout rootLL;
    public OnClickBottomListener onClickBottomListener;

    public GongXiAlertDialog(Context context){
        super(context, R.style.CustomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_gong_xi);
        // Outside taps do not close it, and neither handler dismisses, not even close, so the
        // listener must.
        setCanceledOnTouchOutside(false);
        // setContentView must precede initView for findViewById to succeed, and initEvent
        // dereferences the buttons that initView assigns.
        initView();
        initEvent();
    }
    private void initEvent(){
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close button maps to onCancelClick; with no listener set, the tap does
                // nothing.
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
    public GongXiAlertDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener){
        this.onClickBottomListener=onClickBottomListener;
        return this;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
