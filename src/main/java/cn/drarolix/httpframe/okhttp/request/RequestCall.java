/*
 * Holds one built OkHttp Request and returns that same object from getRequest.
 */
package cn.drarolix.httpframe.okhttp.request;

import okhttp3.Request;

/**
 * 类说明：由请求构建器 build() 得到的一次待执行请求
 */
public class RequestCall {
    private final Request request;

    public RequestCall(Request request) {
        this.request = request;
    }

    public Request getRequest() {
        return request;
    }
}
