package com.lorrarex.shiquyingyu.tts

/**
 * 语音合成（带文字结果）的回调 DSL：在配置块里调用 onStart { } 等登记处理函数，引擎用 invoke* 触发。
 * 参数首位都是任务的 tag：开始、文字结果(tag, 文本)、出错(tag, 错误信息)、音频文件已写好(tag, 文本, 文件路径)、结束
 */
class AudioTranscriberCallback {
    private var start: ((String) -> Unit)? = null
    private var result: ((String, String) -> Unit)? = null
    private var error: ((String, String) -> Unit)? = null
    private var fileOutput: ((String, String, String) -> Unit)? = null
    private var end: ((String) -> Unit)? = null

    fun onStart(block: (String) -> Unit) {
        start = block
    }

    fun onResult(block: (String, String) -> Unit) {
        result = block
    }

    fun onError(block: (String, String) -> Unit) {
        error = block
    }

    fun onFileOutput(block: (String, String, String) -> Unit) {
        fileOutput = block
    }

    fun onEnd(block: (String) -> Unit) {
        end = block
    }

    fun invokeStart(tag: String) = start?.invoke(tag)

    fun invokeResult(tag: String, text: String) = result?.invoke(tag, text)

    fun invokeError(tag: String, message: String) = error?.invoke(tag, message)

    fun invokeFileOutput(tag: String, text: String, path: String) = fileOutput?.invoke(tag, text, path)

    fun invokeEnd(tag: String) = end?.invoke(tag)
}
