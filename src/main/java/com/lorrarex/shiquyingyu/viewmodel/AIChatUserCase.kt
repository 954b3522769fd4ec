/*
 * Wraps chat, audio, config and book endpoints as suspend functions that each return a Kotlin
 * Result instead of throwing. Each suspend method builds a call through the inherited getCall,
 * runs it synchronously with execute(), and reads the JSON envelope: a non-zero "code" becomes an
 * AppException carrying "msg", and a zero code has its "data" field converted by fastjson into the
 * target type. Every exception raised along the way, including a missing body or a parse error, is
 * caught and returned as a failure. uploadAudio is the exception to the pattern: it enqueues an
 * asynchronous upload and reports through callbacks, showing toasts itself. The methods keep no
 * state of their own between calls.
 */
package com.lorrarex.shiquyingyu.viewmodel

import android.content.Context

import cn.drarolix.common.sp.SPManager
import cn.drarolix.httpframe.ApiService
import cn.drarolix.httpframe.HttpResult

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.lorrarex.shiquyingyu.QDApplication
import com.lorrarex.shiquyingyu.base.BaseModel24
import com.lorrarex.shiquyingyu.bean.ReadFormBean
import com.lorrarex.shiquyingyu.bean.cat.AiBotServerConfig
import com.lorrarex.shiquyingyu.bean.cat.AiChatMessage
import com.lorrarex.shiquyingyu.bean.cat.AiChatSystemMessageInfo
import com.lorrarex.shiquyingyu.view.CustomToast

import java.io.File

/**
 * Blocking requests for the AI chat screen. A response code of -2 means the
 * session has expired; the expiry dialog is shown only when a user is logged in.
 */
class AIChatUserCase : BaseModel24() {
    /**
     * Fetches the system message info for one round. execute() blocks the current thread and
     * nothing here switches dispatcher, so the caller has to choose a background one; on the
     * Android main thread the network error is caught and comes back as a failure.
     */
    suspend fun getHdSystemMessageByRoundId(roundId: String?): Result<AiChatSystemMessageInfo> {
        try {
            // A null or empty roundId sends no parameters at all rather than an empty "roundId"
            // value; for example, both null and "" give an empty map.
            val params = if (roundId.isNullOrEmpty()) mapOf() else mapOf<String, String>("roundId" to roundId)
            val call = getCall(false, "hdAi/getHdSystemMessageByRoundId", params, null, false, false,false)
            val res = call.execute()
            if (res.isSuccessful) {
                // An empty body makes the !! throw, which the catch below turns into a failure
                // result.
                val json = res.body()!!
                val code = json.getIntValue("code")
                if (code != 0) {
                    // Only -2 gets the extra dialog handling; every other non-zero code goes
                    // straight to the AppException below.
                    if (code == -2) {
                        if (SPManager.isLogined(QDApplication.getContext())) {
                            showAccountExpireDialog()
                        }
                    }
                    return Result.failure(
                        cn.drarolix.httpframe.AppException(
                            json.getString("msg"),
                            code
                        )
                    )
                }
                // A missing or null "data" object becomes the empty string, so fastjson is handed
                // "" instead of the call failing here, and the success value may then carry no
                // object.
                val jsonData = json.getJSONObject("data")?.toJSONString() ?: ""
                return Result.success(
                    JSON.parseObject(
                        jsonData,
                        AiChatSystemMessageInfo::class.java
                    )
                )
            }
            // Reached for non-2xx HTTP responses; the body is not read, so the code check and the
            // expiry dialog are skipped in that case.
            return Result.failure(Exception("网络请求失败!"))
        } catch (ex: Exception) {
            return Result.failure(ex)
        }
    }

    /**
     * Sends a text message and/or audio reference and returns the messages the server answers
     * with. Both arguments may be null and go into the map as null values.
     */
    suspend fun sendMessage(message: String?, messageAudio: String?): Result<List<AiChatMessage>?> {
        try {
            val params = mapOf(
                "message" to message,
                "messageAudio" to messageAudio
            )
            val call = getCall(false, "hdAi/sendMessage", params, null, false, false,false)
            val res = call.execute()
            if (res.isSuccessful) {
                // The cast of a null body throws, and that is caught and returned as a failure,
                // the same as the !! in the other methods.
                val json = res.body() as JSONObject
                val code = json.getIntValue("code")
                if (code != 0) {
                    if (code == -2) {
                        if (SPManager.isLogined(QDApplication.getContext())) {
                            showAccountExpireDialog()
                        }
                    }
                    return Result.failure(
                        cn.drarolix.httpframe.AppException(
                            json.getString("msg"),
                            code
                        )
                    )
                }
                // Three outcomes are kept apart: no "data" array gives success(null), an empty
                // array gives success(empty list), and anything else is parsed; for example,
                // "data":[] yields a list of size 0, not null.
                val jsonArray = json.getJSONArray("data") ?: return Result.success(null)
                if (jsonArray.isNullOrEmpty()) {
                    return Result.success(listOf())
                }
                val jsonData = jsonArray.toJSONString() ?: ""
                return Result.success(
                    JSON.parseArray(
                        jsonData,
                        AiChatMessage::class.java
                    )
                )
            }
            return Result.failure(Exception("网络请求失败!"))
        } catch (ex: Exception) {
            return Result.failure(ex)
        }
    }

    /**
     * Reports a message as read, optionally with an audio reference. The integer id is turned into
     * a string because the parameter map holds string values.
     */
    suspend fun reportMessageRead(messageId: Int,messageAudio: String?): Result<Any> {
        try {
            val params = mapOf<String, String?>(
                "messageId" to messageId.toString(),
                "messageAudio" to messageAudio
            )
            val call = getCall(false, "hdAi/reportMessage", params, null, false, false,false)
            val res = call.execute()
            if (res.isSuccessful) {
                val json = res.body()!!
                val code = json.getIntValue("code")
                if (code != 0) {
                    if (code == -2) {
                        if (SPManager.isLogined(QDApplication.getContext())) {
                            showAccountExpireDialog()
                        }
                    }
                    return Result.failure(
                        cn.drarolix.httpframe.AppException(
                            json.getString("msg"),
                            code
                        )
                    )
                }
                val jsonData = json.getJSONObject("data")?.toJSONString() ?: ""
                return Result.success(JSON.parseObject(jsonData, Any::class.java))
            }
            return Result.failure(Exception("网络请求失败!"))
        } catch (ex: Exception) {
            return Result.failure(ex)
        }
    }

    /**
     * Not a suspend function: it returns as soon as the request is queued, and the result arrives
     * later through exactly one of the two callbacks. Retrofit on Android delivers enqueue
     * callbacks on the main thread, which lets the toasts be shown directly from them.
     */
    fun uploadAudio(
        context: Context,
        file: File,
        type: Int,
        onSuccess: (String) -> Unit,
        onFail: (Throwable) -> Unit
    ) {
        // A missing file shows a toast and is reported to the caller through onFail.
        if (!file.exists()) {
            // The toast is shown before onFail, so the caller's failure handling runs after the
            // user has already seen the message.
            CustomToast.showToast(context, "文件不存在", 2000);
            onFail.invoke(java.io.FileNotFoundException(file.path))
            return;
        }

        // type is passed straight through to upload_AI_audio without any checks here.
        ApiService.getInstance(context).upload_AI_audio(type, file)
            .enqueue(object : retrofit2.Callback<JSONObject?> {
                override fun onResponse(
                    call: retrofit2.Call<JSONObject?>,
                    response: retrofit2.Response<JSONObject?>
                ) {
                    // HttpResult wraps the possibly null body, so a 2xx response with no body
                    // still goes through its isSuccess check and is not dereferenced directly.
                    val d = HttpResult(response.body())
                    // A response the server marks as unsuccessful shows a toast and is reported
                    // through onFail.
                    if (d.isSuccess) {
                        // The string result of a successful upload is what onSuccess receives.
                        val url = d.resultStr
                        onSuccess.invoke(url)
                    } else {
                        CustomToast.showToast(context, d.msg, 2000)
                        onFail.invoke(Exception(d.msg))
                    }
                }

                // Transport failures reach onFail first, then the stack trace is printed and a
                // generic toast is shown; for these, unlike the server-side failure above, the
                // toast comes after the callback.
                override fun onFailure(call: retrofit2.Call<JSONObject?>, t: Throwable) {
                    onFail.invoke(t)
                    t.printStackTrace()
                    CustomToast.showToast(context, "网络错误，加载失败", 2000)
                }
            })
    }

    /**
     * Loads home page book data with a fixed "type" of "1", so callers cannot choose another type
     * through this method.
     */
    suspend fun getRecommendBooks(): Result<ReadFormBean> {
        try {
            val params = mapOf<String, String>("type" to "1")
            val call = getCall(false, "homePage/all", params, null, false, false,false)
            val res = call.execute()
            if (res.isSuccessful) {
                val json = res.body()!!
                val code = json.getIntValue("code")
                if (code != 0) {
                    if (code == -2) {
                        if (SPManager.isLogined(QDApplication.getContext())) {
                            showAccountExpireDialog()
                        }
                    }
                    return Result.failure(
                        cn.drarolix.httpframe.AppException(
                            json.getString("msg"),
                            code
                        )
                    )
                }
                val jsonData = json.getJSONObject("data")?.toJSONString() ?: ""
                // Same data handling as in getHdSystemMessageByRoundId: an absent "data" object
                // reaches fastjson as "".
                return Result.success(JSON.parseObject(jsonData, ReadFormBean::class.java))
            }
            return Result.failure(Exception("网络请求失败!"))
        } catch (ex: Exception) {
            return Result.failure(ex)
        }
    }

    /**
     * Fetches a speech token as a plain string from "data" instead of parsing an object.
     */
    suspend fun getAliToken(): Result<String> {
        try {
            val call = getCall(false, "aliIntelligentSpeech/getToken", null, null, false, false,false)
            val res = call.execute()
            if (res.isSuccessful) {
                val json = res.body()!!
                val code = json.getIntValue("code")
                if (code != 0) {
                    if (code == -2) {
                        if (SPManager.isLogined(QDApplication.getContext())) {
                            showAccountExpireDialog()
                        }
                    }
                    return Result.failure(
                        cn.drarolix.httpframe.AppException(
                            json.getString("msg"),
                            code
                        )
                    )
                }
                // If "data" is absent, getString yields null and the cast to String throws; the
                // catch below then returns that as a failure, so a success here always holds a
                // string.
                return Result.success(json.getString("data") as String)
            }
            return Result.failure(Exception("网络请求失败!"))
        } catch (ex: Exception) {
            return Result.failure(ex)
        }
    }

    /**
     * Loads the AI bot server configuration, with the same envelope and "data" object handling as
     * getHdSystemMessageByRoundId.
     */
    suspend fun getAiConfig(): Result<AiBotServerConfig> {
        try {
            val call = getCall(false, "aliIntelligentSpeech/getConfig", null, null, false, false,false)
            val res = call.execute()
            if (res.isSuccessful) {
                val json = res.body()!!
                val code = json.getIntValue("code")
                if (code != 0) {
                    if (code == -2) {
                        if (SPManager.isLogined(QDApplication.getContext())) {
                            showAccountExpireDialog()
                        }
                    }
                    return Result.failure(
                        cn.drarolix.httpframe.AppException(
                            json.getString("msg"),
                            code
                        )
                    )
                }
                val jsonData = json.getJSONObject("data")?.toJSONString() ?: ""
                return Result.success(
                    JSON.parseObject(
                        jsonData,
                        AiBotServerConfig::class.java
                    )
                )
            }
            return Result.failure(Exception("网络请求失败!"))
        } catch (ex: Exception) {
            return Result.failure(ex)
        }
    }


    /**
     * Loads today's chat messages. The list handling matches sendMessage: null when "data" is
     * missing, empty when the array is empty.
     */
    suspend fun getTodayChatRecord(): Result<List<AiChatMessage>?> {
        try {
            val call = getCall(false, "hdAi/getHdTodayMessage", null, null, false, false,false)
            val res = call.execute()
            if (res.isSuccessful) {
                val json = res.body() as JSONObject
                val code = json.getIntValue("code")
                if (code != 0) {
                    if (code == -2) {
                        if (SPManager.isLogined(QDApplication.getContext())) {
                            showAccountExpireDialog()
                        }
                    }
                    return Result.failure(
                        cn.drarolix.httpframe.AppException(
                            json.getString("msg"),
                            code
                        )
                    )
                }
                val jsonArray = json.getJSONArray("data") ?: return Result.success(null)
                if (jsonArray.isNullOrEmpty()) {
                    return Result.success(listOf())
                }
                // The array is serialised back to a string and parsed again so that fastjson can
                // bind each element to AiChatMessage.
                val jsonData = jsonArray.toJSONString() ?: ""
                return Result.success(
                    JSON.parseArray(
                        jsonData,
                        AiChatMessage::class.java
                    )
                )
            }
            return Result.failure(Exception("网络请求失败!"))
        } catch (ex: Exception) {
            return Result.failure(ex)
        }
    }

    /**
     * Sends log fields to the server. The map is passed to getCall unchanged, and its values may
     * be null or of any type. This is the only method here that passes true as getCall's first
     * argument.
     */
    suspend fun postLog(params: Map<String, Any?>): Result<Any> {
        try {
            val call = getCall(true, "aliIntelligentSpeech/log", params, null, false,false,false)
            val res = call.execute()
            if (res.isSuccessful) {
                val json = res.body()!!
                val code = json.getIntValue("code")
                if (code != 0) {
                    if (code == -2) {
                        if (SPManager.isLogined(QDApplication.getContext())) {
                            showAccountExpireDialog()
                        }
                    }
                    return Result.failure(
                        cn.drarolix.httpframe.AppException(
                            json.getString("msg"),
                            code
                        )
                    )
                }
                val jsonData = json.getJSONObject("data")?.toJSONString() ?: ""
                // The parsed "data" is returned untyped, as Any; callers that only need to know
                // whether it succeeded can check isSuccess.
                return Result.success(JSON.parseObject(jsonData, Any::class.java))
            }
            return Result.failure(Exception("网络请求失败!"))
        } catch (ex: Exception) {
            return Result.failure(ex)
        }
    }

    /**
     * Loads the most recent chat messages. The null, empty and non-empty cases are handled the
     * same way as in getTodayChatRecord.
     */
    suspend fun getChatHistory(): Result<List<AiChatMessage>?> {
        try {
            val call = getCall(false, "hdAi/getHdLastMessage", null, null, false, false,false)
            val res = call.execute()
            if (res.isSuccessful) {
                val json = res.body() as JSONObject
                val code = json.getIntValue("code")
                if (code != 0) {
                    if (code == -2) {
                        if (SPManager.isLogined(QDApplication.getContext())) {
                            showAccountExpireDialog()
                        }
                    }
                    return Result.failure(
                        cn.drarolix.httpframe.AppException(
                            json.getString("msg"),
                            code
                        )
                    )
                }
                val jsonArray = json.getJSONArray("data") ?: return Result.success(null)
                if (jsonArray.isNullOrEmpty()) {
                    return Result.success(listOf())
                }
                val jsonData = jsonArray.toJSONString() ?: ""
                return Result.success(
                    JSON.parseArray(
                        jsonData,
                        AiChatMessage::class.java
                    )
                )
            }
            return Result.failure(Exception("网络请求失败!"))
        } catch (ex: Exception) {
            return Result.failure(ex)
        }
    }

    /**
     * Asks the server to clear the chat info. Success depends only on a zero code, and whatever
     * "data" holds is returned untyped.
     */
    suspend fun clearHistory(): Result<Any> {
        try {
            val call = getCall(false, "hdAi/clearInfo", null, null, false, false,false)
            val res = call.execute()
            if (res.isSuccessful) {
                val json = res.body()!!
                val code = json.getIntValue("code")
                if (code != 0) {
                    if (code == -2) {
                        if (SPManager.isLogined(QDApplication.getContext())) {
                            showAccountExpireDialog()
                        }
                    }
                    return Result.failure(
                        cn.drarolix.httpframe.AppException(
                            json.getString("msg"),
                            code
                        )
                    )
                }
                val jsonData = json.getJSONObject("data")?.toJSONString() ?: ""
                return Result.success(JSON.parseObject(jsonData, Any::class.java))
            }
            // As in the other methods, a non-2xx HTTP status gives a generic failure without
            // reading the body.
            return Result.failure(Exception("网络请求失败!"))
        } catch (ex: Exception) {
            return Result.failure(ex)
        }
    }

}
