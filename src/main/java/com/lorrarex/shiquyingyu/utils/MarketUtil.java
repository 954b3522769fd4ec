package com.lorrarex.shiquyingyu.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

/**
 * 类说明：跳转应用商店
 */
public class MarketUtil {
    private static final String WEIXIN_PACKAGE = "com.tencent.mm";

    /**
     * 打开应用商店里微信的详情页；没有应用商店时提示
     */
    public static void gotoMarketWeiXin(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + WEIXIN_PACKAGE));
        // NEW_TASK lets a non-Activity context, such as the application, start the activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "未找到应用商店，请手动安装微信", Toast.LENGTH_SHORT).show();
        }
    }
}
