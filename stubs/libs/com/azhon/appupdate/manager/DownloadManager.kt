/*
 * Stand-in for azhon AppUpdate (com.azhon.appupdate.manager.DownloadManager), written for this project: it
 * is not served by Maven Central. download(): when a version code is given and is not newer than the
 * installed one, only says so (a toast if showNewerToast); otherwise shows an update dialog with the
 * version name and description. Upgrade downloads the APK over HTTP into the app's cache, reporting the
 * bytes to the OnDownloadListener, to a progress bar in the dialog (a forced upgrade keeps the dialog open)
 * and, if showNotification, to a notification; when done it opens the system installer if jumpInstallPage
 * (through the app's FileProvider, authority <package>.fileprovider). Cancel closes the dialog.
 */
package com.azhon.appupdate.manager

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.FileProvider
import com.azhon.appupdate.listener.OnButtonClickListener
import com.azhon.appupdate.listener.OnDownloadListener
import com.azhon.appupdate.util.ApkUtil
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL

/**
 * Shows the update prompt as a plain Dialog over the given activity and downloads the APK on a
 * plain thread, unlike AppUpdate, which opens its own dialog activity and downloads in a service.
 */
class DownloadManager private constructor(private val builder: Builder) {

    private val context: Context = builder.activity.applicationContext
    private val main = Handler(Looper.getMainLooper())
    private var dialog: Dialog? = null
    private var progressBar: ProgressBar? = null
    private var upgradeButton: Button? = null

    @Volatile
    private var isDownloading = false

    fun download() {
        val url = builder.apkUrl
        // Only apkUrl is required here: apkName falls back to update.apk and smallIcon to the
        // system download icon, unlike AppUpdate, which will not download without an apkName
        // ending in .apk and a smallIcon.
        if (url.isNullOrEmpty()) {
            log("apkUrl is empty")
            builder.onDownloadListener?.error(IllegalArgumentException("apkUrl is empty"))
            return
        }
        // When no version code was set, this stub still goes on to show the dialog, unlike
        // AppUpdate, which then starts the download at once without a dialog.
        if (builder.apkVersionCode != Int.MIN_VALUE &&
            builder.apkVersionCode <= ApkUtil.getVersionCode(context)
        ) {
            log("version code ${builder.apkVersionCode} is not newer than the installed one")
            if (builder.showNewerToast) Toast.makeText(context, "当前已是最新版本", Toast.LENGTH_SHORT).show()
            return
        }
        showDialog()
    }

    private fun dp(value: Int): Int = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), context.resources.displayMetrics
    ).toInt()

    private fun showDialog() {
        val activity = builder.activity
        if (activity.isFinishing) return
        val pad = dp(20)
        val root = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(pad, pad, pad, pad)
            background = GradientDrawable().apply {
                setColor(Color.WHITE)
                cornerRadius = dp(10).toFloat()
            }
        }
        root.addView(TextView(activity).apply {
            text = "发现新版本 v${builder.apkVersionName.orEmpty()}"
            setTextColor(Color.BLACK)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
        })
        root.addView(TextView(activity).apply {
            text = builder.apkDescription.orEmpty()
            setTextColor(Color.DKGRAY)
            setPadding(0, dp(12), 0, dp(12))
        })
        val bar = ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal).apply {
            max = 100
            visibility = View.GONE
            if (builder.dialogProgressBarColor != -1) {
                progressTintList = ColorStateList.valueOf(builder.dialogProgressBarColor)
            }
        }
        root.addView(bar)
        val upgrade = Button(activity).apply {
            text = "升级"
            setTextColor(if (builder.dialogButtonTextColor != -1) builder.dialogButtonTextColor else Color.WHITE)
            background = GradientDrawable().apply {
                setColor(Color.rgb(33, 150, 243))
                cornerRadius = dp(20).toFloat()
            }
        }
        root.addView(upgrade, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(40)))
        val close = TextView(activity).apply {
            text = "取消"
            gravity = Gravity.CENTER
            setPadding(0, dp(12), 0, 0)
            visibility = if (builder.forcedUpgrade) View.GONE else View.VISIBLE
        }
        root.addView(close)

        val d = Dialog(activity).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(root)
            setCancelable(!builder.forcedUpgrade)
            setCanceledOnTouchOutside(false)
            window?.setBackgroundDrawableResource(android.R.color.transparent)
        }
        upgrade.setOnClickListener {
            builder.onButtonClickListener?.onButtonClick(OnButtonClickListener.UPGRADE)
            if (builder.forcedUpgrade) {
                // A forced upgrade keeps the dialog, showing the progress, until the download ends.
                upgrade.isEnabled = false
                bar.visibility = View.VISIBLE
            } else {
                d.dismiss()
                if (builder.showBgdToast) Toast.makeText(context, "正在后台下载新版本…", Toast.LENGTH_SHORT).show()
            }
            startDownload()
        }
        close.setOnClickListener {
            builder.onButtonClickListener?.onButtonClick(OnButtonClickListener.CANCEL)
            d.dismiss()
        }
        dialog = d
        progressBar = bar
        upgradeButton = upgrade
        d.show()
    }

    private fun startDownload() {
        if (isDownloading) return
        isDownloading = true
        val listener = builder.onDownloadListener
        listener?.start()
        val dir = context.externalCacheDir ?: context.cacheDir
        val file = File(dir, builder.apkName?.takeIf { it.isNotEmpty() } ?: "update.apk")
        Thread({
            try {
                val connection = URL(builder.apkUrl).openConnection() as HttpURLConnection
                connection.connectTimeout = 30_000
                connection.readTimeout = 30_000
                if (connection.responseCode !in 200..299) {
                    throw java.io.IOException("HTTP ${connection.responseCode} for ${builder.apkUrl}")
                }
                val total = connection.contentLengthLong.coerceAtMost(Int.MAX_VALUE.toLong()).toInt()
                var done = 0
                var lastPercent = -1
                connection.inputStream.use { input ->
                    FileOutputStream(file).use { output ->
                        val buffer = ByteArray(8192)
                        while (true) {
                            val read = input.read(buffer)
                            if (read < 0) break
                            output.write(buffer, 0, read)
                            done += read
                            val percent = if (total > 0) (done.toLong() * 100 / total).toInt() else -1
                            if (percent != lastPercent) {
                                lastPercent = percent
                                val max = if (total > 0) total else done
                                val progress = done
                                main.post { onProgress(max, progress) }
                            }
                        }
                    }
                }
                main.post { onDone(file) }
            } catch (e: Exception) {
                log("download failed: $e")
                file.delete()
                main.post { onError(e) }
            }
        }, "AppUpdate-download").start()
    }

    private fun onProgress(max: Int, progress: Int) {
        builder.onDownloadListener?.downloading(max, progress)
        val percent = if (max > 0) (progress.toLong() * 100 / max).toInt() else 0
        progressBar?.progress = percent
        if (builder.showNotification) notify("正在下载新版本", percent, ongoing = true)
    }

    private fun onDone(file: File) {
        isDownloading = false
        log("downloaded ${file.absolutePath}")
        builder.onDownloadListener?.done(file)
        if (builder.showNotification) notify("下载完成", 100, ongoing = false)
        if (!builder.forcedUpgrade) dialog?.dismiss()
        upgradeButton?.isEnabled = true
        if (builder.jumpInstallPage) install(file)
    }

    private fun onError(e: Throwable) {
        isDownloading = false
        builder.onDownloadListener?.error(e)
        if (builder.showNotification) notify("下载失败", 0, ongoing = false)
        upgradeButton?.isEnabled = true
        progressBar?.visibility = View.GONE
    }

    private fun install(file: File) {
        try {
            val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
            val intent = Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
            context.startActivity(intent)
        } catch (e: Exception) {
            log("cannot open the installer: $e")
            builder.onDownloadListener?.error(e)
        }
    }

    @SuppressLint("MissingPermission")
    private fun notify(title: String, percent: Int, ongoing: Boolean) {
        val channelId = "appUpdate"
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(
                NotificationChannel(channelId, "应用更新", NotificationManager.IMPORTANCE_LOW)
            )
        }
        val notification = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(if (builder.smallIcon != -1) builder.smallIcon else android.R.drawable.stat_sys_download)
            .setContentTitle(title)
            .setContentText("${builder.apkName.orEmpty()} $percent%")
            .setProgress(100, percent, false)
            .setOngoing(ongoing)
            .setOnlyAlertOnce(true)
            .build()
        try {
            NotificationManagerCompat.from(context).notify(NOTIFICATION_ID, notification)
        } catch (e: SecurityException) {
            log("no permission to post the notification: $e")
        }
    }

    private fun log(message: String) {
        if (builder.enableLog) Log.d("AppUpdate", message)
    }

    class Builder(internal val activity: Activity) {
        internal var apkUrl: String? = null
        internal var apkName: String? = null
        internal var apkVersionCode = Int.MIN_VALUE
        internal var apkVersionName: String? = null
        internal var apkDescription: String? = null
        internal var smallIcon = -1
        internal var showNewerToast = false
        internal var enableLog = false
        internal var jumpInstallPage = true
        internal var showNotification = true
        internal var showBgdToast = true
        internal var forcedUpgrade = false
        internal var dialogButtonTextColor = -1
        internal var dialogProgressBarColor = -1
        internal var onDownloadListener: OnDownloadListener? = null
        internal var onButtonClickListener: OnButtonClickListener? = null

        fun apkUrl(apkUrl: String?): Builder = apply { this.apkUrl = apkUrl }

        fun apkName(apkName: String?): Builder = apply { this.apkName = apkName }

        fun apkVersionCode(apkVersionCode: Int): Builder = apply { this.apkVersionCode = apkVersionCode }

        fun apkVersionName(apkVersionName: String?): Builder = apply { this.apkVersionName = apkVersionName }

        fun apkDescription(apkDescription: String?): Builder = apply { this.apkDescription = apkDescription }

        fun smallIcon(smallIcon: Int): Builder = apply { this.smallIcon = smallIcon }

        fun showNewerToast(showNewerToast: Boolean): Builder = apply { this.showNewerToast = showNewerToast }

        fun enableLog(enable: Boolean): Builder = apply { enableLog = enable }

        fun jumpInstallPage(jumpInstallPage: Boolean): Builder = apply { this.jumpInstallPage = jumpInstallPage }

        fun showNotification(showNotification: Boolean): Builder = apply { this.showNotification = showNotification }

        fun showBgdToast(showBgdToast: Boolean): Builder = apply { this.showBgdToast = showBgdToast }

        fun forcedUpgrade(forcedUpgrade: Boolean): Builder = apply { this.forcedUpgrade = forcedUpgrade }

        fun dialogButtonTextColor(color: Int): Builder = apply { dialogButtonTextColor = color }

        fun dialogProgressBarColor(color: Int): Builder = apply { dialogProgressBarColor = color }

        fun onDownloadListener(listener: OnDownloadListener): Builder = apply { onDownloadListener = listener }

        fun onButtonClickListener(listener: OnButtonClickListener): Builder = apply { onButtonClickListener = listener }

        fun build(): DownloadManager = DownloadManager(this)
    }

    private companion object {
        const val NOTIFICATION_ID = 1011
    }
}
