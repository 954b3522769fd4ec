package com.lorrarex.shiquyingyu.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * App-wide toast. Safe to call from any thread: the toast is shown on the main thread. A new toast
 * replaces the one on screen, and the timed form hides it after the given milliseconds.
 */
public class CustomToast {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static Toast current;
    private static final Runnable CANCEL = CustomToast::cancel;

    public static void showToast(Context context, String msg) {
        showToast(context, msg, 0);
    }

    /**
     * @param durationMs how long the toast stays; 0 or less keeps the system's short duration
     */
    public static void showToast(Context context, String msg, int durationMs) {
        if (context == null || TextUtils.isEmpty(msg)) {
            return;
        }
        final Context appContext = context.getApplicationContext() != null
                ? context.getApplicationContext() : context;
        MAIN.post(() -> {
            cancel();
            MAIN.removeCallbacks(CANCEL);
            current = Toast.makeText(appContext, msg,
                    durationMs > 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
            current.show();
            if (durationMs > 0) {
                MAIN.postDelayed(CANCEL, durationMs);
            }
        });
    }

    private static void cancel() {
        if (current != null) {
            current.cancel();
            current = null;
        }
    }
}
