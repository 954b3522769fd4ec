/*
 * Logs at error level; String.valueOf turns a null msg into "null".
 */
package com.ralrato.util;

import android.util.Log;

/**
 * 类说明：音频模块的日志
 */
public class MyLog {

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
