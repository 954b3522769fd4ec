/*
 * Stand-in for the Alipay ZIM face-verification SDK (com.alipay.face.api), written for this project: the SDK and its face service are not available here.
 * A plain stand-in: getMetaInfos describes this device and app as JSON for the server's verification
 * request; the custom text/UI settings are kept; verify cannot scan a face, so it always answers, on the
 * main thread, that the user was not verified (ZIMResponse.CODE_NOT_VERIFIED).
 */
package com.alipay.face.api;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class ZIMFacade {
    private final Map<Integer, String> customConfigs = new HashMap<>();

    ZIMFacade() {
    }

    /** The real SDK sets itself up here; this stand-in has nothing to set up. */
    public static void install(Context context) {
    }

    /** JSON describing the device and app, which the verification request carries. */
    public static String getMetaInfos(Context context) {
        JSONObject meta = new JSONObject();
        try {
            meta.put("appName", context.getPackageName());
            meta.put("deviceType", "android");
            meta.put("deviceModel", Build.MODEL);
            meta.put("osVersion", Build.VERSION.RELEASE);
            meta.put("faceService", false);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return meta.toString();
    }

    /** Keeps the custom text for the verify screen; returns 0 (accepted). */
    public int setCustomTxtConfig(int type, String config) {
        customConfigs.put(type, config);
        return 0;
    }

    /** Keeps the custom UI file name for the verify screen; returns 0 (accepted). */
    public int setCustomUIConfig(int type, String config) {
        customConfigs.put(100 + type, config);
        return 0;
    }

    public void verify(String certifyId, boolean useMsgBox, Map<String, String> params, ZIMCallback callback) {
        ZIMResponse response = new ZIMResponse();
        response.code = ZIMResponse.CODE_NOT_VERIFIED;
        response.reason = "no face verification service on this device";
        response.msg = response.reason;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.response(response);
            }
        });
    }
}
