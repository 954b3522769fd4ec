/*
 * Returns the given OkHttp builder unchanged and adds no interceptor, so callers can keep chaining
 * on it.
 */
package com.lorrarex.shiquyingyu.utils;

import okhttp3.OkHttpClient;

/**
 * 类说明：调试用的网络查看工具的接入点；这个构建不带该工具，请求原样发出
 */
public class PandoraUtils {
    public static OkHttpClient.Builder addInterceptor(OkHttpClient.Builder builder) {
        return builder;
    }
}
