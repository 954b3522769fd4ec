/*
 * Holds one string constant, the key used as a partial-refresh payload.
 */
package com.lorrarex.shiquyingyu.activity.cat

/**
 * 聊天列表局部刷新的 payload：只刷新某一行的选中（播放）状态
 */
object Payload {
    const val PAY_LOAD = "pay_load"
}
