/*
 * Shows a class-group prompt with a QR code image loaded by Glide from the bean, a close icon and
 * the btn_add_teacher button. Pressing that button dismisses the dialog and then either opens the
 * bean's small-post URL through a VIEW intent, when the WeChat SDK reports the app installed, or
 * shows a toast and sends the user to an app store through MarketUtil. If the bean is null, the
 * layout is inflated but no image is loaded and no click handlers are attached.
 */
package com.lorrarex.shiquyingyu.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lorrarex.shiquyingyu.R;
import com.lorrarex.shiquyingyu.bean.UpClassVerificationCodeBean;
import com.lorrarex.shiquyingyu.utils.MarketUtil;
import com.lorrarex.shiquyingyu.view.CustomToast;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 班级群的提示弹窗
 */
public class UpClassVerificationCodeDialog extends Dialog {
    private Button btnConfirm;
    private ImageView imgX;
    private ImageView qCode;
    private UpClassVerificationCodeBean upClassVerificationCodeBean;
    private Context context;
    /**
     * The bean may be null. In that case onCreate logs and returns before wiring anything, so even
     * the close icon does nothing.
     */
    public UpClassVerificationCodeDialog(Context context, UpClassVerificationCodeBean upClassVerificationCodeBean) {
        super(context, R.style.CustomDialog);
        this.context = context;
        this.upClassVerificationCodeBean = upClassVerificationCodeBean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_up_class_verification_code);
        imgX = findViewById(R.id.img_x);
        btnConfirm = findViewById(R.id.btn_add_teacher);
        qCode = findViewById(R.id.iv_verification_code);
        if (upClassVerificationCodeBean == null) {
            Log.e("upClassVerificationCodeDialog", "upClassVerificationCodeBean is null");
            return;
        }
        // centerCrop scales the QR image to fill the ImageView and crops any overflow. The load is
        // bound to the constructor's context.
        Glide.with(context).load(upClassVerificationCodeBean.getQrCode()).centerCrop().into(qCode);
        btnConfirm.setOnClickListener(v -> {
            // Dismissing first means the dialog is gone whether or not linkJump finds a target
            // below.
            dismiss();
            linkJump(context, upClassVerificationCodeBean);
        });
        imgX.setOnClickListener(v -> dismiss());
    }

    /**
     * Picks one of three outcomes. With no WeChat app, it shows a toast and redirects to the
     * store. With the app present and a non-empty small-post URL, it fires a VIEW intent. With the
     * app present but an empty or null URL, it only writes a log entry.
     */
    private void linkJump(Context context, UpClassVerificationCodeBean upClassVerificationCodeBean) {
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        boolean installed = iwxapi.isWXAppInstalled();
        if (!installed) {
            CustomToast.showToast(context, "您的设备未安装微信，将跳转应用商店下载微信！");
            MarketUtil.gotoMarketWeiXin(context);
        } else {
            if (!TextUtils.isEmpty(upClassVerificationCodeBean.getSmallPostUrl())) {
                Uri uri = Uri.parse("http://"+upClassVerificationCodeBean.getSmallPostUrl());
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                intent.setData(uri);

                // resolveActivity returns null when no installed app can handle the VIEW URI.
                // Checking first avoids the ActivityNotFoundException that startActivity would
                // throw; the miss is only logged.
                if (context != null && intent.resolveActivity(context.getPackageManager()) != null) {
                    context.startActivity(intent);
                } else {
                    Log.e("upClassVerificationCodeDialog", "No Activity found to handle this Intent");
                }
            } else {
                Log.e("upClassVerificationCodeDialog", "Invalid or null URI");
            }
        }
    }

    /**
     * Looks up tv_time on every call. findViewById finds it only after onCreate has set the
     * layout, so before the dialog is shown tvTime is null.
     */
    public void setTime(CharSequence text) {
        TextView tvTime = findViewById(R.id.tv_time);
        tvTime.setText(text);
    }
}
