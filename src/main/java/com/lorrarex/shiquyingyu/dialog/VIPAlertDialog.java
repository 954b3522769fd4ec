/*
 * Shows a full-width popup image loaded from a URL with a close icon. It reports both clicks and
 * every showing to a caller-supplied listener. onCreate inflates the layout, sizes and centers the
 * window, starts the image load and wires the clicks. No handler dismisses the dialog, so the
 * listener must do it, and touches outside do not cancel it.
 */
package com.lorrarex.shiquyingyu.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import cn.drarolix.util.YUtils;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorrarex.shiquyingyu.R;
import com.lorrarex.shiquyingyu.utils.GlideLoadUtils;

public class VIPAlertDialog extends Dialog {

    public onClickListener onClickListener;
    private ImageView ivClose;
    private ShapeableImageView ivVIPAlert;
    private Context context;
    /**
     * If this is null or empty, no image load starts and the ShapeableImageView keeps its layout
     * content.
     */
    private String imageUrl;

    public VIPAlertDialog(Context context, String imageUrl) {
        super(context, R.style.CustomDialog);
        this.context = context;
        this.imageUrl = imageUrl;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_vip_alert);
        setCanceledOnTouchOutside(false);

        initView();
        refreshView();
        initEvent();
    }


    private void initView() {
        ivClose = findViewById(R.id.ivClose);
        ivVIPAlert = findViewById(R.id.ivVIPAlert);
    }

    private void refreshView() {
        Window window = getWindow();
        if (window != null) {
            // The window spans the screen width and wraps its content height. The padding set on
            // the decor view keeps the image off the left and right edges.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT);
            int padding = YUtils.dip2px(context, 6f);
            window.getDecorView().setPadding(padding, 0, padding, 0);
            window.setGravity(Gravity.CENTER);
        }

        if (!TextUtils.isEmpty(imageUrl)) {
            // The load is skipped when the stored context is null; GlideLoadUtils receives the
            // URL, the target view and a drawable resource together.
            if (context != null) {
                GlideLoadUtils.getInstance().glideLoad(
                        context, imageUrl, ivVIPAlert,
                        R.drawable.ic_dog_7_msg_dialog_01);
            }
        }

    }

    private void initEvent() {

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onCloseClick();
                }
            }
        });

        ivVIPAlert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onImageVIPAlertClick();
                }
            }
        });
    }

    public VIPAlertDialog setOnClickListener(onClickListener onClickListener) {
        this.onClickListener = onClickListener;
        // onDialogResume runs each time the dialog is shown, through Dialog's single
        // OnShowListener, which this call replaces.
        setOnShowListener(dialog -> onClickListener.onDialogResume());
        return this;
    }

    /**
     * Callers implement all three methods. onDialogResume is driven by showing, the other two by
     * clicks.
     */
    public interface onClickListener {

        void onCloseClick();

        void onImageVIPAlertClick();

        void onDialogResume();
    }
}
