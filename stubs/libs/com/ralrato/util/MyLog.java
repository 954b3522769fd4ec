/*
 * Stand-in for com.ralrato.util.MyLog, the logging helper shipped with the LAME wrapper
 * (com.ralrato.lame), written for this project: it is not available here. Writes to the Android log.
 */
package com.ralrato.util;

import android.util.Log;

public final class MyLog {
    private MyLog() {
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
