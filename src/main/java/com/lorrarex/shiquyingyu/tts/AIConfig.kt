package com.lorrarex.shiquyingyu.tts

/**
 * 语音引擎的初始化配置
 * @param debugPath 日志及合成音频的输出目录
 * @param workPath 引擎资源目录
 */
data class AIConfig(
    val appKey: String,
    val accessToken: String,
    val debugPath: String,
    val workPath: String
)
