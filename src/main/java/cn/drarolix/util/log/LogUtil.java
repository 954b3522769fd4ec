/*
 * Each method passes the tag and message to the matching android.util.Log level; the
 * three-argument e also logs the throwable's stack trace.
 */
package cn.drarolix.util.log;

import android.util.Log;

/**
 * 类说明：日志工具，空消息记为"null"
 */
public class LogUtil {

    public static void v(String tag, String msg) {
        Log.v(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg, Throwable tr) {
        Log.e(tag, String.valueOf(msg), tr);
    }
}
