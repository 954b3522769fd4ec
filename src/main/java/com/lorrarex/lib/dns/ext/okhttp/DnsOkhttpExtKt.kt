/*
 * Downloads a URL into a cache file under cacheDir/dns_cache on a background thread and reports
 * progress and the final path through a DNSOkHttpDownloadEvent. Two entry points do the same job,
 * one writing with java.io streams and one with an okio source and sink. Both name the file by the
 * MD5 hex of the URL plus a suffix, and return an existing non-empty file without making a
 * request. Otherwise they write to a temp file in the same directory and rename it into place on
 * success. Before each download, clearDnsCacheIfNeeded deletes the oldest files once the directory
 * holds more than 200.
 */
package com.lorrarex.lib.dns.ext.okhttp

import android.content.Context

import com.lorrarex.lib.dns.okhttp.DnsOkHttpClient

import com.lorrarex.lib.dns.SQDnsConfig
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

import okhttp3.Request

import okio.buffer
import okio.sink

// 不使用 okio 的下载方式，使用标准 Java IO 写入缓存文件
fun dnsOkHttpDownloadFileNoOkIO(context: Context, url: String, fileSuffix: String = "mp3", event: DNSOkHttpDownloadEvent) {
    // Both early exits call onFinish(null) on the caller's thread before any worker starts, so the
    // callback can arrive before this function returns.
    if (SQDnsConfig.isDisabled() || url.isEmpty()) {
        event.onFinish(null)
        return
    }

    // Every later callback, including onProgress, runs on this new thread rather than the
    // caller's.
    Thread {
        // Declared outside try so the catch block can delete a partial temp file; it stays null if
        // the failure comes before the temp file exists.
        var tmpFile: File? = null
        try {
            // 在新线程中清理缓存目录
            clearDnsCacheIfNeeded(context) // maxCount = 200, deleteCount = 100

            // 准备缓存文件
            val fileName = "${url.toSafeFileName()}.$fileSuffix"
            // The same URL always hashes to the same name, for example "<32 hex chars>.mp3" with
            // the default suffix, so the name acts as the cache key.
            val file = File(context.cacheDir.resolve("dns_cache"), fileName)

            file.parentFile?.mkdirs()

            // 检查缓存：如果文件存在且大小正常，直接返回
            if (file.exists() && file.length() > 0) {
                // A zero-length file is treated as absent and downloaded again.
                event.onFinish(file.absolutePath)
                return@Thread
            }

            // Writing to a temp file keeps a half-written download from ever sitting under the
            // final name, which the length check above would otherwise accept as a cache hit.
            val tmp = File.createTempFile(fileName, ".tmp", file.parentFile).also { tmpFile = it }
            val request = Request.Builder().url(url).build()
            val response = DnsOkHttpClient.get(context).newCall(request).execute()

            response.use { resp -> // 使用 use 自动关闭响应
                if (!resp.isSuccessful) throw Exception("HTTP ${resp.code}")

                val body = resp.body ?: throw Exception("Empty body")
                // contentLength() is -1 when the size is unknown, and then no progress is
                // reported.
                val totalLength = body.contentLength()

                // 使用标准 Java IO 写入文件 (用 BufferedOutputStream 提高性能)
                FileOutputStream(tmp).use { fileStream ->
                    BufferedOutputStream(fileStream).use { outputStream ->
                        // 获取输入流
                        body.byteStream().use { inputStream ->
                            val buffer = ByteArray(8192) // 8KB 缓冲区
                            var bytesRead = 0
                            var totalBytesRead = 0L

                            while (true) {
                                bytesRead = inputStream.read(buffer)
                                if (bytesRead == -1) break

                                outputStream.write(buffer, 0, bytesRead)
                                totalBytesRead += bytesRead

                                if (totalLength > 0) {
                                    // Example: 4096 bytes read of 16384 gives 0.25.
                                    event.onProgress(totalBytesRead * 1.0f / totalLength)
                                }
                            }
                            outputStream.flush() // 刷新缓冲区
                        }
                    }
                }
            }
            // renameTo reports failure by returning false rather than throwing, so this check
            // routes it into the catch below.
            if (!tmp.renameTo(file)) throw IOException("rename failed")
            event.onFinish(file.absolutePath)
        } catch (e: Exception) {
            // HTTP errors, a null body, I/O errors and rename failure all end here and are
            // reported as onFinish(null).
            tmpFile?.delete()
            e.printStackTrace()
            event.onFinish(null)
        }
    }.start()
}

// 使用 okio 的下载方式
fun dnsOkHttpDownloadFile(context: Context, url: String, fileSuffix: String = "mp3", event: DNSOkHttpDownloadEvent) {

    if (SQDnsConfig.isDisabled()) {
        event.onFinish(null)
        return
    }

    if (url.isEmpty()) {
        event.onFinish(null)
        return
    }


    // 执行网络请求的线程
    Thread {
        var tmpFile: File? = null
        try {
            clearDnsCacheIfNeeded(context)

            // 准备缓存文件
            val md5Name = url.toSafeFileName()
            val dnsCacheDir = context.cacheDir.resolve("dns_cache")
            val cacheFile = File(dnsCacheDir, "$md5Name.$fileSuffix")

            cacheFile.parentFile?.mkdirs()

            // 如果存在缓存文件，直接返回
            if (cacheFile.exists() && cacheFile.length() > 0) {
                event.onFinish(cacheFile.absolutePath)
                return@Thread
            }

            // 执行请求
            val tmp = File.createTempFile(md5Name, ".tmp", dnsCacheDir).also { tmpFile = it }
            val client = DnsOkHttpClient.get(context)
            val response = client.newCall(Request.Builder().url(url).build()).execute()

            // 处理响应并写入数据
            response.use { resp ->
                if (!resp.isSuccessful) throw Exception("Unexpected code $resp")

                val body = resp.body ?: throw Exception("Null body")
                val totalLength = body.contentLength()

                // source.read(ByteArray) returns -1 at the end of the body, the same end signal
                // the first variant gets from InputStream.
                body.source().use { source ->
                    tmp.sink().buffer().use { sink ->
                        val buffer = ByteArray(8 * 1024) // 8KB buffer
                        var totalBytesRead = 0L

                        while (true) {
                            val len = source.read(buffer)
                            if (len == -1) break

                            sink.write(buffer, 0, len)
                            totalBytesRead += len

                            if (totalLength > 0) {
                                event.onProgress(totalBytesRead * 1.0f / totalLength)
                            }
                        }
                    }
                }
            }
            // Same temp-then-rename step as the first variant, so an interrupted download leaves
            // no final file.
            if (!tmp.renameTo(cacheFile)) throw IOException("rename failed")
            event.onFinish(cacheFile.absolutePath)
        } catch (e: Exception) {
            tmpFile?.delete()
            // Unlike the first variant, this prints no stack trace.
            event.onFinish(null)
        }
    }.start()
}


// 将 URL 转换为安全且唯一的文件名
@Throws(IOException::class, NoSuchAlgorithmException::class)
fun String.toSafeFileName(): String {
    // 使用 MD5 哈希
    return MessageDigest.getInstance("MD5")
        .digest(toByteArray())
        .joinToString("") { "%02x".format(it) }
}


/**
 * 检查并清理 DNS 缓存目录
 * @param maxCount: 触发清理的文件数量阈值 (默认：200)
 * @param deleteCount: 清理时删除最老文件的数量 (默认：100)
 * 读取或删除缓存文件时的异常会被捕获并打印。
 */
private fun clearDnsCacheIfNeeded(context: Context, maxCount: Int = 200, deleteCount: Int = 100) {
    // 参数校验，防止逻辑错误
    if (deleteCount >= maxCount) {
        // Both callers call this inside their try, so this exception would surface as
        // onFinish(null); the defaults, 100 and 200, never trigger it.
        throw IllegalArgumentException("deleteCount 必须小于 maxCount，否则会把所有文件删光")
    }

    try {
        val dnsCacheDir = context.cacheDir.resolve("dns_cache")

        // A missing directory means there is nothing to trim; the download creates the directory
        // after this returns.
        if (!dnsCacheDir.exists() || !dnsCacheDir.isDirectory) {
            return
        }

        // 1. 获取所有文件并过滤掉文件夹，只计算真实文件
        val files = dnsCacheDir.listFiles()?.filter { it.isFile } ?: return
        // Only regular files are counted, and leftover .tmp files are among them.
        val currentCount = files.size

        // 2. 检查是否达到清理阈值
        if (currentCount > maxCount) {
            // Example: 201 files exceeds 200, so the 100 oldest are deleted, leaving 101; exactly
            // 200 triggers nothing. The count is taken before the current download adds its file.
            files.sortedBy { it.lastModified() } // 从旧到新排序 (lastModified() 方法)
                .take(deleteCount) // 取前 N 个最老的文件
                .forEach { file ->
                    try {
                        // 删除失败时仅打印异常
                        file.delete()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
        }
    } catch (e: Exception) {
        // Any failure is swallowed so that cleanup never stops the download that follows.
        e.printStackTrace()
    }
}
