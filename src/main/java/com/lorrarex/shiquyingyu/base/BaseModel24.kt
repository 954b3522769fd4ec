/*
 * Base class for models that send requests through ApiService and read a JSON envelope with code,
 * msg and data fields. getCall picks the endpoint from its flags and serializes the params;
 * getResponseObj and getResponseArray run that call and turn code 0 into parsed data and any other
 * code into an AppException. When code is -2 and the user is logged in, they show an
 * account-expiry dialog, and the shared showExpire flag keeps only one such dialog open at a time.
 * Exceptions thrown while requesting or parsing are returned as Result.failure instead of
 * propagating.
 */
package com.lorrarex.shiquyingyu.base

import android.util.Log
import android.view.View
import android.widget.TextView
import cn.drarolix.common.sp.SPManager
import cn.drarolix.httpframe.ApiService
import cn.drarolix.httpframe.AppException
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback
import com.kongzue.dialogx.interfaces.OnBindView
import com.lorrarex.shiquyingyu.QDApplication
import com.lorrarex.shiquyingyu.R
import com.lorrarex.shiquyingyu.manager.LoginAccountManager
import java.util.concurrent.atomic.AtomicBoolean
import retrofit2.Call

open class BaseModel24 {
    /**
     * Used only by toJson to serialize request params; responses are parsed with fastjson instead.
     */
    private val gson = Gson()

    /**
     * 协程版本的接口请求方法 (返回单个对象)
     * @param path 接口路径
     * @param params 请求参数
     * @param postMethod 是否使用POST方法
     * @param returnString 是否直接返回字符串
     * @param userId 用户ID（可选，用于路径中包含userId的情况）
     * @param withUserIdInPath 是否在路径中包含userId
     * @param postMethodWithQuery 是否使用POST方法（参数作为URL查询参数）
     * @param useAccountId 是否使用accountId（默认false使用userId）
     */
    suspend inline fun <reified T> getResponseObj(
        path: String,
        params: Any? = null,
        postMethod: Boolean = false,
        returnString: Boolean = false,
        userId: String? = null,
        withUserIdInPath: Boolean = false,
        postMethodWithQuery: Boolean = false,
        useAccountId: Boolean = false,
    ): Result<T> {
        return try {
            // The flags pick the endpoint by branch order in getCall, so userId and
            // withUserIdInPath take priority over postMethod.
            val call = getCall(postMethod, path, params, userId, withUserIdInPath, postMethodWithQuery, useAccountId)
            // execute() blocks the current thread until the response arrives; the suspend modifier
            // does not move it to another thread.
            val response = call.execute()
            if (!response.isSuccessful) {
                return Result.failure(Exception("网络请求失败!"))
            }
            val body = response.body()
            // A null body throws here and comes back as a failure through the catch; fastjson's
            // getIntValue reads a missing code as 0.
            val code = body!!.getIntValue("code")

            if (code == 0) {
                if (returnString) {
                    // Because T is reified, this cast is checked at run time: if T is not String
                    // it throws ClassCastException, which the catch returns as a failure.
                    return Result.success(body.getString("data") as T)
                } else {
                    // The data object is written back to a JSON string and parsed again into T's
                    // class by fastjson.
                    return Result.success(
                        JSON.parseObject(
                            body.getJSONObject("data")?.toJSONString() ?: "",
                            T::class.java
                        ) as T
                    )
                }
            } else {
                // 处理登录过期
                if (code == -2) {
                    // The dialog is shown only when SPManager still reports a logged-in user, so a
                    // -2 code while logged out just fails.
                    if (SPManager.isLogined(QDApplication.getContext())) {
                        showAccountExpireDialog()
                    }
                }
                // The server's msg and code travel in the AppException so callers can tell
                // business errors from transport errors.
                return Result.failure(AppException(body.getString("msg"), code))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * 协程版本的接口请求方法 (返回列表)
     * @param path 接口路径
     * @param params 请求参数
     * @param postMethod 是否使用POST方法
     * @param postMethodWithQuery 是否使用POST方法（参数作为URL查询参数）
     * @param useAccountId 是否使用accountId（默认false使用userId）
     */
    suspend inline fun <reified T> getResponseArray(
        path: String,
        params: Any? = null,
        postMethod: Boolean = false,
        postMethodWithQuery: Boolean = false,
        useAccountId: Boolean = false,
    ): Result<List<T>?> {
        return try {
            // No userId is passed, so list requests never use the userId-in-path endpoint.
            val call = getCall(postMethod, path, params, null, false, postMethodWithQuery, useAccountId)
            val response = call.execute()
            if (!response.isSuccessful) {
                return Result.failure(Exception("网络请求失败!"))
            }
            val body = response.body()
            val code = body!!.getIntValue("code")

            if (code == 0) {
                val data: JSONArray? = body.getJSONArray("data")
                // There are three outcomes: a missing data field gives success(null), data []
                // gives an empty list, and data [{..},{..}] gives a two-element List<T>.
                if (data == null) {
                    Result.success(null)
                } else if (data.isEmpty()) {
                    Result.success(emptyList())
                } else {
                    Result.success(JSON.parseArray(data.toJSONString() ?: "", T::class.java) as List<T>)
                }
            } else {
                // 处理登录过期
                if (code == -2) {
                    if (SPManager.isLogined(QDApplication.getContext())) {
                        showAccountExpireDialog()
                    }
                }
                Result.failure(AppException(body.getString("msg"), code))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * 获取网络请求Call对象
     */
    fun getCall(
        postMethod: Boolean,
        path: String,
        params: Any?,
        userId: String? = null,
        withUserIdInPath: Boolean = false,
        postMethodWithQuery: Boolean,
        useAccountId: Boolean,
    ): Call<JSONObject> {
        // Branch order sets the priority. With postMethod and postMethodWithQuery both true, the
        // params go as a JSON body and the query flag is ignored. When no flag is set, the request
        // is a GET via getUid: Map params are sent as they are, and other params are wrapped as
        // {"data": json}.
        return when {
            // 如果有userId且需要放在路径中，使用专门的API方法
            userId != null && withUserIdInPath -> {
                Log.w("call", "postWithUserIdInPath")
                ApiService.getInstance(QDApplication.getContext())
                    .postWithUserIdInPath(path, userId, toJson(params))
            }
            postMethod -> {
                // 根据 useAccountId 决定使用哪个方法
                if (useAccountId) {
                    ApiService.getInstance(QDApplication.getContext())
                        .jsonCookiePost(path, toJson(params))
                } else {
                    ApiService.getInstance(QDApplication.getContext())
                        .jsonCookieUidPost(path, toJson(params))
                }
            }
            postMethodWithQuery -> {
                // POST方法，但参数作为URL查询参数
                val paramsMap: HashMap<String, Any> = when (params) {
                    null -> HashMap()
                    is Map<*, *> -> HashMap(params as Map<String, Any>)
                    else -> {
                        // 非Map参数不作为查询参数传递
                        HashMap()
                    }
                }
                ApiService.getInstance(QDApplication.getContext())
                    .jsonCookieUidPostQuery(path, paramsMap)
            }
            else -> ApiService.getInstance(QDApplication.getContext())
                .getUid(path, if (params == null) null else if (params is Map<*, *>) params as Map<String, Any> else mapOf("data" to toJson(params)))
        }
    }

    /**
     * The call form MyAwardCase uses; body, client type, base URL and token options have no
     * counterpart here: the params go out as in getCall above.
     */
    fun getCall(
        postMethod: Boolean,
        path: String,
        params: Any?,
        cilentTypeRequired: Boolean = true,
        baseUrlRequired: Boolean = true,
        changeToken: Boolean = true,
        body: Any? = null,
    ): Call<JSONObject> = getCall(postMethod, path, params ?: body, null, false, false, false)

    /**
     * The call form NewRegisterUseCase and NewTrainingMarketUseCase use: url and param as above,
     * doPost for a JSON POST; the public-param, loading and token options have no counterpart here.
     */
    fun getCall(
        needReqPublicParam: Boolean,
        url: String,
        param: Map<String, Any?>?,
        accessToken: Boolean = false,
        handleAccessToken: Boolean,
        doPost: Boolean,
        listener: Any? = null,
    ): Call<JSONObject> = getCall(doPost, url, param, null, false, false, false)

    fun showAccountExpireDialog() {
        // compareAndSet lets just one caller open the dialog when several requests return -2
        // together; later callers return until onDismiss clears the flag.
        if (!showExpire.compareAndSet(false, true)) {
            return
        }
        val onBind: OnBindView<CustomDialog> = object : OnBindView<CustomDialog>(R.layout.dialog_activity) {
            override fun onBind(dialog: CustomDialog?, v: View) {

                v.findViewById<TextView>(R.id.tv_title).text = "温馨提示"
                v.findViewById<TextView>(R.id.tv_content).text = "账户状态异常"

                // Pressing OK runs the logoff logic first and then dismisses the dialog, which
                // resets showExpire through onDismiss.
                v.findViewById<View>(R.id.tv_ok).setOnClickListener {

                    // 执行退出逻辑
                    LoginAccountManager.logoffLogic(v.context)
                    dialog?.dismiss()

                }

            }
        }

        // setCancelable(false) means the dialog can only be closed with the OK button.
        CustomDialog.show(onBind).setCancelable(false)
            .setDialogLifecycleCallback(object : DialogLifecycleCallback<CustomDialog>() {
                override fun onShow(dialog: CustomDialog) = showExpire.set(true)
                override fun onDismiss(dialog: CustomDialog) = showExpire.set(false)
            })
    }

    /**
     * The companion object holds the flag, so it is shared by every instance and subclass; one
     * expiry dialog covers the whole app.
     */
    companion object {
        /**
         * 是否显示过期弹窗
         */
        var showExpire = AtomicBoolean(false)
    }

    /**
     * Null becomes an empty string, and a String is passed through as if it were already JSON;
     * anything else goes through Gson, so mapOf("a" to 1) becomes {"a":1}.
     */
    private fun toJson(value: Any?): String = when (value) {
        null -> ""
        is String -> value
        is Map<*, *> -> gson.toJson(value)
        else -> gson.toJson(value)
    }
}
