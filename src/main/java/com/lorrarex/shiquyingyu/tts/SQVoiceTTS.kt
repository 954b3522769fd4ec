package com.lorrarex.shiquyingyu.tts

import android.util.Log

/**
 * Forwards every call to the strategy passed to initialize. Before that, calls do nothing and
 * queries return false.
 */
class SQVoiceTTS {

    private var ttsStrategy: TTSStrategy? = null

    /**
     * 初始化
     * @param aiConfig AIConfig
     * @param strategy TTSStrategy
     * @return Boolean
     */
    fun initialize(aiConfig: AIConfig, strategy: TTSStrategy): Boolean {
        // The strategy is kept even when its initialize fails, so later calls still reach it.
        this.ttsStrategy = strategy
        return this.ttsStrategy?.initialize(aiConfig) ?: false
    }

    /**
     * 合成音频
     * @param tag String
     * @param text String
     * @return Boolean
     */
    fun startTts(tag: String, text: String): Boolean {
        return this.ttsStrategy?.startTts(tag, text) ?: false
    }

    /**
     * 停止合成
     */
    fun stop() {
        this.ttsStrategy?.stop()
    }

    /**
     * 暂停合成
     */
    fun pause() {
        this.ttsStrategy?.pause()
    }

    /**
     * 恢复合成
     */
    fun resume() {
        this.ttsStrategy?.resume()
    }

    /**
     * 是否播放中
     * @return Boolean
     */
    fun isPlaying(): Boolean {
        return this.ttsStrategy?.isPlaying() ?: false
    }

    /**
     * 设置合成参数
     * @param voiceName String 音色
     * @param speedLevel String 语速
     * @param pitchLevel String 语调
     * @param volume String 音量
     * @param encodeType String 音频格式
     */
    fun setVoiceParams(
        voiceName: String,
        speedLevel: String,
        pitchLevel: String,
        volume: String,
        encodeType: String
    ) {
        Log.i("SQVoiceTTS", "setVoiceParams: $voiceName, $speedLevel, $pitchLevel, $volume, $encodeType")
        this.ttsStrategy?.setVoiceParams(voiceName, speedLevel, pitchLevel, volume, encodeType)
    }

    /**
     * 设置合成回调
     * @param init SynthesizeCallback.() -> Unit
     */
    fun setSynthesizeCallbacks(init: SynthesizeCallback.() -> Unit) {
        // Callbacks go only to the current strategy. Set before initialize, they are dropped, and
        // a newly passed strategy does not inherit them.
        this.ttsStrategy?.setSynthesizeCallbacks(init)
    }

    /**
     * 释放资源
     */
    fun release() {
        this.ttsStrategy?.release()
    }
}
