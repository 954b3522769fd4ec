/*
 * Wraps six backend calls about the pet, each returning a Kotlin Result instead of throwing. Every
 * method builds a request with getCall and runs it with execute(). It then checks the HTTP status,
 * then the body's "code" field, and only on code 0 maps "data" through fastjson into a DTO or DTO
 * list. A non-zero code becomes an AppException, a failed status becomes a plain Exception, and
 * anything thrown is caught and returned as a failure. The methods share no state and need no call
 * order.
 */
package com.lorrarex.shiquyingyu.viewmodel

import android.content.Context
import android.util.Log

import cn.drarolix.httpframe.AppException

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.lorrarex.shiquyingyu.base.BaseModel
import com.lorrarex.shiquyingyu.bean.CalendarCheckInDTO
import com.lorrarex.shiquyingyu.bean.CatBehavelogDTO
import com.lorrarex.shiquyingyu.bean.PetInitInfoDTO
import com.lorrarex.shiquyingyu.bean.PetStatusDTO
import com.lorrarex.shiquyingyu.bean.YearVipDTO

import retrofit2.Response

class CatDevelopModel (context: Context) : BaseModel(context) {

    /**
     * Sends both values as strings; with the default foodId, petId 7 gives {foodId=1, petId=7}.
     * The two post methods pass true as getCall's first argument, while the four fetch methods
     * pass false.
     */
    suspend fun postFeeding(petId: Int, foodId: Int = 1): Result<PetStatusDTO> {
        val paramsMap = mapOf(
            "foodId" to foodId.toString(),
            "petId" to petId.toString()
        )
        return try {

            // No dispatcher switch happens here, so execute() runs on whatever thread the calling
            // coroutine uses.
            val response: Response<JSONObject> = getCall(true, "shenqicat/feedingcat", paramsMap).execute()
            if (response.isSuccessful) {
                // A successful status with an empty body makes !! throw NullPointerException,
                // which the catch below returns as a failure.
                val responseObj = response.body()!!
                // fastjson's getIntValue gives 0 when "code" is absent, so such a body takes the
                // success branch.
                val code = responseObj.getIntValue("code")
                if (code == 0) {
                    // A missing "data" makes getJSONObject return null and toJSONString throw,
                    // which ends in the catch. Otherwise the object is serialized back to text and
                    // reparsed into the typed DTO.
                    val petStatusDTO = JSON.parseObject(responseObj.getJSONObject("data").toJSONString(), PetStatusDTO::class.java)
                    Result.success(petStatusDTO)
                } else {
                    val msg = responseObj.getString("msg")
                    // msg is null when the body has no "msg" key; the numeric code travels with
                    // it.
                    Result.failure(AppException(msg, code))
                }
            } else {
                Result.failure(Exception("网络请求失败!"))
            }
        } catch (e: Exception) {
            Log.d("cqx====+++++", "失败：getResponseObj:Exception $e")
            Result.failure(e)
        }
    }
    /**
     * Same flow as postFeeding, with showerType in place of foodId and a default of 1.
     */
    suspend fun postShower(petId: Int, showerType: Int = 1): Result<PetStatusDTO> {
        val paramsMap = mapOf(
            "showerType" to showerType.toString(),
            "petId" to petId.toString()
        )
        return try {

            val response: Response<JSONObject> = getCall(true, "shenqicat/showercat", paramsMap).execute()
            if (response.isSuccessful) {
                val responseObj = response.body()!!
                val code = responseObj.getIntValue("code")
                if (code == 0) {
                    val petStatusDTO = JSON.parseObject(responseObj.getJSONObject("data").toJSONString(), PetStatusDTO::class.java)
                    Result.success(petStatusDTO)
                } else {
                    val msg = responseObj.getString("msg")
                    Result.failure(AppException(msg, code))
                }
            } else {
                Result.failure(Exception("网络请求失败!"))
            }
        } catch (e: Exception) {
            Log.d("cqx====+++++", "失败：getResponseObj:Exception $e")
            Result.failure(e)
        }
    }
    suspend fun fetchCatInfo(): Result<PetInitInfoDTO> {

        return try {

            // Takes no input, so null is passed as the parameter map.
            val response: Response<JSONObject> = getCall(false, "shenqicat/initinfo", null).execute()
            if (response.isSuccessful) {
                val responseObj = response.body()!!
                val code = responseObj.getIntValue("code")
                if (code == 0) {
                    val catInitInfoDTO = JSON.parseObject(responseObj.getJSONObject("data").toJSONString(), PetInitInfoDTO::class.java)
                    Result.success(catInitInfoDTO)
                } else {
                    val msg = responseObj.getString("msg")
                    Result.failure(AppException(msg, code))
                }
            } else {
                Result.failure(Exception("网络请求失败!"))
            }
        } catch (e: Exception) {
            Log.d("cqx====+++++", "失败：getResponseObj:Exception $e")
            Result.failure(e)
        }
    }

    /**
     * An empty log yields success(null), not a failure, so callers must tell a null list apart
     * from an error.
     */
    suspend fun fetchLatestMonthRecord(): Result<List<CatBehavelogDTO>?> {
        return try {

            val response: Response<JSONObject> = getCall(false, "shenqicat/behavelog/latestonemonth", null).execute()
            if (response.isSuccessful) {
                val responseObj = response.body()!!
                val code = responseObj.getIntValue("code")
                if (code == 0) {
                    // Nullable because getJSONArray returns null when "data" is absent.
                    val dataArray: JSONArray? = responseObj.getJSONArray("data")

                    // Both a missing array and data: [] end as success(null) rather than an empty
                    // list.
                    if (dataArray.isNullOrEmpty()){
                        Result.success(null)
                    } else {
                        val catBehavelogDTO = JSON.parseArray(dataArray.toJSONString(),CatBehavelogDTO::class.java)
                        Result.success(catBehavelogDTO)
                    }
                } else {
                    val msg = responseObj.getString("msg")
                    Result.failure(AppException(msg, code))
                }
            } else {
                Result.failure(Exception("网络请求失败!"))
            }
        } catch (e: Exception) {
            // Unlike postFeeding, postShower, fetchCatInfo and isYearVip, this catch returns the
            // failure without logging.
            Result.failure(e)
        }
    }
    /**
     * Mirrors fetchLatestMonthRecord, including the null result for empty or missing data.
     */
    suspend fun fetchTaskCheckInDetail(): Result<List<CalendarCheckInDTO>?> {
        return try {

            val response: Response<JSONObject> = getCall(false, "shenqicat/taskcheckindetail", null).execute()
            if (response.isSuccessful) {
                val responseObj = response.body()!!
                val code = responseObj.getIntValue("code")
                if (code == 0) {
                    val dataArray: JSONArray? = responseObj.getJSONArray("data")

                    if (dataArray.isNullOrEmpty()){
                        Result.success(null)
                    } else {
                        val calendarCheckInDTOList = JSON.parseArray(dataArray.toJSONString(),CalendarCheckInDTO::class.java)
                        Result.success(calendarCheckInDTOList)
                    }
                } else {
                    val msg = responseObj.getString("msg")
                    Result.failure(AppException(msg, code))
                }
            } else {
                Result.failure(Exception("网络请求失败!"))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Same single-object flow as fetchCatInfo, parsing data into YearVipDTO.
     */
    suspend fun isYearVip(): Result<YearVipDTO> {
        return try {

            val response: Response<JSONObject> = getCall(false, "shenqicat/isyearvip", null).execute()
            if (response.isSuccessful) {
                val responseObj = response.body()!!
                val code = responseObj.getIntValue("code")
                if (code == 0) {
                    val vipDTO = JSON.parseObject(responseObj.getJSONObject("data").toJSONString(), YearVipDTO::class.java)
                    Result.success(vipDTO)
                } else {
                    val msg = responseObj.getString("msg")
                    Result.failure(AppException(msg, code))
                }
            } else {
                Result.failure(Exception("网络请求失败!"))
            }
        } catch (e: Exception) {
            Log.d("cqx====+++++", "失败：getResponseObj:Exception $e")
            Result.failure(e)
        }
    }
}
