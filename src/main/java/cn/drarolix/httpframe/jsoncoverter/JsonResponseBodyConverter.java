/*
 * Reads the whole response body as text, parses it with fastjson into a JSONObject and returns it
 * cast to T.
 */
package cn.drarolix.httpframe.jsoncoverter;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * 将json转为JSONObject，解析失败时返回null
 */

final class JsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {

    @Override
    public T convert(ResponseBody value) throws IOException {
        try {
            JSONObject object = JSONObject.parseObject(value.string());
            return (T) object;
        } catch (JSONException e) {
            // Only fastjson parse errors become null here; an IOException from reading the body
            // still propagates to the caller.
            return null;
        }
    }
}
