/*
 * Fetches invite activity data from the server and wraps every outcome in a Result instead of
 * throwing. Both methods follow one path: a non-success HTTP status gives a generic failure, a
 * body code of 0 parses the data field, and any other code becomes an AppException carrying the
 * server message and code. Code -2 while the user is logged in also shows the account-expired
 * dialog before failing.
 */
package com.lorrarex.shiquyingyu.viewmodel

import cn.drarolix.common.sp.SPManager
import cn.drarolix.httpframe.AppException

import com.alibaba.fastjson.JSON
import com.lorrarex.shiquyingyu.QDApplication
import com.lorrarex.shiquyingyu.base.BaseModel24
import com.lorrarex.shiquyingyu.bean.InviteActivityDetail
import com.lorrarex.shiquyingyu.bean.LatestBonusPrize

class InviteActivityCase : BaseModel24() {

    /**
     * 获取活动详情
     */
    suspend fun getDetailInfo(): Result<InviteActivityDetail> {
        return try {
            // execute() runs the request synchronously on the calling coroutine's thread; being a
            // suspend function does not move it elsewhere.
            val responseByFilter = getCall(false, "invite/activity/detail", null, null, false, false, false).execute()
            if (!responseByFilter.isSuccessful) {
                Result.failure(Exception("网络请求失败!"))
            } else {
                // A null body throws here, and the catch below turns that into a failure.
                val response = responseByFilter.body()!!
                val state = response.getIntValue("code")
                if (state == 0) {
                    val result = JSON.parseObject(response.getJSONObject("data")?.toJSONString() ?: "", InviteActivityDetail::class.java)
                    Result.success(result)
                } else {
                    // The expiry dialog appears only for code -2 with a stored login, so a
                    // logged-out user just gets the failure.
                    if (state == -2 && SPManager.isLogined(QDApplication.getContext())) {
                        showAccountExpireDialog()
                    }
                    val msg = response.getString("msg")
                    Result.failure(AppException(msg, state))
                }
            }
        } catch (e: Exception) {
            // Network, null-body and parsing exceptions all end here as a failed Result, so
            // callers never see a throw.
            Result.failure(e)
        }
    }

    /**
     * 获取中奖信息
     */
    suspend fun getLatestBonusAndPrize(): Result<List<LatestBonusPrize>?> {
        return try {
            val responseByFilter = getCall(false, "invite/latest/bonus-and-prize", null, null, false, false, false).execute()
            if (!responseByFilter.isSuccessful) {
                Result.failure(Exception("网络请求失败!"))
            } else {
                val response = responseByFilter.body()!!
                val state = response.getIntValue("code")
                if (state == 0) {
                    // A missing data field gives success(null), while an empty array gives success
                    // with an empty list, keeping absence distinct from no winners.
                    val data = response.getJSONArray("data") ?: return Result.success(null)
                    if (data.isEmpty()) {
                        Result.success(emptyList())
                    } else {
                        val result = JSON.parseArray(data.toJSONString() ?: "", LatestBonusPrize::class.java)
                        Result.success(result)
                    }
                } else {
                    if (state == -2 && SPManager.isLogined(QDApplication.getContext())) {
                        showAccountExpireDialog()
                    }
                    val msg = response.getString("msg")
                    Result.failure(AppException(msg, state))
                }
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

}
