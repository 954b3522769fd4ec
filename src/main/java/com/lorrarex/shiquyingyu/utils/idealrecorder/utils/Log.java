/*
 * Forwards to android.util.Log, and String.valueOf turns a null message into the text "null".
 */
package com.lorrarex.shiquyingyu.utils.idealrecorder.utils;

/**
 * 类说明：录音模块的日志
 */
public class Log {

    public static void d(String tag, String msg) {
        android.util.Log.d(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        android.util.Log.e(tag, String.valueOf(msg));
    }
}
