package com.lorrarex.shiquyingyu.base;

/**
 * The server's reply envelope {"code", "msg", "data"} as read by fastjson; callers only read data.
 * data stays untyped: an object arrives as a fastjson JSONObject, an array as a JSONArray.
 */
public class BaseResponse {

    private Object data;

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
