package com.lorrarex.shiquyingyu.tts

/**
 * 一次合成任务；[filePath] 在引擎开始输出时填入
 */
data class TaskInfo(
    val tag: String,
    val text: String,
    var filePath: String = ""
)
