/*
 * @Volatile makes a change to disabled visible to every reading thread.
 */
package com.lorrarex.lib.dns

/**
 * DNS 库的总开关。关闭时下载与播放直接走原地址，不经过库内的解析和本地缓存
 */
object SQDnsConfig {
    @Volatile
    var disabled: Boolean = false

    fun isDisabled(): Boolean = disabled
}
