/*
 * Takes a redemption code typed by the user and sends it, with the caller's source, to the
 * write-off endpoint. On success it asks a second endpoint whether a teacher dialog should follow.
 * convert disables the button and shows a loading indicator, and each of its callbacks undoes both
 * before doing anything else. showTeacherPopup runs only after a successful redemption. It closes
 * the screen when there is no popup to show or the request fails, and otherwise when the dialog is
 * dismissed.
 */
package com.lorrarex.shiquyingyu.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil

import cn.drarolix.httpframe.ApiService
import cn.drarolix.httpframe.HttpResult
import cn.drarolix.httpframe.httpapi.API

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.lorrarex.shiquyingyu.R
import com.lorrarex.shiquyingyu.base.SqBaseActivity
import com.lorrarex.shiquyingyu.bean.ConvertVipTeacherPopup
import com.lorrarex.shiquyingyu.databinding.ActivityConvertVipBinding
import com.lorrarex.shiquyingyu.dialog.ConvertVipAddTeacherDialog
import com.lorrarex.shiquyingyu.utils.tips
import com.lorrarex.shiquyingyu.utils.tipsNetError

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 兑换会员: redeems an exchange code (doudianVirtual/checkOffCode/writeOff). After a successful
 * redemption the personal-teacher popup (teacherInfo/getTeacherPopup) is offered when the server
 * says so; closing it, or no popup, ends the screen. "source" names the caller (我的, 关卡页,
 * 绘本库, 7天卡弹窗) and is sent along.
 */
class ConvertVipActivity : SqBaseActivity() {
    private lateinit var binding: ActivityConvertVipBinding
    /**
     * Defaults to "" when the extra is absent, so the request always carries a "source" key.
     */
    private var source: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_convert_vip)
        source = intent.getStringExtra("source") ?: ""
        binding.ivBack.setOnClickListener { finish() }
        binding.btnConvert.setOnClickListener { convert() }
    }

    private fun convert() {
        // Trimmed first, so input of only spaces counts as empty and is rejected with a tip before
        // any request is made.
        val code = binding.etCode.text.toString().trim()
        if (code.isEmpty()) {
            tips("请输入兑换码")
            return
        }
        // Stays disabled until a callback answers, so repeated taps cannot send the same code
        // twice at once.
        binding.btnConvert.isEnabled = false
        showLoading()
        val params = hashMapOf("code" to code, "source" to source)
        ApiService.getInstance(this)
            .getUid(API.ConvertVip.WRITE_OFF_REQUEST, params)
            .enqueue(object : Callback<JSONObject> {
                override fun onResponse(call: Call<JSONObject>, response: Response<JSONObject>) {
                    // Hidden before the finishing check, so the indicator is dismissed on every
                    // reply, even one arriving as the screen closes.
                    dismissLoading()
                    if (isFinishing || isDestroyed) return
                    // Re-enabled on both outcomes. After a failure the user can correct the code
                    // and try again.
                    binding.btnConvert.isEnabled = true
                    val result = HttpResult(response.body())
                    if (result.isSuccess) {
                        tips("兑换成功")
                        showTeacherPopup()
                    } else {
                        // Uses the server's message, or "兑换失败" when it is null.
                        tips(result.msg ?: "兑换失败")
                    }
                }

                override fun onFailure(call: Call<JSONObject>, t: Throwable) {
                    dismissLoading()
                    if (isFinishing || isDestroyed) return
                    binding.btnConvert.isEnabled = true
                    tipsNetError()
                }
            })
    }

    private fun showTeacherPopup() {
        ApiService.getInstance(this)
            .getUid(API.ConvertVip.GET_TEACHER_POPUP, HashMap<String, String>())
            .enqueue(object : Callback<JSONObject> {
                override fun onResponse(call: Call<JSONObject>, response: Response<JSONObject>) {
                    if (isFinishing || isDestroyed) return
                    val result = HttpResult(response.body())
                    // popup is null when the lookup failed or returned no data.
                    val popup = if (result.isSuccess && result.dataStr != null) {
                        JSON.parseObject(result.dataStr, ConvertVipTeacherPopup::class.java)
                    } else null
                    // Only isPopup == 1 shows the dialog. For example, a value of 0 or a null
                    // popup closes the screen right after the "兑换成功" tip.
                    if (popup == null || popup.isPopup != 1) {
                        finish()
                        return
                    }
                    // Closing is deferred to onDismiss, so the screen stays beneath the dialog
                    // while it is open.
                    ConvertVipAddTeacherDialog(this@ConvertVipActivity, popup,
                        object : ConvertVipAddTeacherDialog.DialogEvent {
                            override fun onDismiss() {
                                finish()
                            }
                        }).show()
                }

                override fun onFailure(call: Call<JSONObject>, t: Throwable) {
                    // The code is already redeemed at this point, so a failed popup lookup just
                    // ends the screen.
                    if (!isFinishing) finish()
                }
            })
    }
}
