/*
 * Sends the activity's current recognized text, or an empty string when it is null, together with
 * the given result data to the view model.
 */
package com.lorrarex.shiquyingyu.activity.cat

/**
 * 发送 AI 聊天消息的回调处理
 * 负责将当前识别出的文字（为空时使用空字符串）与回调结果一起发送
 */
class RecognizedTextSender(
    private val activity: CatAIChatActivity
) {
    operator fun invoke(resultData: String) {
        with(activity) { mViewModel.sendAiChatMessage(currentRecognizeText ?: "", resultData) }
    }
}
