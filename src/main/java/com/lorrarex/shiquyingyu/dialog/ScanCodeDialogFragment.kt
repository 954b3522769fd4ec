/*
 * Shows a dialog with a QR image loaded from a fixed URL and lets the user save it to the gallery.
 * The save button renders the QR view into a bitmap and writes it as a JPEG in the public DCIM
 * directory. It then records the file in MediaStore and sends a media-scan broadcast. Storage or
 * write errors end in a toast and return before the gallery is notified.
 */
package com.lorrarex.shiquyingyu.dialog

import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import com.lorrarex.shiquyingyu.QDApplication
import com.lorrarex.shiquyingyu.databinding.DialogScanCodeFollowBinding
import com.lorrarex.shiquyingyu.utils.juzheng.singleClick
import com.lorrarex.shiquyingyu.view.CustomToast
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

class ScanCodeDialogFragment : DialogFragment() {

    private lateinit var binding: DialogScanCodeFollowBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogScanCodeFollowBinding.inflate(layoutInflater)
        // 设置背景透明
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Glide.with(this)
            .load("https://cdn.example/web/yqyl/qrCode.png")
            .into(binding.icQrCode)
        binding.icClose.singleClick {
            // Allowing state loss avoids an exception if the click arrives after the host's state
            // has been saved.
            dismissAllowingStateLoss()
        }
        binding.icScanCodeFollow.singleClick {
            val bitmap = convertViewToBitmap(binding.icQrCode)
            saveImageToGallery(bitmap)
        }
    }

    /**
     * Uses the view's current width and height, so the view must already be laid out, because
     * Bitmap.createBitmap throws on a zero size. Whatever the view shows at that moment is
     * captured, including an image still loading.
     */
    private fun convertViewToBitmap(view: View): Bitmap {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }

    private fun saveImageToGallery(mBitmap: Bitmap) {
        val sdStatus = Environment.getExternalStorageState()
        // If external storage is not mounted, nothing is written and only a toast appears.
        if (sdStatus != Environment.MEDIA_MOUNTED) {
            CustomToast.showToast(
                QDApplication.getContext(),
                "sdcard未使用",
                2000
            )
            return
        }
        val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
        // appDir is the DCIM directory itself, and mkdir creates only that last level when it is
        // missing.
        val appDir = File(dir.absolutePath)
        if (!appDir.exists()) {
            appDir.mkdir()
        }
        // Each save is named after the current time in milliseconds.
        val fileName = System.currentTimeMillis().toString() + ".jpg"
        val file = File(appDir, fileName)
        try {
            // use closes the stream even if compress or flush throws. Quality 100 is the highest
            // JPEG setting.
            FileOutputStream(file).use { fos ->
                mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                fos.flush()
            }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            CustomToast.showToast(
                QDApplication.getContext(),
                "请前往“设置”-“隐私设置”中开启相册权限",
                2000
            )
            return
        } catch (e: IOException) {
            e.printStackTrace()
            CustomToast.showToast(
                QDApplication.getContext(),
                "保存二维码失败",
                2000
            )
            return
        }
        // 通知图库更新
        val values = ContentValues()
        // The MediaStore row records the file path and JPEG MIME type. The scan broadcast below
        // asks the media scanner to index the same file.
        values.put(MediaStore.Images.Media.DATA, file.absolutePath)
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")

        requireContext().contentResolver.insert(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            values
        )

        val scannerIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        val contentUri = Uri.parse("file://${file.absolutePath}")
        scannerIntent.data = contentUri
        requireContext().sendBroadcast(scannerIntent)
        CustomToast.showToast(
            QDApplication.getContext(),
            "保存二维码成功",
            2000
        )
    }

    companion object {
        @JvmStatic
        fun newInstance(qrCodeUrl: String) = ScanCodeDialogFragment().apply {
            arguments = Bundle().apply {

            }
        }

        const val TAG = "ScanCodeDialogFragment"
    }
}
