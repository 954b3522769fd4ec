/*
 * Fetches a recording's share info from the recording/shareGet endpoint and turns each outcome
 * into a Result. An HTTP failure, a nonzero business code, and any thrown exception each become a
 * failure. A code of -2 also shows the account-expired dialog while a user is logged in. On code 0
 * the data object is parsed into RecordingShareInfo.
 */
package com.lorrarex.shiquyingyu.viewmodel

import cn.drarolix.common.sp.SPManager
import cn.drarolix.httpframe.AppException
import com.alibaba.fastjson.JSON
import com.lorrarex.shiquyingyu.QDApplication
import com.lorrarex.shiquyingyu.base.BaseModel24
import com.lorrarex.shiquyingyu.bean.RecordingShareInfo

/**
 * 录音分享用例
 */
class RecordingShareCase : BaseModel24() {

    /**
     * 获取录音分享信息
     * @param recordingId 录音ID
     * @param curveType 曲线类型（可选）
     * @return Result包装的RecordingShareInfo
     */
    suspend fun getShareInfo(recordingId: Int, curveType: Int? = null): Result<RecordingShareInfo> {
        val params = hashMapOf("recordingId" to recordingId.toString())
        // curveType is sent only when given, so a null value leaves the parameter out of the
        // request.
        curveType?.let {
            params["curveType"] = it.toString()
        }
        return try {
            val response = getCall(false, "recording/shareGet", params, null, false, false, false).execute()

            if (!response.isSuccessful) {
                return Result.failure(Exception("网络请求失败!"))
            }

            val responseBody = response.body()!!
            val code = responseBody.getIntValue("code")

            // The code is read from the JSON body; 0 is the only success value.
            if (code == 0) {
                val data = responseBody.getJSONObject("data")
                // A missing data object is passed to the parser as an empty string instead of
                // failing here.
                val jsonString = data?.toJSONString() ?: ""
                val shareInfo = JSON.parseObject(jsonString, RecordingShareInfo::class.java)
                Result.success(shareInfo)
            } else {
                if (code == -2) {
                    // The expiry dialog appears only for logged-in users, but the failure is
                    // returned either way.
                    if (SPManager.isLogined(QDApplication.getContext())) {
                        showAccountExpireDialog()
                    }
                }
                Result.failure(AppException(responseBody.getString("msg"), code))
            }
        } catch (e: Exception) {
            // Exceptions from the call or from parsing, including a null body, become failures
            // rather than escaping.
            Result.failure(e)
        }
    }
}
