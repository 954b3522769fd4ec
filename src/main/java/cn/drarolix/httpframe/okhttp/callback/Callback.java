/*
 * parseNetworkResponse must be implemented; inProgress does nothing by default, so overriding it
 * is optional.
 */
package cn.drarolix.httpframe.okhttp.callback;

import java.io.IOException;

import okhttp3.Response;

/**
 * 类说明：请求回调；parseNetworkResponse 在后台线程把响应解析成结果，inProgress 在主线程报告0..1的进度
 */
public abstract class Callback<T> {

    public abstract T parseNetworkResponse(Response response) throws IOException;

    public void inProgress(float progress) {
    }
}
