/*
 * Deprecated bottom sheet that asks the user to add a teacher, showing a countdown to the start
 * plus a button that opens the teacher link, or a QR code as fallback. It starts non-cancelable
 * with the button group shown; if WeChat is absent it switches to the QR group and becomes
 * cancelable. Every dismiss notifies DialogEvent.
 */
package com.lorrarex.shiquyingyu.dialog

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import com.azhon.appupdate.ext.gone
import com.azhon.appupdate.ext.visible
import com.lorrarex.shiquyingyu.QDApplication
import com.lorrarex.shiquyingyu.R
import com.lorrarex.shiquyingyu.bean.ConvertVipTeacherPopup
import com.lorrarex.shiquyingyu.databinding.DialogConvertVipAddTeacherBinding
import com.lorrarex.shiquyingyu.utils.GlideLoadUtils
import com.lorrarex.shiquyingyu.utils.tips
import com.tencent.mm.opensdk.openapi.WXAPIFactory

@Deprecated(message = "改用AddTeacherDialog，后续版本废除此类")
class ConvertVipAddTeacherDialog constructor(
    val mContext: Context,
    val bean: ConvertVipTeacherPopup,
    val dialogEvent: DialogEvent
) :
    BaseBindingSheet<DialogConvertVipAddTeacherBinding>(mContext) {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        initView()
    }

    private fun initView() {
        binding.apply {
            buttonGroup.visible()
            qrGroup.gone()

            var timerString = ""
            // Null hoursToStart counts as 0. Days round up: 30 hours gives ceil(1.25)=2 days, and
            // 24 gives 1; under 24 the hours are shown instead.
            val hours = bean.hoursToStart ?: 0
            val day = Math.ceil(hours / 24.0).toInt()

            if (hours >= 24) {
                timerString = """
                        <font color="#FB1F1F">
                        ${day}天
                        </font>
                        <font color="#1D3152">后开营</font>
                    """.trimIndent()
            } else {
                timerString = """
                        <font color="#1D3152">距离开营不足</font>
                        <font color="#FB1F1F">
                        ${hours}小时
                        </font>
                    """.trimIndent()
            }

            // The strings are HTML so the number can take a different font color from the
            // surrounding text.
            tvTime.text = Html.fromHtml(timerString)

            // The QR image is loaded here even while its group is hidden, so the fallback needs no
            // later load.
            GlideLoadUtils.getInstance().glideLoad(mContext, bean.qrCodeSquare, ivQrCode)

            //取消按钮
            tvLaterAdd.setOnClickListener {
                dismiss()

            }

            //添加老师
            ivAddTeacher.setOnClickListener {
                if (bean.smallPostUrl.isNullOrEmpty()){
                    tips("老师链接为空")
                } else{
                    // The non-null assertion holds because the emptiness check above already
                    // excluded null.
                    addTeacher(bean.smallPostUrl!!)
                }

            }
        }
    }

    private fun addTeacher(customerLink: String) {
        val wxapi = WXAPIFactory.createWXAPI(QDApplication.getContext(), "YOUR_WECHAT_APP_ID")
        if (!wxapi.isWXAppInstalled) {
            tips("您的设备未安装微信，可扫码添加老师！")
            binding.buttonGroup.gone()
            binding.qrGroup.visible()

            // Only this fallback lets the user close the dialog by back press or touching outside.
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            return
        }

        val uri = Uri.parse(
            if (!customerLink.startsWith("http://") && !customerLink.startsWith("https://")) {
                "http://$customerLink"
            } else {
                customerLink
            }
        )
        val intent = Intent().apply {
            setAction(Intent.ACTION_VIEW)
            setData(uri)
        }
        // The dialog closes only when an activity can open the URI; otherwise it stays up and
        // shows a tip.
        if (intent.resolveActivity(mContext.packageManager) != null) {
            mContext.startActivity(intent)
            dismiss()
        } else {
            tips("No Activity found to handle this Intent")
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_convert_vip_add_teacher
    }

    override fun dismiss() {
        super.dismiss()
        // Runs after super.dismiss, so the listener fires for every close path, including the
        // later button and a successful link launch.
        dialogEvent.onDismiss()
    }

    interface DialogEvent {
        fun onDismiss()
    }
}
