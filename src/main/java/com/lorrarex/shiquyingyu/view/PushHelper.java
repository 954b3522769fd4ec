package com.lorrarex.shiquyingyu.view;

import android.content.Context;
import android.util.Log;

import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;

import cn.drarolix.common.sp.SPUtil;

/**
 * Umeng push set-up, run once the user has agreed to the privacy terms (QDApplication only
 * pre-initialises). The app key, channel and push secret come from the manifest's UMENG_*
 * meta-data. The device token the push service hands back is kept under "deviceToken", which
 * QDMainActivity reports to the server.
 */
public class PushHelper {

    private static final String TAG = "PushHelper";

    public static void init(Context context) {
        final Context appContext = context.getApplicationContext();
        UMConfigure.init(appContext, null, null, UMConfigure.DEVICE_TYPE_PHONE, null);
        PushAgent.getInstance(appContext).register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                Log.i(TAG, "push register success, deviceToken: " + deviceToken);
                SPUtil.setStringValue(appContext, "deviceToken", deviceToken);
            }

            @Override
            public void onFailure(String errCode, String errDesc) {
                Log.e(TAG, "push register failed: " + errCode + " " + errDesc);
            }
        });
    }
}
