/*
 * Collects top-level helpers used across the app: time and unit conversion, view visibility, a
 * data-binding adapter for image resources, restarting the main screen in a fresh task, uncached
 * Glide loading, saving a Base64 image into the public DCIM folder, and toast messages. The
 * functions share no state. The gallery saver and the tip helpers all show messages through
 * CustomToast, using the application context from QDApplication and a duration of 2000.
 */
package com.lorrarex.shiquyingyu.utils

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import android.view.View
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.lorrarex.shiquyingyu.QDApplication
import com.lorrarex.shiquyingyu.QDMainActivity
import com.lorrarex.shiquyingyu.view.CustomToast
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

/**
 * Splits milliseconds into hours, minutes and seconds, each padded to at least two digits, and
 * hours do not wrap at 24. Example: 3,725,000 ms gives 1 hour, then 125,000 ms left for 2 minutes,
 * then 5,000 ms left for 5 seconds, so "01:02:05".
 */
fun Long.formatTime(): String {
    val millis = this
    val hour = millis / (60 * 60 * 1000)
    val minute = millis % (60 * 60 * 1000) / (1000 * 60)
    val second = millis % (60 * 1000) / 1000
    return String.format("%02d:%02d:%02d", hour, minute, second)
}

/**
 * Multiplies by the screen density and adds 0.5 without truncating, so a density of 2.0 and 10 dp
 * give 20.5.
 */
fun dp2px(context: Context, dp: Float): Float {
    val scale = context.resources.displayMetrics.density
    return dp * scale + 0.5f
}

/**
 * The JVM name keeps this extension apart from the top-level dp2px, since both would otherwise
 * compile to a static dp2px(Context, float) in the same class.
 */
@JvmName("contextDp2px")
fun Context.dp2px(dp: Float): Float = dp2px(this, dp)

/**
 * Returns 0 for a null context and otherwise truncates, so a scaledDensity of 3.0 and 14 sp give
 * 42.5, then 42.
 */
fun sp2Px(context: Context?, spValue: Float): Int =
    context?.let { (spValue * it.resources.displayMetrics.scaledDensity + 0.5f).toInt() } ?: 0

/**
 * Hidden views use GONE, so they also give up their layout space.
 */
fun View.updateVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * Lets data-binding layouts pass a drawable resource id to android:src.
 */
@BindingAdapter("android:src")
fun setImageViewResource(imageView: ImageView, resource: Int) {
    imageView.setImageResource(resource)
}

fun startNewTaskMainActivity(context: Context) {
    val intent = Intent(context, QDMainActivity::class.java)
    // CLEAR_TASK only takes effect together with NEW_TASK. Together they remove the task's
    // existing activities, so the main activity becomes the new root, and NEW_TASK also allows
    // starting from a non-Activity context.
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    context.startActivity(intent)
}

fun ImageView.loadWebPImage(
    context: Context,
    resource: Int,
    listener: RequestListener<Drawable>? = null,
    resourcePlaceholder: Int = 0
): RequestBuilder<Drawable> {
    // Both the disk cache and the memory cache are off, so every call decodes the resource again.
    val request = Glide.with(context).asDrawable().load(resource)
        .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
        .skipMemoryCache(true)
        .listener(listener)
    // A placeholder of 0 means no placeholder.
    if (resourcePlaceholder != 0) {
        request.placeholder(resourcePlaceholder)
    }
    // The load starts here, so the returned builder is already bound to this view.
    request.into(this)
    return request
}

fun saveBase64ToGallery(base64String: String) {
    val state = Environment.getExternalStorageState()
    // Without mounted external storage, the function shows a toast and writes nothing.
    if (state != Environment.MEDIA_MOUNTED) {
        CustomToast.showToast(QDApplication.getContext(), "sdcard未使用", 2000)
        return
    }
    val result = Base64.decode(base64String, Base64.DEFAULT)
    // The Base64 text is decoded to bytes and then to an in-memory bitmap before any file is
    // opened.
    val bitmap = BitmapFactory.decodeByteArray(result, 0, result.size)
    val file = Environment.getExternalStoragePublicDirectory(
        Environment.DIRECTORY_DCIM
    ).absoluteFile
    // mkdir creates only the last folder level.
    if (!file.exists()) {
        file.mkdir()
    }
    // The file is named after the current time in milliseconds.
    val fileName = System.currentTimeMillis().toString() + ".jpg"
    val picFile = File(file, fileName)
    //获取写入流
    try {
        val fout = FileOutputStream(picFile)
        // Quality 100 keeps the most JPEG detail, at the largest file size.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fout)
        fout.flush()
        fout.close()
    } catch (e: FileNotFoundException) {
        // A file that cannot be opened is reported to the user as a missing album permission.
        // Other I/O errors only print the stack trace and return.
        e.printStackTrace()
        CustomToast.showToast(QDApplication.getContext(), "请前往“设置”-“隐私设置”中开启相册权限", 2000)
        return
    } catch (e: IOException) {
        e.printStackTrace()
        return
    }
    //获取到图片的路径
    val values = ContentValues()
    values.put(MediaStore.Images.Media.DATA, picFile.absolutePath)
    values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
    //通知媒体库扫描并提示保存成功
    QDApplication.getContext()
        .sendBroadcast(
            Intent(
                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.parse("file://$picFile")
            )
        )
    // The success toast appears only after the file is written and the media scan broadcast is
    // sent, so the gallery can index the new file.
    CustomToast.showToast(QDApplication.getContext(), "保存图片成功", 2000)
}

fun tips(msg: String) {
    // Every tip uses the application context, so it can be shown without an Activity.
    CustomToast.showToast(QDApplication.getContext(), msg, 2000)
}

fun tipsNetError(msg: String? = null) {
    // A null message falls back to the default network-error text.
    tips(msg ?: "网络异常，请稍后重试")
}
