/*
 * A dialog with a single OK image that forwards taps to onOkClick and cannot be closed by touching
 * outside it. The tap handler reads the listener field at click time, so the listener may be set
 * before or after show(). Taps made while no listener is set are ignored. The handler never
 * dismisses the dialog itself, so closing is left to the listener.
 */
package com.lorrarex.shiquyingyu.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lorrarex.shiquyingyu.R;

public class KnowWordAlertDialog extends Dialog {
    private RelativeLayout rootLL;
    private ImageView okImage;

    public OnClickBottomListener onClickBottomListener;

    public interface OnClickBottomListener {
        void onOkClick();
    }

    public KnowWordAlertDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_konw_word_alert);

        setCanceledOnTouchOutside(false);

        initView();
        initEvent();
    }

    private void initEvent() {
        okImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener the tap does nothing, which means the dialog stays open.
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
        rootLL = (RelativeLayout) findViewById(R.id.dialog_ll);
        okImage = (ImageView) findViewById(R.id.ok_image);
    }

    public KnowWordAlertDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
