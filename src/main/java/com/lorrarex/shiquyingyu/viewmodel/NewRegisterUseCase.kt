/*
 * Wraps two server calls used during registration, loading the question list and submitting the
 * chosen answers, so that each returns a Kotlin Result instead of throwing. Both follow the same
 * path: they build a call with the inherited getCall, execute it and check the HTTP status. They
 * then read the reply's code field: 0 parses data, and any other value becomes an AppException
 * carrying the server's msg and code. The two methods share no state and can be called in any
 * order.
 */
package com.lorrarex.shiquyingyu.viewmodel

import cn.drarolix.common.sp.SPManager
import cn.drarolix.httpframe.AppException
import com.alibaba.fastjson.JSON
import com.lorrarex.shiquyingyu.QDApplication
import com.lorrarex.shiquyingyu.base.BaseModel24
import com.lorrarex.shiquyingyu.bean.RegisterQuestionMultiSelectVo

class NewRegisterUseCase : BaseModel24() {

    /**
     * Sends questionId as a string and selectedIndexes unchanged in the param map. On success the
     * data object is re-parsed as an untyped value, and every failure, including a thrown
     * exception, comes back as Result.failure rather than propagating.
     */
    suspend fun submitRegisterQuestion(questionId: Int, selectedIndexes: String): Result<Any?> {
        return try {
            val request = getCall(
                needReqPublicParam = true, //是否需要公共参数
                url = "registerQuestion/submit",
                param = mapOf(
                    "questionId" to questionId.toString(),
                    "selectedIndexes" to selectedIndexes
                ),
                listener = null, //显示loading相关
                accessToken = false, //是否需要忽略空accessToken
                handleAccessToken = false, //是否需要自动刷新accessToken
                doPost = false //是否需要post请求
            )
            val response = request.execute()
            if (response.isSuccessful) {
                // A null body makes !! throw, and the catch below turns that into a failure.
                val json = response.body()!!
                // fastjson's getIntValue gives 0 when code is absent, so a reply without a code
                // takes the success branch.
                when (json.getIntValue("code")) {
                    0 -> {
                        val data = json.getJSONObject("data")
                        Result.success(JSON.parseObject(data?.toJSONString() ?: "", Any::class.java))
                    }
                    else -> {
                        // Code -2 opens the account-expired dialog only for a logged-in user; in
                        // both cases the caller still receives the failure built below.
                        if (
                                json.getIntValue("code") == -2
                                && SPManager.isLogined(QDApplication.context)
                        ) {
                            showAccountExpireDialog()
                        }
                        Result.failure(
                            AppException(
                                json.getString("msg"),
                                json.getIntValue("code")
                            )
                        )
                    }
                }
            } else {
                Result.failure(Exception("网络请求失败!"))
            }
        } catch (err: Exception) {
            Result.failure(err)
        }
    }

    suspend fun getRegisterQuestionList(): Result<List<RegisterQuestionMultiSelectVo>?> {
        return try {
            // listener and accessToken are not passed here, so getCall's own defaults apply to
            // them.
            val request = getCall(
                needReqPublicParam = false, //是否需要公共参数
                url = "registerQuestion/list",
                param = null,
                handleAccessToken = false, //是否需要自动刷新accessToken
                doPost = false //是否需要post请求
            )
            val response = request.execute()
            if (response.isSuccessful) {
                val json = response.body()!!
                when (json.getIntValue("code")) {
                    0 -> {
                        val dataArray = json.getJSONArray("data")
                        // Keeps three outcomes apart: a missing data field gives success(null), an
                        // empty array gives an empty list, and otherwise each element is parsed
                        // into RegisterQuestionMultiSelectVo.
                        if (dataArray == null) {
                            Result.success(null)
                        } else if (dataArray.isEmpty()) {
                            Result.success(emptyList())
                        } else {
                            Result.success(
                                JSON.parseArray(
                                    dataArray.toJSONString() ?: "",
                                    RegisterQuestionMultiSelectVo::class.java
                                )
                            )
                        }
                    }
                    else -> {
                        if (
                            json.getIntValue("code") == -2
                            && SPManager.isLogined(QDApplication.context)
                        ) {
                            showAccountExpireDialog()
                        }
                        Result.failure(
                            AppException(
                                json.getString("msg"),
                                json.getIntValue("code")
                            )
                        )
                    }
                }
            } else {
                Result.failure(Exception("网络请求失败!"))
            }
        } catch (err: Exception) {
            Result.failure(err)
        }
    }

}
