/*
 * OkHttp interceptor that copies each request with an Accept header and passes the copy on down
 * the chain.
 */
package cn.drarolix.httpframe.okhttp.interceptor;

import android.content.Context;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 类说明：给每个请求加上公共请求头
 */
public class HeaderInterceptor implements Interceptor {
    public HeaderInterceptor(Context context) {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // header() replaces any existing Accept value instead of adding a second one.
        Request request = chain.request().newBuilder()
                .header("Accept", "application/json")
                .build();
        return chain.proceed(request);
    }
}
