/*
 * One eagerly created instance serves the view-loading overloads. All of them end in the
 * four-argument version, which calls Glide.with on the given context, so requests follow that
 * page's lifecycle. loadBitmap is static and instead blocks a new thread on Glide's submit future
 * using the application context, so the request is not cancelled with a page.
 */
package com.lorrarex.shiquyingyu.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * 类说明：Glide加载网络图片的入口。页面已销毁或上下文为空时不加载（避免 Glide 对已销毁页面抛异常）
 */
public class GlideLoadUtils {
    private static final GlideLoadUtils instance = new GlideLoadUtils();

    private GlideLoadUtils() {
    }

    public static GlideLoadUtils getInstance() {
        return instance;
    }

    public void glideLoad(Context context, String url, ImageView imageView) {
        glideLoad(context, url, imageView, 0);
    }

    /**
     * placeholderRes 为加载中及加载失败时显示的图，0 表示没有
     */
    public void glideLoad(Context context, String url, ImageView imageView, int placeholderRes) {
        if (context == null || imageView == null) {
            return;
        }
        // Only an Activity can be checked; other contexts load without this check.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
        }
        if (placeholderRes != 0) {
            Glide.with(context).load(url).placeholder(placeholderRes).error(placeholderRes).into(imageView);
        } else {
            Glide.with(context).load(url).into(imageView);
        }
    }

    /**
     * 以 view 所在页面为生命周期加载
     */
    public void glideLoad(View view, String url, ImageView imageView) {
        if (view == null || imageView == null) {
            return;
        }
        // Goes through the null and destroyed-page checks of the main overload.
        glideLoad(view.getContext(), url, imageView, 0);
    }

    /**
     * 在后台线程取得 url 的位图，并在该后台线程回调；调用线程可以同步等待回调
     */
    public static void loadBitmap(Context context, String url, BitmapCallback callback) {
        // Application context, so the request outlives any page and never meets the destroyed-page
        // case.
        Context app = context.getApplicationContext();
        new Thread(() -> {
            try {
                // get() waits on this thread for download and decode; any failure, including
                // interruption, reaches onBitmapFailed.
                Bitmap bitmap = Glide.with(app).asBitmap().load(url).submit().get();
                // Callbacks run on the worker thread, so UI work must be posted to the main
                // thread.
                callback.onBitmapLoaded(bitmap);
            } catch (Exception e) {
                callback.onBitmapFailed(e);
            }
        }).start();
    }

    public interface BitmapCallback {
        void onBitmapLoaded(Bitmap bitmap);

        void onBitmapFailed(Exception e);
    }
}
