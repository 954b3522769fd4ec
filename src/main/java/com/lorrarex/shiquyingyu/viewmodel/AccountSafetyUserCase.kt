/*
 * Wraps four user-authentication endpoints as suspend functions that each return a Kotlin Result:
 * starting face verification, fetching its result, reading real-name info and checking an ID card.
 * Each method builds a string parameter map and runs the call from getCall synchronously with
 * execute(). It then reads the JSON body's "code" field. Zero yields the parsed "data", any other
 * code becomes an AppException carrying "msg" and that code, and an unsuccessful HTTP status
 * becomes a plain Exception. Thrown exceptions are caught and returned as failures, so callers
 * never see them raised.
 */
package com.lorrarex.shiquyingyu.viewmodel

import android.util.Log
import cn.drarolix.httpframe.AppException
import com.alibaba.fastjson.JSON
import com.lorrarex.shiquyingyu.QDApplication
import com.lorrarex.shiquyingyu.base.BaseModel
import com.lorrarex.shiquyingyu.bean.FaceApplyModel
import com.lorrarex.shiquyingyu.bean.IDCardModel

class AccountSafetyUserCase : BaseModel(QDApplication.getContext()) {


    suspend fun applyFaceVerify(userId: Int, mateInfo: String): Result<FaceApplyModel> {
        val map = hashMapOf<String, String>()
        map["userId"] = userId.toString()
        // The parameter's value is sent unchanged under the key "metaInfo".
        map["metaInfo"] = mateInfo

        return try {
            // execute() blocks the calling thread despite the suspend signature, so callers must
            // run this off the main thread, as the view model does with Dispatchers.IO.
            val response = getCall(true, "userAuthentication/initFaceVerify", map).execute()
            if (response.isSuccessful) {
                // The !! throws when a successful response has no body; the catch below turns that
                // into a failed Result.
                val body = response.body()!!
                // fastjson's getIntValue yields 0 when "code" is absent, so a body without a code
                // is treated as success.
                val status = body.getIntValue("code")
                if (status == 0) {
                    val data = body.getJSONObject("data")
                    // The data object is re-serialised and parsed into FaceApplyModel; a missing
                    // "data" makes toJSONString throw on null, which ends in the catch.
                    Result.success(JSON.parseObject(data.toJSONString(), FaceApplyModel::class.java))
                } else {
                    val message = body.getString("msg")
                    Result.failure(AppException(message, status))
                }
            } else {
                Result.failure(Exception("网络请求失败!"))
            }
        } catch (e: Exception) {
            // Only this method and getAccountRealNameInfo log the exception before returning it.
            Log.d("cqx====+++++", "失败：getResponseObj:Exception $e")
            Result.failure(e)
        }
    }

    suspend fun getFaceVerifyResult(certifyId: String): Result<String> {
        val map = mapOf<String, String>(Pair("certifyId", certifyId))
        return try {
            val response = getCall(false, "userAuthentication/getFaceVerifyRes", map).execute()
            if (response.isSuccessful) {
                val body = response.body()!!
                val status = body.getIntValue("code")
                if (status == 0) {
                    // A missing "data" gives null, and the cast to non-null String then throws, so
                    // the catch reports a failure instead of succeeding with null.
                    val data = body.getString("data") as String
                    Result.success(data)
                } else {
                    val message = body.getString("msg")
                    Result.failure(AppException(message, status))
                }
            } else {
                Result.failure(Exception("网络请求失败!"))
            }

        } catch (e: Exception) {
            Result.failure(e)
        }

    }

    suspend fun getAccountRealNameInfo(userId: String): Result<IDCardModel> {

        val map = mapOf<String, String>(Pair("userId", userId))
        return try {
            val response = getCall(false, "userAuthentication/getUserAuthenticationInfo", map).execute()
            if (response.isSuccessful) {
                val body = response.body()!!
                val status = body.getIntValue("code")
                if (status == 0) {
                    val data = body.getJSONObject("data")
                    // Parsed the same way as applyFaceVerify, so a missing "data" object also ends
                    // as a failure through the catch.
                    Result.success(JSON.parseObject(data.toJSONString(), IDCardModel::class.java))
                } else {
                    val message = body.getString("msg")
                    Result.failure(AppException(message, status))
                }
            } else {
                Result.failure(Exception("网络请求失败!"))
            }
        } catch (e: Exception) {
            Log.d("cqx====+++++", "失败：getResponseObj:Exception $e")
            Result.failure(e)
        }
    }

    suspend fun verifyIdCard(userId: String, name: String, idCard: String): Result<Any> {

        val map = hashMapOf<String, String>()
        map["userId"] = userId
        map["name"] = name
        map["idCard"] = idCard

        return try {
            val response = getCall(true, "userAuthentication/verifyIdCard", map).execute()
            if (response.isSuccessful) {
                val body = response.body()!!
                val status = body.getIntValue("code")
                if (status == 0) {
                    val data = body.getJSONObject("data")
                    // Unlike the other parsers, a null "data" does not throw here: the safe call
                    // substitutes an empty string before parsing.
                    Result.success(JSON.parseObject(data?.toJSONString() ?: "", Any::class.java))
                } else {
                    val message = body.getString("msg")
                    Result.failure(AppException(message, status))
                }
            } else {
                Result.failure(Exception("网络请求失败!"))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

}
