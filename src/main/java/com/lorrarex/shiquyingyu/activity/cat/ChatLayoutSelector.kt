/*
 * Picks the row layout for each message: type 1 uses the send layout and every other type value
 * the received layout. The position argument is unused.
 */
package com.lorrarex.shiquyingyu.activity.cat

import com.lorrarex.shiquyingyu.R
import com.lorrarex.shiquyingyu.bean.cat.AiChatMessage

/**
 * 聊天列表的布局选择器
 * 根据消息类型（发送/接收）选择对应的 Layout ID
 */
object ChatLayoutSelector {
    fun layoutFor(model: AiChatMessage, position: Int): Int {
        return if (model.type == 1) R.layout.item_dm_chat_send
        else R.layout.item_dm_chat_received
    }
}
