/*
 * Shows a single-button alert from the dialog_record_konw_word_alert layout and passes taps on its
 * ok image to an OnClickBottomListener set through a chained setter. Touching outside does not
 * close the dialog, and the ok image does not dismiss it either, so the listener has to call
 * dismiss().
 */
package com.lorrarex.shiquyingyu.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lorrarex.shiquyingyu.R;

public class RecordKnowWordAlertDialog extends Dialog {
    private ImageView okImage;
    private RelativeLayout rootLL;
    public OnClickBottomListener onClickBottomListener;

    public RecordKnowWordAlertDialog(Context context) {
        super(context, R.style.CustomDialog);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_record_konw_word_alert);

        setCanceledOnTouchOutside(false);
        // The views must be looked up before initEvent attaches the click listener to okImage.
        initView();
        initEvent();
    }

    private void initEvent() {
        okImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is checked when the tap happens, so with a null listener the tap
                // does nothing.
                if (onClickBottomListener != null) {
                    onClickBottomListener.onOkClick();
                }
            }
        });
    }

    @Override
    public void show() {
        super.show();
    }

    private void initView() {
        rootLL = findViewById(R.id.dialog_ll);
        okImage = findViewById(R.id.ok_image);
    }


    public RecordKnowWordAlertDialog setOnClickBottomListener(RecordKnowWordAlertDialog.OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }

    public interface OnClickBottomListener {
        void onOkClick();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
