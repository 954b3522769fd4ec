/*
 * Static entry for image requests that hands the context straight to Glide.with and returns its
 * RequestManager, adding nothing of its own.
 */
package com.lorrarex.shiquyingyu.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * 类说明：应用的 Glide 入口（与 Glide.with 相同，请求选项如 optionalTransform 直接在请求上设置）
 */
public final class GlideApp {
    private GlideApp() {
    }

    @NonNull
    public static RequestManager with(@NonNull Context context) {
        return Glide.with(context);
    }
}
