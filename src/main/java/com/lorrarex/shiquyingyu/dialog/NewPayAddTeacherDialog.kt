/*
 * Shows a bottom-anchored dialog with a QR code that Glide loads from PayBean. Its title text
 * depends on whether the payment succeeded. Taps on the QR code and the main button only notify
 * ClickListener, so the host decides when to call saveImage() or addTeacher(). saveImage()
 * downloads the same QR image as a bitmap and writes it as a JPEG into the DCIM gallery folder.
 * addTeacher() checks that WeChat is installed, then opens customerLink in whatever activity can
 * view it.
 */
package com.lorrarex.shiquyingyu.dialog

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.lorrarex.shiquyingyu.R
import com.lorrarex.shiquyingyu.bean.PayBean
import com.lorrarex.shiquyingyu.utils.MarketUtil
import com.lorrarex.shiquyingyu.utils.tips
import com.lorrarex.shiquyingyu.view.CustomToast
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * mData may be null; the dialog then still shows, with the success-style texts and no QR source.
 */
class NewPayAddTeacherDialog(private val mContext: Context, private val mData: PayBean?) : BaseDialog(mContext) {

    var clickListener: ClickListener? = null

    override fun init() {
        setupDialogUi()
    }

    private fun setupDialogUi() {
        val window = window
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)

        // With back-press and outside taps both disabled, only the close control dismisses the
        // dialog.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        window?.setGravity(Gravity.BOTTOM)
        val btnSave = findViewById<View>(R.id.btn_add_teacher)
        val ivTeacherQRCode = findViewById<ImageView>(R.id.iv_add_teacher_qrcode)
        val tvTitle = findViewById<TextView>(R.id.tvTitle)
        val tvTip = findViewById<TextView>(R.id.tvTip)
        val tvClose = findViewById<View>(R.id.ivClose)

        // The ?.run blocks skip wiring for any view id the inflated layout does not contain.
        ivTeacherQRCode?.run {
            Glide.with(mContext).load(mData?.qrCode).into(this)

            setOnClickListener {
                clickListener?.onSaveImageClick()
            }
        }
        btnSave?.run {
            setScaleAnimation(this)
            setOnClickListener {
                clickListener?.onAddTeacherClick()
            }
        }

        tvClose?.run {
            setOnClickListener {
                // Dismissing before the callback means the listener sees an already closed dialog.
                dismiss()
                clickListener?.onCloseClick()
            }
        }
        // Null data takes the else branch, so only a present, unpaid bean hides the add button and
        // shows the help texts.
        if (mData != null && !mData.isPaySuccess()) {
            tvTitle?.text = "支付遇到问题？"
            tvTip?.text = "添加客服解决"
            btnSave?.visibility = View.GONE
        } else {
            tvTitle?.text = "添加老师"
            tvTip?.text = "立享专属阅读指导"
        }
    }
    private fun setScaleAnimation(button: View) {
        // Pulses from 90% to 110% around the view's centre: 1000 ms per direction, reversing
        // forever, so one grow-and-shrink cycle lasts 2 s.
        val scaleAnimation = ScaleAnimation(
            0.9f, 1.1f, // 缩放比例 (x, y)
            0.9f, 1.1f,
            Animation.RELATIVE_TO_SELF, 0.5f, // 缩放中心点 (x, y)
            Animation.RELATIVE_TO_SELF, 0.5f
        )

        scaleAnimation.duration = 1000 // 动画持续时间，单位为毫秒
        scaleAnimation.repeatCount = Animation.INFINITE // 设置无限循环
        scaleAnimation.repeatMode = Animation.REVERSE // 重复模式，REVERSE会从起始点缩放到1周期结束时，反向缩回

        button.startAnimation(scaleAnimation)
    }
    override fun layoutId(): Int {
        return R.layout.dialog_pay_add_teacher_new
    }

    interface ClickListener {
        fun onSaveImageClick()
        fun onAddTeacherClick()
        fun onCloseClick()
    }

    /**
     * Saving is asynchronous; the gallery write happens only once Glide delivers the bitmap, and
     * onLoadFailed is not overridden, so a failed load produces no message.
     */
    fun saveImage() {
        Glide.with(mContext)
            .asBitmap()
            .load(mData?.qrCode)
            .into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    saveBitmapToGallery(resource)
                }
            })
    }

    private fun saveBitmapToGallery(bitmap: Bitmap) {
        val contentValues = ContentValues().apply {
            // A millisecond timestamp name keeps successive saves from colliding.
            put(MediaStore.Images.Media.DISPLAY_NAME, "${System.currentTimeMillis()}.jpg")
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            // The RELATIVE_PATH column is honoured only from Android 10 (API 29).
            put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM)
        }

        val uri = mContext.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
        // A null insert result ends the save with a toast that points the user to the album
        // permission.
        if (uri == null) {
            CustomToast.showToast(mContext, "请前往设置开启相册权限", 2000)
            return
        }

        // use closes the stream even if compress throws; quality 100 is the JPEG maximum.
        mContext.contentResolver.openOutputStream(uri)?.use { outputStream ->
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
        }

        CustomToast.showToast(mContext, "保存二维码成功", 2000)
    }
    fun addTeacher() {
        val wxApi= WXAPIFactory.createWXAPI(mContext, "YOUR_WX_APP_ID")
        // Without the app, the user is sent to the store and the link is never opened.
        if (!wxApi.isWXAppInstalled) {
            CustomToast.showToast(mContext, "您的设备未安装微信，将跳转应用商店下载微信！", 2000)
            MarketUtil.gotoMarketWeiXin(mContext)
            return
        }
        // A missing bean or link ends the call silently.
        val customerLink = mData?.customerLink ?: return
        val uri: Uri
        uri = if (customerLink.startsWith("http://") ||
            customerLink.startsWith("https://")
        ) {
            Uri.parse(customerLink)
        } else {
            Uri.parse("http://" + customerLink)
        }
        val intent = Intent("android.intent.action.VIEW", uri)
        // Checking for a handler first avoids ActivityNotFoundException from startActivity.
        if (intent.resolveActivity(mContext.packageManager) != null) {
            mContext.startActivity(intent)
        } else {
            // 没有应用程序可以处理这个Intent
            tips("No Activity found to handle this Intent")
        }
    }
}
