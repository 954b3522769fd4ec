/*
 * Reacts to each audio playback state the activity receives. On completion it requests recommended
 * books if the clicked message asks for them, then resets playback. While playing it checks the
 * clicked message's row, and on stop it resets playback. It keeps no state of its own and works
 * only through the activity's currentClickMessage, chatBindingAdapter and mViewModel.
 */
package com.lorrarex.shiquyingyu.activity.cat

import android.util.Log
import com.lorrarex.shiquyingyu.viewmodel.AiChatViewModel

/**
 * 音频播放状态变化的观察者回调
 * 播放完成时按需获取推荐书目并重置播放状态，播放中时选中当前消息，停止时重置播放状态
 */
class AudioPlaybackObserver(
    private val activity: CatAIChatActivity
) {
    operator fun invoke(state: AiChatViewModel.AudioPlaybackState) {
        Log.v("AiChatViewModel","audioPlaybackStateFlow: $state  " +
                "${activity.chatBindingAdapter.checkedPosition.joinToString()}")
        when (state) {
            is AiChatViewModel.AudioPlaybackState.Completed -> {
                activity.currentClickMessage?.let {
                    if (it.showArticleSelect) activity.mViewModel.getRecommendBooks()
                }
                activity.resetVoicePlay()
            }
            is AiChatViewModel.AudioPlaybackState.Playing -> {
                activity.currentClickMessage?.let {
                    // indexOf gives -1 when the clicked message is no longer in the list, so
                    // takeIf skips setChecked then. A null models list skips it too.
                    activity.chatBindingAdapter.models?.indexOf(it)?.takeIf { it >= 0 }?.let {
                        Log.v("AiChatViewModel", "setChecked on Playing: $it  " +
                                "${activity.chatBindingAdapter.checkedPosition.joinToString()}")
                        activity.chatBindingAdapter.setChecked(it,true)
                    }
                }
            }
            is AiChatViewModel.AudioPlaybackState.Stopped -> {
                activity.resetVoicePlay()
            }
            else -> {}
        }
    }
}
