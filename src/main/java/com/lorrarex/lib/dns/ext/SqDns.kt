/*
 * Unless the switch is off when the client is built, installs one shared CachingDns object, so
 * every client built this way shares a single host cache.
 */
package com.lorrarex.lib.dns.ext

import android.content.Context
import com.lorrarex.lib.dns.SQDnsConfig
import java.net.InetAddress
import java.util.concurrent.ConcurrentHashMap
import okhttp3.Dns
import okhttp3.OkHttpClient

/**
 * 给 OkHttp 接入库内的域名解析：用系统解析并按域名缓存结果 10 分钟，解析失败时清掉该域名的缓存。
 * 开关关闭时原样返回 builder
 */
fun sqDns(builder: OkHttpClient.Builder, context: Context): OkHttpClient.Builder {
    if (SQDnsConfig.isDisabled()) return builder
    return builder.dns(CachingDns)
}

private object CachingDns : Dns {
    private const val TTL_MILLIS = 10 * 60 * 1000L

    private class Entry(val addresses: List<InetAddress>, val expiresAt: Long)

    private val cache = ConcurrentHashMap<String, Entry>()

    override fun lookup(hostname: String): List<InetAddress> {
        val now = System.currentTimeMillis()
        /**
         * An expired entry is ignored here and overwritten by the next successful lookup, e.g.
         * 600000 ms after it was stored.
         */
        cache[hostname]?.takeIf { it.expiresAt > now }?.let { return it.addresses }
        return try {
            Dns.SYSTEM.lookup(hostname).also { cache[hostname] = Entry(it, now + TTL_MILLIS) }
        } catch (e: Exception) {
            // Failure drops the expired entry and rethrows, so OkHttp still sees the lookup error.
            cache.remove(hostname)
            throw e
        }
    }
}
