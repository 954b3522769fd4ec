/*
 * The property is read on every request, so setting or clearing it takes effect on the next call
 * without rebuilding the client.
 */
package cn.drarolix.httpframe.okhttp.interceptor;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;

/**
 * 类说明：设置了系统属性 shiquyingyu.server（如 http://127.0.0.1:8080/）时，把发往 *.example 主机的请求
 * 改发到该服务器，路径不变；未设置时请求原样发出
 */
public class ServerHostInterceptor implements Interceptor {
    public static final String SERVER_PROPERTY = "shiquyingyu.server";

    @Override
    public okhttp3.Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String server = System.getProperty(SERVER_PROPERTY);
        // An unparseable value gives null from HttpUrl.parse, so the request then goes out
        // unchanged.
        HttpUrl target = server == null ? null : HttpUrl.parse(server);
        // Matching needs the dot: "api.example" is redirected, while a bare "example" or
        // "a.example.org" is not.
        if (target != null && request.url().host().endsWith(".example")) {
            HttpUrl url = request.url().newBuilder()
                    .scheme(target.scheme())
                    .host(target.host())
                    .port(target.port())
                    .build();
            request = request.newBuilder().url(url).build();
        }
        return chain.proceed(request);
    }
}
