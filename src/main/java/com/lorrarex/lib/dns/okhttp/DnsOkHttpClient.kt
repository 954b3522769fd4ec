package com.lorrarex.lib.dns.okhttp

import android.content.Context
import com.lorrarex.lib.dns.ext.sqDns
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.OkHttpClient

/**
 * 库内部复用的 OkHttpClient 工厂。
 *
 * 返回单例 OkHttpClient，构建时通过 [sqDns] 接入 DNS，读取与连接超时均为 30 秒。
 */
object DnsOkHttpClient {
    private const val TAG = "DNSOkHttpClient"

    /**
     * Volatile so that a client assigned inside the lock is seen by the unlocked read in get.
     */
    @Volatile
    private var client: OkHttpClient? = null

    /**
     * 获取内部复用的 OkHttpClient（单例，懒加载，双重检查加锁）。
     * - [Context] 传给 [sqDns] 用于构建
     */
    @JvmStatic
    fun get(context: Context): OkHttpClient {
        client?.let { return it }
        return synchronized(this) {
            // Re-check under the lock so racing first calls build one client. Only the first
            // caller's context is ever used.
            client ?: build(context).also { client = it }
        }
    }

    /**
     * 构建内部 OkHttpClient，通过 [sqDns] 接入 DNS，并设置 30 秒读取/连接超时。
     */
    private fun build(app: Context): OkHttpClient {
        return sqDns(OkHttpClient.Builder(), app)
            .readTimeout(30, TimeUnit.SECONDS)
            .connectTimeout(30, TimeUnit.SECONDS)
            .build()
    }

    /**
     * 以 [Call.Factory] 形式返回内部 Client。
     */
    @JvmStatic
    fun callFactory(context: Context): Call.Factory = get(context)
}
