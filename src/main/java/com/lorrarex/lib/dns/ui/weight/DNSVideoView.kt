/*
 * Plays video through VideoView, but when the path starts with "http" or is null it first
 * downloads the file through dnsOkHttpDownloadFileNoOkIO and plays the local copy. While
 * downloading, a ProgressBar is shown centered in the parent view. Calls to start() made during
 * the download are deferred and replayed on the main thread once onFinish arrives. downloadToken
 * makes sure only the newest request's result is used.
 */
package com.lorrarex.lib.dns.ui.weight

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.VideoView
import com.lorrarex.lib.dns.ext.okhttp.DNSOkHttpDownloadEvent
import com.lorrarex.lib.dns.ext.okhttp.dnsOkHttpDownloadFileNoOkIO
import com.lorrarex.lib.dns.SQDnsConfig

/**
 * 封装视频播放
 */
class DNSVideoView : VideoView {
    private var isDownloading = false
    private var loadingView: View? = null
    private var originalPath: String? = null
    private var isDownloadComplete = false
    private var downloadFilePath: String? = null
    private var pendingStart = false
    /**
     * Incremented on each download request; a callback whose captured token no longer matches
     * belongs to an older path and is ignored.
     */
    private var downloadToken = 0

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )

    constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    override fun setVideoPath(
        path: String?,
    ) {
        // When DNS handling is disabled, every path goes straight to VideoView with no download or
        // loading view.
        if (SQDnsConfig.isDisabled()) {
            super.setVideoPath(path)
            return
        }
        if (path?.startsWith("http") == true || path == null) {
            originalPath = path
            val token = ++downloadToken
            isDownloading = true
            isDownloadComplete = false
            downloadFilePath = null
            showLoading()
            // http 地址先下载到本地再播放
            dnsOkHttpDownloadFileNoOkIO(context,
                path ?: "", path?.substringAfterLast('.', "") ?: "mp4",
                object : DNSOkHttpDownloadEvent {
                    override fun onFinish(filePath: String?) {
                        // 下载结束：主线程记录本地路径并切换播放器数据源
                        // 主线程中安全地更新 UI
                        post {
                            // Example: two setVideoPath calls give tokens 1 and 2, so when
                            // download 1 finishes downloadToken is 2 and its result is dropped.
                            if (token != downloadToken) return@post
                            isDownloading = false
                            isDownloadComplete = true
                            downloadFilePath = filePath
                            // A null filePath means there is no local file, so the original
                            // address is played instead.
                            val target = if (filePath == null) Uri.parse(originalPath ?: "") else Uri.parse(filePath)
                            hideLoading()
                            // 改为播放本地路径（失败回退为原地址）
                            setVideoURI(target)
                            // Replays a start() that arrived while the download was running.
                            if (pendingStart) {
                                pendingStart = false
                                superStart()
                            }
                        }
                    }

                    override fun onProgress(progress: Float) {
                        // 可选：更新进度（如需）
                    }
                })
            return
        } else {
            super.setVideoPath(path)
        }
    }

    override fun start() {
        // 若尚在下载，则挂起并显示loading
        if (isDownloadComplete) {
            superStart()
        } else if (isDownloading) {
            pendingStart = true
            showLoading()
        } else {
            superStart()
        }
    }

    private fun superStart() {
        super.start()
    }

    private fun showLoading() {
        if (loadingView == null) {
            val pb = ProgressBar(context)
            val lp = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.CENTER
            }
            pb.layoutParams = lp
            loadingView = pb
        }
        // The bar is added to this view's parent, so nothing appears while the view is unattached;
        // a later call adds it once a parent exists, and the centered gravity only takes effect
        // inside a FrameLayout.
        val group = parent as? ViewGroup
        if (group != null) {
            if (loadingView?.parent == null) {
                group.addView(loadingView)
            }
        }
        loadingView?.visibility = VISIBLE
    }

    private fun hideLoading() {
        loadingView?.visibility = GONE
    }

    /**
     * Drops the bar entirely, so the next showLoading builds a new one; this also runs on detach.
     */
    fun release() {
        hideLoading()
        (loadingView?.parent as? ViewGroup)?.removeView(loadingView)
        loadingView = null
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        release()
    }
}
