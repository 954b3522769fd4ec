/*
 * Any exception from fastjson, not only a syntax error, is logged under the tag SQJSONUtils along
 * with the target class name, and is then turned into null, so every caller must null-check the
 * result.
 */
package com.lorrarex.shiquyingyu.utils;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;

/**
 * 类说明：fastjson解析的容错包装，空串或格式不对时返回 null
 */
public class SQJSONUtils {

    public static <T> T parseObject(String json, Class<T> clazz) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return JSON.parseObject(json, clazz);
        } catch (Exception e) {
            Log.e("SQJSONUtils", "parseObject " + clazz.getSimpleName() + ": " + e.getMessage());
            return null;
        }
    }
}
