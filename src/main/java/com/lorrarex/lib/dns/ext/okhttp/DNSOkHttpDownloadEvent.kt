package com.lorrarex.lib.dns.ext.okhttp

/**
 * 下载回调（在下载线程调用）：onProgress 报告 0..1 的进度；onFinish 给出本地文件路径，失败或未下载时为 null
 */
interface DNSOkHttpDownloadEvent {
    fun onFinish(filePath: String?)

    fun onProgress(progress: Float)
}
