/*
 * Logs errors under the fixed tag "OkHttpUtils"; a null message is written as "null".
 */
package cn.drarolix.httpframe.okhttp.utils;

import android.util.Log;

/**
 * 类说明：OkHttp请求工具的日志
 */
public class L {
    private static final String TAG = "OkHttpUtils";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
