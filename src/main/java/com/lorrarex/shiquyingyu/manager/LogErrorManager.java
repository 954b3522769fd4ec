/*
 * Turns an ErrorBean into JSON with Gson and posts it to the user/errorPrinting path through
 * ApiService's JSON cookie-uid post. The call is enqueued, so it runs asynchronously and the
 * method returns at once.
 */
package com.lorrarex.shiquyingyu.manager;

import android.content.Context;

import cn.drarolix.httpframe.ApiService;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.lorrarex.shiquyingyu.bean.ErrorBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LogErrorManager {
    public static void postUserError(Context context, ErrorBean bean) {
        Gson gson = new Gson();
        ApiService.getInstance(context).jsonCookieUidPost("user/errorPrinting", gson.toJson(bean)).enqueue(new Callback<JSONObject>() {
            // Both callbacks are empty, so neither a response nor a failure reaches the caller.
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {

            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {

            }
        });
    }
}
