package com.lorrarex.shiquyingyu.bean.cat

/**
 * One message of the AI chat. read and isCheck (the row is playing) are kept on the device;
 * messageLog and task tell how the child read the message aloud.
 */
class AiChatMessage(
    var uuid: String = "",
    var read: Boolean = false,
    var id: Int = 0,
    var content: String = "",
    var messageAudio: String? = null,
    var showArticleSelect: Boolean = false,
    var type: Int = 0,
    var isCheck: Boolean = false,
) {
    var system: Boolean = false
    var translateText: String? = null
    var createTime: String? = null
    var hdAiArticleInfoDTO: AiArticleInfo? = null
    var messageLog: MessageLog? = null
    var task: Task? = null

    fun isSystem() = system

    class MessageLog(var id: Int = 0, var accurateRate: String? = null, var score: Int = 0)

    class Task(var points: Points? = null)

    class Points(var hasRead: Boolean = false, var correct: Boolean = false, var score: Int = 0)
}
