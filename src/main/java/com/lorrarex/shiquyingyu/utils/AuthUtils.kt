/*
 * Drives the identity-verification prompt shown after a login needs authentication.
 * showVerifyDialog displays a non-cancelable DialogX dialog whose text depends on
 * authModel.authType. Confirm sends the user to the matching verification screen through
 * goAuthPage. For type 3, a not-certified link posts the stored countryCode and phoneNumber to the
 * server. getAuthModel parses the JSON model that feeds the dialog.
 */
package com.lorrarex.shiquyingyu.utils

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import cn.drarolix.httpframe.ApiService
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.azhon.appupdate.ext.visible
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback
import com.kongzue.dialogx.interfaces.DialogXRunnable
import com.kongzue.dialogx.interfaces.OnBindView
import com.lorrarex.shiquyingyu.R
import com.lorrarex.shiquyingyu.activity.account.FaceVerifyActivity
import com.lorrarex.shiquyingyu.activity.account.IdCardBindActivity
import com.lorrarex.shiquyingyu.bean.AuthModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Shared with the not-certified request; it must be set before showVerifyDialog binds its view.
 */
var countryCode = ""

var phoneNumber = ""

fun showVerifyDialog(
    context: Context,
    authModel: AuthModel,
    onDismiss: DialogXRunnable<CustomDialog>
) {
    CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_verify_layout) {
        override fun onBind(dialog: CustomDialog, v: View) {
            val tvNotCertified = v.findViewById<TextView>(R.id.tvNotCertified)
            val tvContent = v.findViewById<TextView>(R.id.tvContent)
            // Only authType 3 reveals the not-certified link and uses the two-device-limit
            // message.
            tvContent.text = if (authModel.authType == 3) {
                tvNotCertified.visible()
                "为确保您的账号安全，防止账号被盗等风险，请您进行身份验证。未认证的情况下，仅允许两台在线设备登录。"
            } else {
                tvNotCertified.invalidate()
                "检测到您的账号存在异常登录，为确保账号安全，防止账号被盗等风险，请您进行身份验证。"
            }
            // The parameters are captured when the dialog binds, so later changes to countryCode
            // or phoneNumber are not sent.
            val param = JSONObject()
            param["countryCode"] = countryCode
            param["phoneNumber"] = phoneNumber
            tvNotCertified.setOnClickListener {
                ApiService.getInstance(context)
                    .jsonPost<JSONObject>("userAuthentication/notVerifyingIdCard", param.toString())
                    .enqueue(object : Callback<JSONObject> {
                        // Retrofit calls onResponse for any HTTP status, so the toast and
                        // dismissal happen even on a server error reply.
                        override fun onResponse(
                            call: Call<JSONObject?>,
                            response: Response<JSONObject?>
                        ) {
                            Toast.makeText(context, "请重新点击登录", Toast.LENGTH_SHORT).show()
                            dialog.dismiss()
                        }

                        // On network failure the dialog stays open so the user can retry.
                        override fun onFailure(call: Call<JSONObject?>, t: Throwable) {
                            Toast.makeText(context, "网络异常，请重新尝试", Toast.LENGTH_SHORT).show()
                        }
                    })

            }
            v.findViewById<View>(R.id.ivClose).setOnClickListener {
                dialog.dismiss()
            }
            v.findViewById<View>(R.id.btnConfirm).setOnClickListener {
                goAuthPage(context, authModel)
                dialog.dismiss()
            }
        }
    })
        .setCancelable(false)
        .setDialogLifecycleCallback(object : DialogLifecycleCallback<CustomDialog>() {
            // The caller's onDismiss runs on every dismissal, whichever button closed the dialog.
            override fun onDismiss(dialog: CustomDialog) = onDismiss.run(dialog)
        })
        .setMaskColor(ContextCompat.getColor(context, R.color.black50))
}

fun getAuthModel(json: String): AuthModel {
    return JSON.parseObject(json, AuthModel::class.java)
}

private fun goAuthPage(context: Context, authModel: AuthModel) {
    val intent = Intent()
    // Type 1 opens face verification; type 2 opens ID binding with needFace set; type 3 opens ID
    // binding without it. Any other type starts nothing.
    when (authModel.authType) {
        //人脸识别
        1 -> {
            intent.putExtra("userId", authModel.userId)
            // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the context is not an Activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.setClass(context, FaceVerifyActivity::class.java)
            context.startActivity(intent)
        }
        //姓名身份证验证认证
        2 -> {
            intent.putExtra("userId", authModel.userId)
            intent.putExtra("needFace", true)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.setClass(context, IdCardBindActivity::class.java)
            context.startActivity(intent)
        }
        3 -> {
            intent.putExtra("userId", authModel.userId)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.setClass(context, IdCardBindActivity::class.java)
            context.startActivity(intent)
        }
    }
}
