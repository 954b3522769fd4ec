/*
 * Keeps each message's isCheck flag in step with the adapter's checked state and redraws that row.
 * The binder then shows the animated or static voice icon from that flag.
 */
package com.lorrarex.shiquyingyu.activity.cat

import android.util.Log
import com.drake.brv.BindingAdapter
import com.lorrarex.shiquyingyu.bean.cat.AiChatMessage

/**
 * 聊天列表项选中状态变化的回调处理
 * 负责更新消息的选中状态并刷新对应列表项
 */
class ChatCheckListener(
    private val adapter: BindingAdapter,
    private val activity: CatAIChatActivity
) {
    operator fun invoke(position: Int, checked: Boolean, allChecked: Boolean) {
        (adapter.getModel<AiChatMessage>(position)).isCheck = checked
        adapter.notifyItemChanged(position)
        Log.v("AiChatViewModel", "onChecked: $position $checked    " +
                "${activity.chatBindingAdapter.checkedPosition.joinToString()}")
    }
}
