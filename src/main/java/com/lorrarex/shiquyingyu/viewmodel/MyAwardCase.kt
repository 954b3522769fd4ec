/*
 * Fetches the user's invite prize list, submits a receiving address for a prize, and loads the
 * user's last-used address, each wrapped in a Kotlin Result. All three methods follow one path:
 * build a params map, run getCall(...).execute(), then read the JSON body's "code". A code of 0
 * parses "data" with fastjson into the bean type, any other code becomes an AppException with
 * "msg" and the code, and a non-successful HTTP response becomes a plain Exception. A code of -2
 * while SPManager reports a logged-in user also shows the account-expired dialog before the
 * failure is returned.
 */
package com.lorrarex.shiquyingyu.viewmodel

import cn.drarolix.common.sp.SPManager
import cn.drarolix.httpframe.AppException
import com.alibaba.fastjson.JSON
import com.lorrarex.shiquyingyu.QDApplication
import com.lorrarex.shiquyingyu.base.BaseModel24
import com.lorrarex.shiquyingyu.bean.ApiResponse
import com.lorrarex.shiquyingyu.bean.AwardPending
import com.lorrarex.shiquyingyu.bean.LastUserAddress

class MyAwardCase : BaseModel24() {
    /**
     * A non-null type is sent as a string parameter, so type 1 becomes "type" to "1". A null type
     * leaves params null, and no type filter is sent.
     */
    suspend fun getBaseInfo(type: Int? = null): Result<List<AwardPending>?> {
        try {
            val map = type?.let { mapOf("type" to "$it") }
            // execute() runs the request synchronously on the caller's thread. This suspend
            // function never switches dispatchers itself.
            val response = getCall(
                false,
                "invite/my/prizes",
                params = map,
                baseUrlRequired = false,
                changeToken = false
            ).execute()
            return if (response.isSuccessful) {
                val jsonObject = response.body()
                // fastjson's getIntValue gives 0 when "code" is missing, so a body without a code
                // is handled as success. The !! throws on a null body, and the catch below turns
                // that into a failure.
                val code = jsonObject!!.getIntValue("code")
                if (code == 0) {
                    val dataJsonArray = jsonObject.getJSONArray("data")
                    // A missing "data" yields success(null), while an empty array yields an empty
                    // list. MyAwardViewModel maps both to an empty list.
                    if (dataJsonArray == null) {
                        Result.success(null)
                    } else if (dataJsonArray.isEmpty()) {
                        Result.success(emptyList())
                    } else {
                        // The array is serialized back to text so that parseArray can bind every
                        // element to AwardPending.
                        val dataListJSONArrayStr = dataJsonArray.toJSONString() ?: ""
                        val dataList =
                            JSON.parseArray(
                                dataListJSONArrayStr,
                                AwardPending::class.java
                            )
                        Result.success(dataList)
                    }
                } else {

                    // The login check only limits when the dialog appears. The failure is returned
                    // whether or not the dialog was shown.
                    if (
                        code == -2
                        &&
                        SPManager.isLogined(QDApplication.getContext())
                    ) {
                        showAccountExpireDialog()
                    }
                    // msg can be null if the body has no "msg". The numeric code is kept on the
                    // AppException for callers.
                    val msg = jsonObject.getString("msg")
                    Result.failure(AppException(msg, code))
                }
            } else {
                // Only the HTTP status is checked here. The body's code and msg are not read on
                // this path.
                Result.failure(Exception("网络请求失败!"))
            }
        } catch (e: Exception) {
            // Catches I/O errors, fastjson parse errors and the null-body exception alike, so this
            // method only reports errors through Result.
            return Result.failure(e)
        }
    }

    /**
     * 提交用户地址信息
     *
     * @param receiverName 收货人名字
     * @param receiverPhone 收货人电话
     * @param receiverAddress 收货人地址
     * @param invitePrizeReceiveId 奖品领取ID
     */
    suspend fun summitUserLastAddress(
        receiverName: String,
        receiverPhone: String,
        receiverAddress: String,
        invitePrizeReceiveId: Int
    ): Result<ApiResponse> {
        try {
            // The map holds only strings, so the numeric id is stringified: 12 is sent as "12".
            val map = mapOf(
                "receiverName" to receiverName,
                "receiverPhone" to receiverPhone,
                "receiverAddress" to receiverAddress,
                "invitePrizeReceiveId" to invitePrizeReceiveId.toString() // 将Int转为String
            )

            // Unlike getBaseInfo, this call passes true as the first argument and also sets
            // cilentTypeRequired to false.
            val response = getCall(
                true,
                "invite/prize/receive",
                params = map,
                body = null,
                cilentTypeRequired = false,
                baseUrlRequired = false,
                changeToken = false
            ).execute()

            return if (response.isSuccessful) {
                val jsonObject = response.body()
                val code = jsonObject!!.getIntValue("code")
                if (code == 0) {
                    val dataJsonObject =
                        jsonObject.getJSONObject("data")
                    val data = JSON.parseObject(
                        dataJsonObject?.toJSONString() ?: "",
                        ApiResponse::class.java
                    )
                    // MyAwardViewModel only checks isSuccess and never reads this parsed value.
                    Result.success(data)
                } else {

                    if (
                        code == -2
                        &&
                        SPManager.isLogined(QDApplication.getContext())
                    ) {
                        showAccountExpireDialog()
                    }
                    val msg = jsonObject.getString("msg")
                    Result.failure(AppException(msg, code))
                }
            } else {
                Result.failure(Exception("网络请求失败!"))
            }
        } catch (e: Exception) {
            return Result.failure(e)
        }
    }

    /**
     * MyAwardViewModel.loadLastUserAddress uses only a successful result and ignores failures.
     */
    suspend fun getUserLastAddress(): Result<LastUserAddress> {
        try {
            val response = getCall(
                false,
                "promotion/userLastUseAddress",
                params = null,
                body = null,
                cilentTypeRequired = false,
                baseUrlRequired = false,
                changeToken = false
            ).execute()
            return if (response.isSuccessful) {

                val jsonObject = response.body()
                val code = jsonObject!!.getIntValue("code")
                if (code == 0) {
                    val dataJsonObject =
                        jsonObject.getJSONObject("data")
                    val dataOfObj =
                        JSON.parseObject(
                            dataJsonObject?.toJSONString() ?: "",
                            LastUserAddress::class.java
                        )
                    Result.success(dataOfObj)
                } else {
                    // Same expired-session handling as the other two methods: the dialog appears
                    // only for a logged-in user, and the failure is still returned.
                    if (
                        code == -2
                        &&
                        SPManager.isLogined(QDApplication.getContext())
                    ) {
                        showAccountExpireDialog()
                    }

                    val msg = jsonObject.getString("msg")
                    Result.failure(AppException(msg, code))
                }
            } else {
                Result.failure(Exception("网络请求失败!"))
            }
        } catch (e: Exception) {
            return Result.failure(e)
        }
    }
}
