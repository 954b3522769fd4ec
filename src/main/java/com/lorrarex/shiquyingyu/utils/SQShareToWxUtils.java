/*
 * Builds WeChat share requests. shareWebToWx fetches a thumbnail through GlideLoadUtils, falling
 * back to the launcher icon, and sendWeb then fills a webpage message on the UI thread.
 * shareImageToWx sends a bitmap directly. Both paths shrink the thumbnail in thumb() and hand the
 * message to send(), which creates an API object with Constants.APP_ID and submits one request.
 */
package com.lorrarex.shiquyingyu.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.lorrarex.shiquyingyu.R;
import com.lorrarex.shiquyingyu.constant.Constants;
import com.lorrarex.shiquyingyu.uikit.Util;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 类说明：分享到微信。scene 0 为聊天，1 为朋友圈
 */
public class SQShareToWxUtils {
    /**
     * Thumbnail side in pixels. Images are stretched to a square, so a 300×200 image becomes
     * 150×150 and loses its proportions.
     */
    private static final int THUMB_SIZE = 150;

    /**
     * 分享网页：先在后台取 imageUrl 作缩略图（取不到时用应用图标），再发给微信
     */
    public static void shareWebToWx(Activity activity, int scene, String url, String imageUrl,
                                    String title, String description) {
        // Whatever thread GlideLoadUtils reports on, both branches move sendWeb onto the UI
        // thread.
        GlideLoadUtils.BitmapCallback callback = new GlideLoadUtils.BitmapCallback() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap) {
                activity.runOnUiThread(() -> sendWeb(activity, scene, url, title, description, bitmap));
            }

            @Override
            public void onBitmapFailed(Exception e) {
                activity.runOnUiThread(() -> sendWeb(activity, scene, url, title, description,
                        BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_launcher)));
            }
        };
        if (TextUtils.isEmpty(imageUrl)) {
            // An empty imageUrl skips loading and goes straight to the app-icon fallback; the null
            // exception is never read.
            callback.onBitmapFailed(null);
        } else {
            GlideLoadUtils.loadBitmap(activity, imageUrl, callback);
        }
    }

    /**
     * 分享图片；返回请求是否已交给微信
     */
    public static boolean shareImageToWx(Context context, Bitmap bitmap, int scene) {
        // The full bitmap goes into the image object, and a scaled 150×150 copy becomes its
        // thumbnail.
        WXMediaMessage msg = new WXMediaMessage(new WXImageObject(bitmap));
        msg.thumbData = thumb(bitmap);
        return send(context, "img", msg, scene);
    }

    private static void sendWeb(Context context, int scene, String url, String title, String description, Bitmap icon) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        if (icon != null) {
            msg.thumbData = thumb(icon);
        }
        // The result of sendReq is dropped here, unlike in shareImageToWx, which returns it.
        send(context, "webpage", msg, scene);
    }

    private static byte[] thumb(Bitmap bitmap) {
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
        // createScaledBitmap hands back the source itself when it is already 150×150; that one stays.
        return Util.bmpToByteArray(scaled, scaled != bitmap);
    }

    private static boolean send(Context context, String type, WXMediaMessage msg, int scene) {
        // A new API object is created for each request, from the app id, with the final false
        // argument turning off signature checking.
        IWXAPI api = WXAPIFactory.createWXAPI(context, Constants.APP_ID, false);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction id is the type followed by the current milliseconds, so requests made in
        // different milliseconds get distinct ids.
        req.transaction = type + System.currentTimeMillis();
        req.message = msg;
        req.scene = scene;
        return api.sendReq(req);
    }
}
