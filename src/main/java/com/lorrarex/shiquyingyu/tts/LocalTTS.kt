/*
 * Drives the native NativeNui engine in TTS mode as one process-wide TTSStrategy and writes each
 * synthesized task to a local audio file. initialize must succeed before startTts does anything.
 * startTts records the task and starts synthesis, and the engine then reports back through its
 * callbacks. On START a file named after the task id is opened, each data callback appends bytes
 * to it, and END, CANCEL or ERROR closes it and reports the path and outcome through
 * SynthesizeCallback. A late end event from a task that has already been replaced or stopped is
 * dropped.
 */
package com.lorrarex.shiquyingyu.tts

import android.util.Log
import com.alibaba.idst.nui.Constants
import com.alibaba.idst.nui.INativeTtsCallback
import com.alibaba.idst.nui.INativeTtsCallback.TtsEvent
import com.alibaba.idst.nui.NativeNui
import java.io.FileOutputStream
import java.io.IOException

class LocalTTS private constructor(): INativeTtsCallback, TTSStrategy {

    /**
     * 合成回调
     */
    private var synthesizeCallback: SynthesizeCallback? = null

    /**
     * 阿里本地 TTS 实例
     */
    private val nuiTtsInstance: NativeNui = NativeNui(Constants.ModeType.MODE_TTS)

    /**
     * 是否播放中
     */
    private var isTtsPlaying: Boolean = false

    /**
     * 是否已初始化
     */
    var isInitialized: Boolean = false

    /**
     * 音频合成保存到本地的音频文件
     */
    private var synthesisAudioFile: FileOutputStream? = null

    /**
     * 当前任务 id
     */
    private var currentTaskId: String = ""

    /**
     * 已被替换或停止的上一个任务 id，其后续结束事件不再作用于当前任务
     */
    private var staleTaskId: String = ""

    /**
     * 当前任务
     */
    private var currentTask: TaskInfo? = null

    /**
     * 音频合成保存到本地的音频文件路径
     */
    private var synthesisAudioFilePath: String = ""

    /**
     * 音频编码
     */
    private var encodeType: String = "wav"

    /**
     * 发音人
     */
    private var fontName: String = "xiaobei"

    /**
     * 语速
     */
    var speedLevel: String = "0.9"

    /**
     * 音量
     */
    private var volume: String = "1.0"

    /**
     * 语调
     */
    private var pitchLevel: String = "0"

    /**
     * 文件缓存地址
     */
    private var debugPath: String = ""

    companion object {
        private const val TAG = "TtsBasic"

        private var instance: LocalTTS? = null

        /**
         * Double-checked creation under the companion lock, so every caller shares one engine and
         * one set of task state.
         */
        fun getInstance(): LocalTTS {
            return instance ?: synchronized(this) {
                instance ?: LocalTTS().also { instance = it }
            }
        }
    }

    override fun initialize(aiConfig: AIConfig): Boolean {
        // Repeat calls are no-ops until release clears the flag.
        if (isInitialized) return true

        this.debugPath = aiConfig.debugPath

        val result = nuiTtsInstance.tts_initialize(
            this,
            Auth.getTtsTicket(aiConfig.appKey, aiConfig.accessToken, aiConfig.debugPath, aiConfig.workPath),
            Constants.LogLevel.LOG_LEVEL_VERBOSE,
            true
        )

        // Any nonzero code is a failure. The flag stays false, so a later call tries again.
        if (result != 0) {
            Log.e(TAG, "TTS初始化失败: $result")
            return false
        }

        isInitialized = true
        Log.i(TAG, "TTS初始化成功")
        return true
    }

    override fun startTts(tag: String, text: String): Boolean {
        if (!isInitialized) {
            Log.e(TAG, "TTS未初始化")
            return false
        }

        // Closes any open file and marks a running task id stale before the new task begins. Late
        // END or CANCEL events for that id are then ignored.
        cleanupCurrentTask()

        // 如果合成文本超过 300 字，需要设置 tts_version 为 1，否则设置为 0
        val numChars: Int = nuiTtsInstance.getUtf8CharsNum(text)
        Log.i(TAG, "chars:$numChars of text:$text")

        // For example, 301 chars sets tts_version to "1", while exactly 300 sets "0".
        if (numChars > 300) {
            Log.w(TAG, "text exceed 300 chars.")
            nuiTtsInstance.setparamTts("tts_version", "1")
        } else {
            nuiTtsInstance.setparamTts("tts_version", "0")
        }

        // Re-applies the stored voice settings on every start. Values set between tasks, or before
        // initialize, reach the engine here.
        setVoiceParams(fontName, speedLevel, pitchLevel, volume, encodeType)

        // Set before the engine starts, so the START callback can find this task's tag.
        currentTask = TaskInfo(
            tag = tag,
            text = text
        )

        // 合成音频
        val retCode: Int = nuiTtsInstance.startTts("1", "", text)
        // On a start failure, onError gets the engine's error_msg, then the task state is cleared.
        if (retCode != 0) {
            val errorMsg = nuiTtsInstance.getparamTts("error_msg")
            Log.e(TAG, "error_code:$retCode errmsg:$errorMsg")
            synthesizeCallback?.onError?.invoke(tag, errorMsg)
            cleanupCurrentTask()
            return false
        } else {
            return true
        }
    }

    override fun stop() {
        // The cleanup that follows marks the cancelled id stale, so its CANCEL event does not fire
        // onEnd again.
        nuiTtsInstance.cancelTts("")
        cleanupCurrentTask()
    }

    override fun pause() {
        // isTtsPlaying is not changed here. The PAUSE and RESUME events are only logged.
        nuiTtsInstance.pauseTts()
    }

    override fun resume() {
        nuiTtsInstance.resumeTts()
    }

    override fun isPlaying(): Boolean {
        return isTtsPlaying
    }

    override fun setVoiceParams(
        voiceName: String,
        speedLevel: String,
        pitchLevel: String,
        volume: String,
        encodeType: String
    ) {
        // Stored so the next startTts re-sends the same values.
        this.fontName = voiceName
        this.speedLevel = speedLevel
        this.pitchLevel = pitchLevel
        this.volume = volume
        this.encodeType = encodeType

        nuiTtsInstance.setparamTts("font_name", voiceName)
        nuiTtsInstance.setparamTts("speed_level", speedLevel)
        nuiTtsInstance.setparamTts("pitch_level", pitchLevel)
        nuiTtsInstance.setparamTts("volume", volume)
        nuiTtsInstance.setparamTts("encode_type", encodeType)
    }

    override fun setSynthesizeCallbacks(init: (SynthesizeCallback) -> Unit) {
        // Builds a fresh callback each time, so handlers from an earlier call are dropped, not
        // merged.
        synthesizeCallback = SynthesizeCallback().apply(init)
    }

    override fun release() {
        cleanupCurrentTask()
        nuiTtsInstance.tts_release()
        // Allows initialize to run again.
        isInitialized = false
    }

    /**
     * 清理当前任务缓存
     */
    private fun cleanupCurrentTask() {
        try {
            synthesisAudioFile?.close()
            synthesisAudioFile = null
            // An empty id is never made stale. A task cleared before START leaves the older stale
            // id in place.
            if (currentTaskId.isNotEmpty()) staleTaskId = currentTaskId
            currentTaskId = ""
            synthesisAudioFilePath = ""
            currentTask = null
            isTtsPlaying = false
        }
        catch (e: IOException) {
            e.printStackTrace()
        }
    }

    override fun onTtsEventCallback(event: TtsEvent, taskId: String, retCode: Int) {
        Log.i(TAG, "tts event:$event task id $taskId ret $retCode")
        if (event == TtsEvent.TTS_EVENT_START) {
            // start tts
            isTtsPlaying = true
            currentTaskId = taskId

            // The file is opened only once per task, in append mode, and only when the engine
            // gives a task id.
            if (synthesisAudioFile == null && taskId.isNotEmpty()) {
                try {
                    // For example, debugPath "/d", id "7" and encodeType "wav" give
                    // "/d/tts_task_id_7.wav".
                    synthesisAudioFilePath = "$debugPath/tts_task_id_$currentTaskId.$encodeType"
                    Log.i(TAG, "save tts data into $synthesisAudioFilePath")
                    synthesisAudioFile = FileOutputStream(synthesisAudioFilePath, true)
                    currentTask?.filePath = synthesisAudioFilePath
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }

            currentTask?.let { task ->
                synthesizeCallback?.onStart?.invoke(task.tag)
            }
        } else if (event == TtsEvent.TTS_EVENT_END ||
            event == TtsEvent.TTS_EVENT_CANCEL ||
            event == TtsEvent.TTS_EVENT_ERROR
        ) {
            // An event from an earlier task that has already been replaced or stopped is ignored.
            if (taskId.isNotEmpty() && taskId == staleTaskId && taskId != currentTaskId) return
            // end tts, save buffer into file
            isTtsPlaying = false
            try {
                // If no file was opened, no onFileOutput is sent, but onEnd or onError still
                // fires.
                if (synthesisAudioFile != null) {
                    synthesisAudioFile?.close()
                    synthesisAudioFile = null

                    if (encodeType == "wav") {
                        // Runs only after close, so the header covers every byte written.
                        Utils.fixWavHeader(synthesisAudioFilePath)
                    }

                    currentTask?.let { task ->
                        Log.i(TAG, "save tts data into $synthesisAudioFilePath")
                        synthesizeCallback?.onFileOutput?.invoke(task.tag, task.text, synthesisAudioFilePath)
                    }

                    // Cleared here, so the cleanup below does not mark a normally finished id
                    // stale.
                    currentTaskId = ""
                    synthesisAudioFilePath = ""
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }

            // ERROR reports the engine's error_msg. END and CANCEL both report onEnd.
            if (event == TtsEvent.TTS_EVENT_ERROR) {
                val errorMsg = nuiTtsInstance.getparamTts("error_msg")
                Log.e(TAG, "TTS_EVENT_ERROR error_code:$retCode errmsg:$errorMsg")
                currentTask?.let { task ->
                    synthesizeCallback?.onError?.invoke(task.tag, errorMsg)
                }
            } else {
                currentTask?.let { task ->
                    synthesizeCallback?.onEnd?.invoke(task.tag)
                }
            }

            // Runs after the callbacks, which still need currentTask for the tag.
            cleanupCurrentTask()
        } else if (event == TtsEvent.TTS_EVENT_PAUSE) {
            Log.i(TAG, "synthesis pause")
        } else if (event == TtsEvent.TTS_EVENT_RESUME) {
            Log.i(TAG, "synthesis resume")
        }
    }

    override fun onTtsDataCallback(info: String, infoLen: Int, data: ByteArray) {
        if (info.isNotEmpty()) {
            Log.i(TAG, "info: $info")
        }

        // 将合成的音频数据追加写入文件
        if (data.isNotEmpty()) {
            Log.d(TAG, "write:${data.size}")
            try {
                // Bytes arriving while no file is open, before START or after close, are silently
                // skipped.
                synthesisAudioFile?.write(data)
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    override fun onTtsVolCallback(vol: Int) {
    }

}
