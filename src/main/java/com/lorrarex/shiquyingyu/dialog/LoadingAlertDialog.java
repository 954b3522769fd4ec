/*
 * A loading dialog that plays an animated GIF in its layout's image view using Glide. The
 * one-argument constructor makes the dialog cancelable, for example with Back. Outside touches
 * never cancel it in either form. The constructor keeps the context so onCreate can pass it to
 * Glide.
 */
package com.lorrarex.shiquyingyu.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.gif.GifOptions;
import com.bumptech.glide.request.RequestOptions;
import com.lorrarex.shiquyingyu.R;

/**
 * 正在等待弹框
 */
public class LoadingAlertDialog extends Dialog {
    private Context context;
    private ImageView loadingImage;
    public LoadingAlertDialog(Context context) {
        this(context, true);
    }

    public LoadingAlertDialog(Context context, boolean cancelable) {
        super(context, R.style.LoadProgressDialog);
        this.context = context;
        setCancelable(cancelable);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loadding_alert);
        loadingImage = findViewById(R.id.loading_image);
        // Sets GIF decoding to ARGB_8888 on the request manager returned for this context, which
        // keeps full colour and transparency in the frames, and then loads the drawable into the
        // image view.
        Glide.with(context)
                .setDefaultRequestOptions(new RequestOptions()
                        .set(GifOptions.DECODE_FORMAT, DecodeFormat.PREFER_ARGB_8888))
                .load(R.drawable.loading_gif)
                .into(loadingImage);
        // 点击外部不能取消
        setCanceledOnTouchOutside(false);
    }
}
