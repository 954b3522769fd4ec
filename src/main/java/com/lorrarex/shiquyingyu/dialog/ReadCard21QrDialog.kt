/*
 * Shows a full-screen dialog with a QR image that Glide loads from a URL, and lets the user save
 * that image to the device gallery. A save first draws the shown image into a bitmap on the main
 * thread as a fallback. A background thread then downloads the full image, writes it as a JPEG
 * through MediaStore, and posts back to turn the save button on again. The isSaving flag and the
 * disabled button keep a second save from starting while one is running.
 */
package com.lorrarex.shiquyingyu.dialog

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.view.WindowManager
import com.bumptech.glide.Glide
import com.lorrarex.shiquyingyu.QDApplication
import com.lorrarex.shiquyingyu.R
import com.lorrarex.shiquyingyu.databinding.DialogReadCard21QrBinding
import com.lorrarex.shiquyingyu.utils.ReadDialogManager
import com.lorrarex.shiquyingyu.view.CustomToast

/**
 * 21阅读卡二维码弹窗
 */
class ReadCard21QrDialog @JvmOverloads constructor(
    context: Context,
    private val qrCodeUrl: String,
    private val dialogPriority: Int = ReadDialogManager.FLOW_118_DIALOG
) : BaseFullPaddingDialog(context) {

    /**
     * Assigned in init(), so every other method that touches views depends on init() having run
     * first.
     */
    private lateinit var binding: DialogReadCard21QrBinding
    /**
     * Set when a save starts and cleared only by the post that follows the background save, so
     * repeated taps are ignored until it ends.
     */
    @Volatile
    private var isSaving = false
    /**
     * Trimmed URL used for both display and download; it is empty when the input is blank or
     * whitespace only.
     */
    private var finalQrCodeUrl: String = ""

    override fun getPriority(): Int = dialogPriority

    override fun init() {
        binding = DialogReadCard21QrBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        initView()
    }

    private fun initView() {
        finalQrCodeUrl = qrCodeUrl.trim()

        // A URL of only spaces trims to empty and takes the else branch, which leaves the image
        // view cleared.
        if (finalQrCodeUrl.isNotEmpty()) {
            Glide.with(context)
                .load(finalQrCodeUrl)
                .into(binding.ivQrCode)
        } else {
            binding.ivQrCode.setImageDrawable(null)
        }

        binding.ivClose.setOnClickListener { dismiss() }
        binding.rootContainer.setOnClickListener { dismiss() }
        // The empty listener takes taps inside the card so they do not reach rootContainer, whose
        // listener dismisses the dialog.
        binding.contentContainer.setOnClickListener { }  // 阻止事件传递

        binding.ivSave.setOnClickListener {
            saveQrCodeToGallery()
        }
    }

    private fun saveQrCodeToGallery() {
        if (isSaving) return
        isSaving = true
        binding.ivSave.isEnabled = false

        // 用当前显示的图片兜底
        val fallbackBitmap = convertViewToBitmap(binding.ivQrCode)
        // 在后台线程下载原图并保存
        Thread {
            // If the download returns null, the snapshot is used instead; a snapshot taken before
            // layout is 1×1, which saveToGallery then rejects.
            val bitmap = downloadQrBitmap() ?: fallbackBitmap
            saveToGallery(bitmap)
            // Posting to the view resets the guard on the main thread, and only after
            // saveToGallery has returned.
            binding.ivSave.post {
                isSaving = false
                binding.ivSave.isEnabled = true
            }
        }.start()
    }

    /**
     * 通过 Glide 下载原始二维码图片，失败返回 null
     */
    private fun downloadQrBitmap(): Bitmap? {
        return try {
            // submit().get() blocks until the image is ready, which is why this runs on the worker
            // thread; any exception, such as a failed load, gives null.
            Glide.with(context.applicationContext)
                .asBitmap()
                .load(finalQrCodeUrl)
                .submit()
                .get()
        } catch (e: Exception) {
            null
        }
    }

    /**
     * 将 View 渲染成 Bitmap
     */
    private fun convertViewToBitmap(view: View): Bitmap {
        // Width or height is 0 before the view has been laid out.
        return if (view.width > 0 && view.height > 0) {
            Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { bitmap ->
                val canvas = Canvas(bitmap)
                view.draw(canvas)
            }
        } else {
            // 无法渲染，返回 1×1 占位，避免崩溃
            Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
        }
    }

    private fun saveToGallery(bitmap: Bitmap) {
        // This rejects the 1×1 placeholder, and any bitmap with a side of 1 px, with a "still
        // loading" toast.
        if (bitmap.width <= 1 || bitmap.height <= 1) {
            showToast("二维码加载中，请稍后再试")
            return
        }
        val contentValues = ContentValues().apply {
            // The name comes from the current time in milliseconds, so each save creates a new
            // file.
            put(MediaStore.MediaColumns.DISPLAY_NAME, "${System.currentTimeMillis()}.jpg")
            put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
            put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM)
        }
        val uri = context.contentResolver.insert(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            contentValues
        )
        // When insert gives no URI, the user is asked to grant album permission instead.
        if (uri != null) {
            context.contentResolver.openOutputStream(uri)?.use { outputStream ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            }
            showToast("保存二维码成功")
        } else {
            showToast("请前往\"设置\"-\"隐私设置\"中开启相册权限")
        }
    }

    private fun showToast(message: String) {
        // Saving runs off the main thread, so the toast is posted back to it.
        binding.root.post {
            CustomToast.showToast(QDApplication.getContext(), message, 2000)
        }
    }

    override fun show() {
        // When smallestScreenWidthDp is 600 or more (for example, 600), show() returns and the
        // dialog never appears.
        if (isTablet()) return
        super.show()
        // Set after super.show() so the shown window fills the screen in both directions.
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
    }

    private fun isTablet(): Boolean {
        return context.resources.configuration.smallestScreenWidthDp >= 600
    }

    override fun layoutId(): Int = R.layout.dialog_read_card_21_qr
}
