/*
 * Runs Retrofit calls through ApiService and unwraps a JSON envelope with code, msg and data
 * fields into a Kotlin Result. Each fetch helper gets a Call from getCall and executes it
 * synchronously on the caller's thread. An HTTP failure becomes a generic Exception, a nonzero
 * code becomes an AppException carrying msg and code, and code 0 yields the parsed data.
 * Exceptions are returned as failures instead of propagating. The helpers are inline and reified
 * so that fastjson receives T's class at runtime.
 */
package com.lorrarex.shiquyingyu.base

import android.content.Context
import android.util.Log

import cn.drarolix.httpframe.ApiService
import cn.drarolix.httpframe.AppException

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson

import retrofit2.Call

open class BaseModel(val context: Context) {
    /**
     * Used only by toJson, to build POST bodies.
     */
    val gson = Gson()

    /**
     * 返回的json格式为：{"code":0,"msg":"...","data":{...}}
     * code为0时把data解析为T，否则以msg和code返回AppException
     */
    suspend inline fun <reified T : Any?> getResponseObj(
        path: String,
        params: Map<String, String>?,
        postMethod: Boolean = false
    ): Result<T?> = try {
        // execute() blocks until the response arrives; suspend alone does not move this work off
        // the calling thread.
        val response: retrofit2.Response<JSONObject> = getCall(postMethod,path,params).execute()
        if (response.isSuccessful()) {//请求成功
            // A null body throws here, and the catch turns it into a failed Result.
            val json = response.body()!!
            // getIntValue yields 0 when code is absent, so an envelope without code takes the
            // success branch.
            val code: Int = json.getIntValue("code")
            if (code == 0) {
                // A missing data object makes this line throw, which ends in a failure.
                // getResponseObjTwo instead substitutes an empty string.
                val s: String = json.getJSONObject("data").toJSONString()
                Result.success(JSON.parseObject(s, T::class.java))
            } else {
                val msg = json.getString("msg")
                Result.failure(AppException(msg,code))
            }
        } else {
            Result.failure(Exception("网络请求失败!"))
        }
    } catch (e: Exception) {
        Log.d("cqx====+++++","失败：getResponseObj:Exception "+e)
        Result.failure(e)
    }

    /**
     * returnString为true时直接返回data字符串，否则把data解析为T
     */
    suspend inline fun <reified T : Any?> getResponseObjTwo(
        path: String,
        params: Map<String, Any?>?,
        postMethod: Boolean = false,
        returnString: Boolean = false
    ): Result<T?> =
        try {
            val response = getCall(postMethod, path, params).execute()
            if (response.isSuccessful) {
                val json = response.body()!!
                val code = json!!.getIntValue("code")
                if (code == 0) {
                    // Because T is reified, the cast is checked. Calling this with returnString
                    // true and a T other than String throws, and the catch turns that into a
                    // failure.
                    if (returnString){
                        val s = json.getString("data")
                        Result.success(s as T)
                    }else{
                        val s = json.getJSONObject("data")?.toJSONString() ?: ""
                        Result.success(JSON.parseObject(s, T::class.java))
                    }
                } else {
                    val msg = json.getString("msg")
                    Result.failure(AppException(msg, code))
                }
            } else {
                Result.failure(Exception("网络请求失败!"))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }


    /**
     * 返回的json格式为：{"code":0,"msg":"...","data":[...]}
     * data为空时返回null
     */
    suspend inline fun <reified T : Any?> getResponseArray(
        path: String,
        params: Map<String, String>?,
        postMethod: Boolean = false
    ): Result<List<T>?> = try {
        val response = getCall(postMethod, path, params).execute()
        if (response.isSuccessful) {
            val json = response.body()!!
            val code = json.getIntValue("code")
            if (code == 0) {
                val array = json.getJSONArray("data")

                // A missing or empty data array both yield success(null) rather than an empty
                // list, so callers must handle null.
                if (array == null || array.isEmpty()){
                    Result.success(null)
                }else{
                    val objStr = array.toJSONString()
                    val objs =  JSON.parseArray(objStr, T::class.java)
                    Result.success(objs)
                }
            } else {
                val msg = json.getString("msg")
                Result.failure(AppException(msg, code))
            }
        } else {
            Result.failure(Exception("网络请求失败!"))
        }
    } catch (e: Exception) {
        Result.failure(e)
    }

    /**
     * POST sends params as a Gson JSON body, or an empty string when params is null. GET hands the
     * map itself to ApiService.
     */
    fun getCall(
        postMethod: Boolean,
        path: String,
        params: Map<String, Any?>?
    ): Call<JSONObject>{
        if (postMethod)
            return ApiService.getInstance(context)
                .jsonCookieUidPost(path, params?.toJson() ?: "")
        return  ApiService.getInstance(context)
            .getUid(path,params as MutableMap<String?, Any?>?)
    }

    private fun Map<String, Any?>.toJson(): String = gson.toJson(this)

}
