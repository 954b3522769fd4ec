/*
 * Members cover engine setup from an AIConfig, voice parameters and handlers, starting tagged
 * synthesis tasks, pause, resume, stop, playing state and release.
 */
package com.lorrarex.shiquyingyu.tts

/**
 * 语音合成引擎的统一接口：合成结果写成音频文件，通过 [SynthesizeCallback] 通知
 */
interface TTSStrategy {
    fun initialize(aiConfig: AIConfig): Boolean

    /** 合成 [text]；[tag] 原样带回各个回调 */
    fun startTts(tag: String, text: String): Boolean

    fun stop()

    fun pause()

    fun resume()

    fun isPlaying(): Boolean

    fun setVoiceParams(voiceName: String, speedLevel: String, pitchLevel: String, volume: String, encodeType: String)

    fun setSynthesizeCallbacks(init: SynthesizeCallback.() -> Unit)

    fun release()
}
