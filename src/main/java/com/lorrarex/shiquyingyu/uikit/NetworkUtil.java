/*
 * Each call starts its own thread, reads the whole response into memory in 4 KB steps, then sends
 * one Message built with Message.obtain, so the handler runs it on its own looper thread. Connect
 * and read timeouts of 10 seconds send a stalled server down the same log-only failure path as
 * other I/O errors.
 */
package com.lorrarex.shiquyingyu.uikit;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 类说明：请求微信开放平台接口。在后台线程GET url，把结果以 what 为消息号发给 handler：
 * 文本结果放在 data 的 "result"，what 为 5（头像图片）时字节放在 "imgdata"；失败时不发消息
 */
public class NetworkUtil {
    private static final String TAG = "NetworkUtil";
    public static final int GET_IMG = 5;

    public static void sendWxAPI(Handler handler, String url, int what) {
        new Thread(() -> {
            try {
                byte[] bytes = get(url);
                Bundle data = new Bundle();
                if (what == GET_IMG) {
                    data.putByteArray("imgdata", bytes);
                } else {
                    data.putString("result", new String(bytes, "UTF-8"));
                }
                Message msg = Message.obtain(handler, what);
                msg.setData(data);
                handler.sendMessage(msg);
            } catch (IOException e) {
                Log.e(TAG, "sendWxAPI " + url + ": " + e.getMessage());
            }
        }).start();
    }

    private static byte[] get(String url) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        // Timeout expiry raises an IOException, which sendWxAPI logs.
        conn.setConnectTimeout(10000);
        conn.setReadTimeout(10000);
        // getInputStream throws for HTTP error statuses such as 404, so those also end in the
        // log-only path.
        try (InputStream in = conn.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
            return out.toByteArray();
        } finally {
            // disconnect runs whether the read finished or threw.
            conn.disconnect();
        }
    }
}
