/*
 * getDnsExoPlayerDataSource returns a DefaultDataSourceFactory that sends network reads to
 * DnsOkHttpDataSource, which is built on the call factory from DnsOkHttpClient. ExoPlayer calls
 * open with a DataSpec, then calls read until RESULT_END_OF_INPUT, then calls close. open makes
 * one blocking OkHttp call, with a Range header when one is needed, and keeps the response and its
 * byte stream. read counts bytesRemaining down. close releases the response and reports the end of
 * the transfer. Each open overwrites the fields, so one instance serves one open at a time.
 */
package com.lorrarex.lib.dns.ext.exoplayer

import android.content.Context
import android.net.Uri
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.upstream.BaseDataSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.lorrarex.lib.dns.okhttp.DnsOkHttpClient
import java.io.IOException
import java.io.InputStream
import okhttp3.Call
import okhttp3.Request
import okhttp3.Response

/**
 * ExoPlayer 的数据源工厂：http(s) 地址经库内的 OkHttpClient（接入库内域名解析）读取，其它地址（本地文件、资源）照常读取
 */
fun getDnsExoPlayerDataSource(context: Context, userAgent: String): DataSource.Factory {
    // The call factory is fetched once here, and every data source the lambda creates shares it.
    val callFactory = DnsOkHttpClient.callFactory(context)
    return DefaultDataSourceFactory(context) { DnsOkHttpDataSource(callFactory, userAgent) }
}

/**
 * 用 OkHttp 按 DataSpec 的位置和长度（Range 请求）读取网络数据
 */
private class DnsOkHttpDataSource(
    private val callFactory: Call.Factory,
    private val userAgent: String
) : BaseDataSource(true) {
    private var uri: Uri? = null
    private var response: Response? = null
    private var stream: InputStream? = null
    /**
     * LENGTH_UNSET stands for an unknown length; read then takes as much as the caller asks for.
     */
    private var bytesRemaining = C.LENGTH_UNSET.toLong()
    private var opened = false

    override fun open(dataSpec: DataSpec): Long {
        uri = dataSpec.uri
        transferInitializing(dataSpec)
        val request = Request.Builder().url(dataSpec.uri.toString()).header("User-Agent", userAgent)
        // At position 0 with no length, no Range header is sent. Position 100 with length 50 gives
        // bytes=100-149, and position 100 with no length gives bytes=100-.
        val unbounded = dataSpec.length == C.LENGTH_UNSET.toLong()
        if (dataSpec.position != 0L || !unbounded) {
            val end = if (unbounded) "" else (dataSpec.position + dataSpec.length - 1).toString()
            request.header("Range", "bytes=${dataSpec.position}-$end")
        }
        val resp = callFactory.newCall(request.build()).execute()
        response = resp
        val body = resp.body
        // A non-2xx code or a missing body releases the response before throwing, so a failed open
        // keeps nothing open.
        if (!resp.isSuccessful || body == null) {
            closeQuietly()
            throw IOException("HTTP ${resp.code} for ${dataSpec.uri}")
        }
        val input = body.byteStream()
        stream = input
        // A server that ignores Range answers 200 with the whole body: skip up to the position.
        if (resp.code == 200 && dataSpec.position > 0) {
            var toSkip = dataSpec.position
            while (toSkip > 0) {
                val skipped = input.skip(toSkip)
                if (skipped <= 0) {
                    closeQuietly()
                    throw IOException("cannot skip to ${dataSpec.position}")
                }
                toSkip -= skipped
            }
        }
        val contentLength = body.contentLength()
        // A 200 answer of 1000 bytes opened at position 300 with no length leaves 700. A 206
        // answer covers only the requested range, so its content length is used as it is.
        bytesRemaining = when {
            !unbounded -> dataSpec.length
            contentLength < 0 -> C.LENGTH_UNSET.toLong()
            resp.code == 200 -> contentLength - dataSpec.position
            else -> contentLength
        }
        // close reports transferEnded only for an open that reached transferStarted.
        opened = true
        transferStarted(dataSpec)
        return bytesRemaining
    }

    override fun read(buffer: ByteArray, offset: Int, length: Int): Int {
        if (length == 0) return 0
        if (bytesRemaining == 0L) return C.RESULT_END_OF_INPUT
        val toRead = if (bytesRemaining == C.LENGTH_UNSET.toLong()) length
        else minOf(length.toLong(), bytesRemaining).toInt()
        val read = stream?.read(buffer, offset, toRead) ?: -1
        if (read == -1) return C.RESULT_END_OF_INPUT
        // An unknown length is never counted down, so the end comes only from the stream returning
        // -1.
        if (bytesRemaining != C.LENGTH_UNSET.toLong()) bytesRemaining -= read
        bytesTransferred(read)
        return read
    }

    override fun getUri(): Uri? = uri

    override fun close() {
        closeQuietly()
        if (opened) {
            opened = false
            transferEnded()
        }
    }

    private fun closeQuietly() {
        stream = null
        response?.close()
        response = null
    }
}
