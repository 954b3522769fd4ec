/*
 * Reads the code from etCode and trims it; if anything is left, it posts it as JSON to the
 * write-off endpoint, while an empty entry only brings up a prompt. The confirm button is disabled
 * while the request runs and re-enabled on any reply or failure. A successful result shows a toast
 * and closes the sheet; otherwise the server's msg is shown. dismiss passes the close on to the
 * event only when the sheet was showing.
 */
package com.lorrarex.shiquyingyu.dialog

import android.content.Context
import android.os.Bundle
import cn.drarolix.httpframe.ApiService
import cn.drarolix.httpframe.HttpResult
import com.alibaba.fastjson.JSONObject
import com.lorrarex.shiquyingyu.R
import com.lorrarex.shiquyingyu.databinding.DialogConvertVipBinding
import com.lorrarex.shiquyingyu.view.CustomToast
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Redeems an exchange code for a trial VIP: the code typed in is written off by the server, which
 * alone decides whether it is valid. The sheet stays open on a refused code; onDismiss runs however
 * the sheet closes.
 */
class ConvertVipDialog(
    mContext: Context,
    private val event: ConvertVipEvent
) : BaseBindingSheet<DialogConvertVipBinding>(mContext) {

    override fun getLayoutId(): Int = R.layout.dialog_convert_vip

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.ivClose.setOnClickListener { dismiss() }
        binding.tvConfirm.setOnClickListener {
            val code = binding.etCode.text.toString().trim()
            if (code.isEmpty()) {
                CustomToast.showToast(context, "请输入兑换码")
            } else {
                writeOff(code)
            }
        }
    }

    private fun writeOff(code: String) {
        // Kept off until the call returns, so repeated taps cannot send the same code twice.
        binding.tvConfirm.isEnabled = false
        val body = JSONObject()
        body["code"] = code
        ApiService.getInstance(context)
            .jsonCookieUidPost("doudianVirtual/checkOffCode/writeOff", body.toJSONString())
            .enqueue(object : Callback<JSONObject> {
                override fun onResponse(call: Call<JSONObject>, response: Response<JSONObject>) {
                    binding.tvConfirm.isEnabled = true
                    val result = HttpResult(response.body())
                    if (result.isSuccess) {
                        CustomToast.showToast(context, "兑换成功")
                        dismiss()
                    } else {
                        CustomToast.showToast(context, result.msg)
                    }
                }

                override fun onFailure(call: Call<JSONObject>, t: Throwable) {
                    binding.tvConfirm.isEnabled = true
                    CustomToast.showToast(context, "网络错误，兑换失败")
                }
            })
    }

    override fun dismiss() {
        // Read before super.dismiss, which makes isShowing false, so a second dismiss on a closed
        // sheet does not call onDismiss again.
        val wasShowing = isShowing
        super.dismiss()
        if (wasShowing) event.onDismiss()
    }

    /**
     * A fun interface, so callers can pass a lambda.
     */
    fun interface ConvertVipEvent {
        fun onDismiss()
    }
}
