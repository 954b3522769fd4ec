/*
 * Passes each recording state straight to the activity's updateRecordingUI so the recording
 * controls follow it.
 */
package com.lorrarex.shiquyingyu.activity.cat

import com.lorrarex.shiquyingyu.viewmodel.AiChatViewModel

/**
 * 录音状态变化的观察者回调
 * 负责根据录音状态更新 UI
 */
class RecordStateObserver(
    private val activity: CatAIChatActivity
) {
    operator fun invoke(state: AiChatViewModel.RecordState) {
        activity.updateRecordingUI(state)
    }
}
