/*
 * Plain holder of four nullable handler properties, each assigned directly and null when unset.
 */
package com.lorrarex.shiquyingyu.tts

/**
 * 合成回调，参数首位都是任务的 tag：开始、结束、出错(tag, 错误信息)、音频文件已写好(tag, 文本, 文件路径)
 */
class SynthesizeCallback {
    var onStart: ((String) -> Unit)? = null
    var onEnd: ((String) -> Unit)? = null
    var onError: ((String, String) -> Unit)? = null
    var onFileOutput: ((String, String, String) -> Unit)? = null
}
