/*
 * Wraps the server calls behind a goods purchase page (goods lookup, order creation, pay dialog
 * data, landing and retention page content) so each returns a Kotlin Result instead of throwing.
 * Every method builds a call with the inherited getCall, executes it and checks the HTTP status,
 * then reads the reply's code field. Code 0 parses data into the target type, while any other code
 * becomes an AppException with the server's msg and code. Code -2 also opens the account-expired
 * dialog for a logged-in user. createOrder adds a second stage that turns the order data into a
 * WeChat PayReq; the methods share no state and need no call order.
 */
package com.lorrarex.shiquyingyu.viewmodel

import cn.drarolix.common.sp.SPManager
import cn.drarolix.httpframe.AppException
import com.alibaba.fastjson.JSON
import com.lorrarex.shiquyingyu.QDApplication
import com.lorrarex.shiquyingyu.base.BaseModel24
import com.lorrarex.shiquyingyu.bean.Goods
import com.lorrarex.shiquyingyu.bean.LandingPageDetailBean
import com.lorrarex.shiquyingyu.bean.PayBean
import com.lorrarex.shiquyingyu.bean.RetentionRichTextBean
import com.tencent.mm.opensdk.modelpay.PayReq

class NewTrainingMarketUseCase : BaseModel24() {

    /**
     * Looks up one goods record by goodsKey and parses the data object into Goods.
     */
    suspend fun getGoodsInfo(goodsKey: String): Result<Goods> {
        return try {
            val request = getCall(
                needReqPublicParam = false, //是否需要公共参数
                url = "goodsInfo/getGoodsInfoByGoodsKey",
                param = mapOf(
                    "goodsKey" to goodsKey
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
                when (json.getIntValue("code")) {
                    0 -> {
                        val data = json.getJSONObject("data")
                        Result.success(JSON.parseObject(data?.toJSONString() ?: "", Goods::class.java))
                    }
                    else -> {
                        // The dialog appears only when the code is -2 and a user is logged in; the
                        // failure is returned either way.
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

    /**
     * Runs in two stages: it first asks the server to create an order for goodsId and reads the
     * data as a map, then copies fields of that map into a PayReq for the caller.
     */
    suspend fun createOrder(goodsId: Int): Result<PayReq> {
        return try {
            //创建订单
            val orderRes = try {
                val request = getCall(
                    needReqPublicParam = false, //是否需要公共参数
                    url = "pay/wx/app/createOrder",
                    param = mapOf(
                        "goodsId" to goodsId.toString(),
                    ),
                    listener = null, //显示loading相关
                    accessToken = false, //是否需要忽略空accessToken
                    handleAccessToken = false, //是否需要自动刷新accessToken
                    doPost = false //是否需要post请求
                )
                val response = request.execute()
                if (response.isSuccessful) {
                    val json = response.body()!!
                    when (json.getIntValue("code")) {
                        0 -> {
                            val data = json.getJSONObject("data")
                            // Parsing into Map keeps the server's key names as sent, for the
                            // lookups that fill PayReq.
                            Result.success(JSON.parseObject(data?.toJSONString() ?: "", Map::class.java))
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

            // Because let is inline, this return leaves createOrder itself and passes the
            // request's error on unchanged, so no PayReq is built.
            orderRes.exceptionOrNull()?.let { err ->
                return Result.failure(err)
            }

            //赋值微信pay参数
            @Suppress("UNCHECKED_CAST")
            val map = orderRes.getOrThrow() as Map<String, Any?>
            // At this point orderRes is a success; if its value had been null or not a Map, the
            // cast just above would have thrown into the outer catch.
            val payReq = PayReq()
            // Each field uses as?, so a missing key or a non-string value leaves that field null
            // instead of failing; for example, a timestamp sent as the JSON number 123 yields
            // timeStamp = null.
            payReq.appId = map["appid"] as? String
            payReq.partnerId = map["partnerid"] as? String
            payReq.prepayId = map["prepayid"] as? String
            payReq.nonceStr = map["noncestr"] as? String
            payReq.timeStamp = map["timestamp"] as? String
            // The server's package key feeds packageValue and paySign feeds sign, while the other
            // keys are lowercase forms of the field names.
            payReq.packageValue = map["package"] as? String
            payReq.sign = map["paySign"] as? String

            // Success is returned even when some fields ended up null, because no field is checked
            // here.
            Result.success(payReq)
        } catch (err: Exception) {
            // Catches what the inner try cannot, mainly the cast of the order data to a map.
            Result.failure(err)
        }
    }

    /**
     * Sends the type string as the only parameter and parses the data object into PayBean.
     */
    suspend fun getPayDialogData(type: String): Result<PayBean> {
        return try {
            val request = getCall(
                needReqPublicParam = false, //是否需要公共参数
                url = "teacherInfo/pay",
                param = mapOf(
                    "type" to type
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
                when (json.getIntValue("code")) {
                    0 -> {
                        val data = json.getJSONObject("data")
                        Result.success(JSON.parseObject(data?.toJSONString() ?: "", PayBean::class.java))
                    }
                    else -> {
                        // Code -2 shows the account-expired dialog only for a logged-in user, then
                        // still returns the failure.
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

    /**
     * Takes no input and sends an empty param map, parsing the data object into
     * LandingPageDetailBean.
     */
    suspend fun getLandingPageDetail(): Result<LandingPageDetailBean> {
        return try {
            val request = getCall(
                needReqPublicParam = false, //是否需要公共参数
                url = "naturalFlow118/landingPageDetail",
                param = emptyMap(),
                listener = null, //显示loading相关
                accessToken = false, //是否需要忽略空accessToken
                handleAccessToken = false, //是否需要自动刷新accessToken
                doPost = false //是否需要post请求
            )
            val response = request.execute()
            if (response.isSuccessful) {
                val json = response.body()!!
                when (json.getIntValue("code")) {
                    0 -> {
                        val data = json.getJSONObject("data")
                        Result.success(JSON.parseObject(data?.toJSONString() ?: "", LandingPageDetailBean::class.java))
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

    /**
     * Same flow as getLandingPageDetail against the retention endpoint, parsing data into
     * RetentionRichTextBean.
     */
    suspend fun getRetentionPageData(): Result<RetentionRichTextBean> {
        return try {
            val request = getCall(
                needReqPublicParam = false, //是否需要公共参数
                url = "naturalFlow118/retentionPageDetail",
                param = emptyMap(),
                listener = null, //显示loading相关
                accessToken = false, //是否需要忽略空accessToken
                handleAccessToken = false, //是否需要自动刷新accessToken
                doPost = false //是否需要post请求
            )
            val response = request.execute()
            if (response.isSuccessful) {
                val json = response.body()!!
                when (json.getIntValue("code")) {
                    0 -> {
                        val data = json.getJSONObject("data")
                        Result.success(JSON.parseObject(data?.toJSONString() ?: "", RetentionRichTextBean::class.java))
                    }
                    else -> {
                        // The dialog appears only when the code is -2 and a user is logged in; the
                        // failure is returned either way.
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
                // Any unsuccessful HTTP status maps to this fixed message, so the status code does
                // not reach the caller.
                Result.failure(Exception("网络请求失败!"))
            }
        } catch (err: Exception) {
            // Exceptions from building or executing the call, from the null-body !! or from
            // parsing all end here as a failure.
            Result.failure(err)
        }
    }
}
