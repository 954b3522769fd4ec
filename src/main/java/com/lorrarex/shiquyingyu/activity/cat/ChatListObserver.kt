/*
 * Forwards each emitted message list unchanged to the activity's updateChatList for display.
 */
package com.lorrarex.shiquyingyu.activity.cat

import com.lorrarex.shiquyingyu.bean.cat.AiChatMessage

/**
 * 聊天消息列表的观察者回调
 * 负责响应聊天消息列表的变化并刷新列表的 UI
 */
class ChatListObserver(
    private val activity: CatAIChatActivity
) {
    operator fun invoke(list: List<AiChatMessage>) {
        activity.updateChatList(list)
    }
}
