/*
 * Lazily creates one shared instance with double-checked locking, where volatile makes other
 * threads see a fully built object; its Handler runs posted work on the main thread.
 */
package cn.drarolix.httpframe.okhttp;

import android.os.Handler;
import android.os.Looper;

/**
 * 类说明：OkHttp请求工具的入口；getDelivery() 把回调投递到主线程
 */
public class OkHttpUtils {
    private static volatile OkHttpUtils instance;
    private final Handler delivery = new Handler(Looper.getMainLooper());

    public static OkHttpUtils getInstance() {
        if (instance == null) {
            synchronized (OkHttpUtils.class) {
                if (instance == null) {
                    instance = new OkHttpUtils();
                }
            }
        }
        return instance;
    }

    public Handler getDelivery() {
        return delivery;
    }
}
