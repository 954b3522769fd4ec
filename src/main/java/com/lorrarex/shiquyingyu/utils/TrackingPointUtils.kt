/*
 * Reports three kinds of log events (share source, app usage, invite rewards) to a backend, each
 * tagged with the user id and an idDiff value. Before any report, checkUserInfo resolves the user
 * id through checkUid, using the cached userId or fetching it from user/getDetail. It then
 * resolves idDiff, using the cache or fetching it from user/checkIdDiff. Only after both are known
 * does it build and enqueue the log request. Both caches are shared object state where 0 means
 * unknown, and clearUserInfo resets them; if either lookup fails, the report is silently dropped.
 */
package com.lorrarex.shiquyingyu.utils

import android.content.Context
import cn.drarolix.httpframe.ApiService
import cn.drarolix.httpframe.HttpResult
import cn.drarolix.lfutils.LUtils
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.lorrarex.shiquyingyu.bean.BabyUserInfoBean
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 追踪并记录活动/分享来源 工具类
 */
object TrackingPointUtils {
    /**
     * Cached user id; 0 is the "not fetched" sentinel, so a real id of 0 would be fetched again on
     * every report.
     */
    private var userId = 0
    /**
     * Cached idDiff with the same 0 sentinel, so a server answer of 0 is never cached and triggers
     * a new request on each report.
     */
    private var idDiff = 0

    /**
     * Forces the next report to fetch both values again, for example after the signed-in user
     * changes.
     */
    fun clearUserInfo() {
        userId = 0
        idDiff = 0
    }

    /**
     * 检查用户id
     */
    private fun checkUid(context: Context, onUid: (userId: Int) -> Unit) {
        // A cached id calls back synchronously, while a missing one calls back later from the
        // network callback.
        if (userId != 0) {
            onUid(userId)
        } else {
            val params: Map<String, String> = HashMap()
            val call = ApiService.getInstance(context).getUid("user/getDetail", params)
            call.enqueue(object : Callback<JSONObject?> {
                override fun onResponse(
                    call: Call<JSONObject?>,
                    response: Response<JSONObject?>
                ) {
                    val result = HttpResult(response.body())
                    if (result.isSuccess) {
                        // Swallows parse errors and also any exception thrown inside onUid,
                        // including those from the later idDiff and logging steps.
                        runCatching {
                            val userInfoBean =
                                JSON.parseObject(result.dataStr, BabyUserInfoBean::class.java)
                            // The id is cached before the callback runs, so later reports skip the
                            // user/getDetail request.
                            userId = userInfoBean.id
                            onUid(userId)
                        }
                    }
                }

                // Network failure is ignored, with no retry, so the pending report never happens.
                override fun onFailure(call: Call<JSONObject?>, t: Throwable) {}
            })
        }
    }

    private fun checkUserInfo(context: Context, onIdDiff: (userId: Int, idDiff: Int) -> Unit) {
        // The idDiff lookup needs the resolved id as its userId parameter, so the two requests are
        // always sequential.
        checkUid(context) { id ->
            if (idDiff != 0) {
                onIdDiff(id, idDiff)
            } else {
                val params: MutableMap<String, String> = HashMap()
                params["userId"] = "$id"
                val call = ApiService.getInstance(context).getUid("user/checkIdDiff", params)
                call.enqueue(object : Callback<JSONObject?> {
                    override fun onResponse(
                        call: Call<JSONObject?>,
                        response: Response<JSONObject?>
                    ) {
                        // Unlike checkUid, there is no isSuccess check here. A null body throws
                        // and the report is dropped. A missing "data" field makes fastjson's
                        // getIntValue return 0, so the report is sent with idDiff 0 and nothing is
                        // cached.
                        runCatching {
                            idDiff = response.body()!!.getIntValue("data")
                            onIdDiff(id, idDiff)
                        }
                    }

                    override fun onFailure(call: Call<JSONObject?>, t: Throwable) {}
                })
            }
        }
    }

    /**
     * 上报分享来源
     */
    fun logSourceWeeklySharing(
        context: Context, source: Int, activityIdAndPosterId: String,
        inviteGiftUserType: Int = 1
    ) {
        // All parameters are sent as strings; appVersion is read from LUtils.GetVersion on each
        // call.
        checkUserInfo(context) { id, idDiff ->
            val params: HashMap<String, String> = hashMapOf(
                "userId" to "$id",
                "source" to "$source",
                "activityIdAndPosterId" to activityIdAndPosterId,
                "inviteGiftUserType" to "$inviteGiftUserType",
                "appVersion" to LUtils.GetVersion(context),
                "idDiff" to "$idDiff"
            )
            val call = ApiService.getInstance(context).getUid("logs/sourceWeeklySharing", params)
            // The response is ignored, so the report is fire-and-forget with no confirmation or
            // retry.
            call.enqueue(object : Callback<JSONObject?> {
                override fun onResponse(
                    call: Call<JSONObject?>,
                    response: Response<JSONObject?>
                ) {
                }

                override fun onFailure(call: Call<JSONObject?>, t: Throwable) {}
            })
        }
    }

    /**
     * 应用使用记录上报
     */
    fun logAppRecord(
        context: Context,
        inviteGiftUserType: Int = 1
    ) {
        // This uses the same id and idDiff chain as the other reports, but sends no source or
        // activity fields.
        checkUserInfo(context) { id, idDiff ->
            val params = hashMapOf<String, String>(
                "userId" to "$id",
                "inviteGiftUserType" to "$inviteGiftUserType",
                "appVersion" to LUtils.GetVersion(context),
                "idDiff" to "$idDiff"
            )
            val call = ApiService.getInstance(context).getUid("logs/appRecord", params)
            call.enqueue(object : Callback<JSONObject?> {
                override fun onResponse(call: Call<JSONObject?>, response: Response<JSONObject?>) {}

                override fun onFailure(call: Call<JSONObject?>, t: Throwable) {}
            })
        }
    }

    /**
     * 上报邀请奖励
     */
    fun logInvWithGifts(
        context: Context, source: Int, type: Int, isSuccess: Int,
        inviteGiftUserType: Int = 1
    ) {
        // source, type and isSuccess are passed through unchanged as their decimal string form.
        checkUserInfo(context) { id, idDiff ->
            val params: HashMap<String, String> = hashMapOf(
                "userId" to "$id",
                "source" to "$source",
                "type" to "$type",
                "isSuccess" to "$isSuccess",
                "inviteGiftUserType" to "$inviteGiftUserType",
                "appVersion" to LUtils.GetVersion(context),
                "idDiff" to "$idDiff"
            )
            val call = ApiService.getInstance(context).getUid("logs/invWithGifts", params)
            call.enqueue(object : Callback<JSONObject?> {
                override fun onResponse(
                    call: Call<JSONObject?>,
                    response: Response<JSONObject?>
                ) {
                }

                override fun onFailure(call: Call<JSONObject?>, t: Throwable) {}
            })
        }
    }
}
