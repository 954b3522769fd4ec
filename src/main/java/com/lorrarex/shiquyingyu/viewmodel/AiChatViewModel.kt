package com.lorrarex.shiquyingyu.viewmodel

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import cn.drarolix.httpframe.AppException
import cn.drarolix.util.SoundUtils
import com.kongzue.dialogx.dialogs.CustomDialog
import com.lorrarex.shiquyingyu.base.BaseViewModel
import com.lorrarex.shiquyingyu.bean.ReadFormBean
import com.lorrarex.shiquyingyu.bean.cat.AiChatMessage
import com.lorrarex.shiquyingyu.bean.cat.AiChatSystemMessageInfo
import com.lorrarex.shiquyingyu.tts.AIConfig
import com.lorrarex.shiquyingyu.tts.AudioTranscriber
import com.lorrarex.shiquyingyu.tts.LocalTTS
import com.lorrarex.shiquyingyu.tts.SQVoiceTTS
import com.lorrarex.shiquyingyu.utils.tipsNetError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Voice chat with the AI cat: loads the conversation (today's, a round's system message, or the
 * history), records the child's answer and recognises it, uploads and sends it, and plays the
 * cat's messages (their audio, or speech synthesised from the text). recordState drives the record
 * button; audioPlaybackStateFlow follows the playing message.
 */
class AiChatViewModel : BaseViewModel() {

    /**
     * State of the record button.
     */
    sealed class RecordState {
        /** Nothing recorded. */
        object Idle : RecordState()

        /** A message was sent; the cat's reply is awaited. */
        object Waiting : RecordState()

        /**
         * Sending is not possible now; disableSendTips says why. retryable: set when the child may
         * try once more (a failed upload, the day's reading task not done); otherwise the server
         * refused and the state is the system's.
         */
        data class Disabled(val disableSendTips: String?, val retryable: Boolean = false) : RecordState() {
            fun isSystem(): Boolean = !retryable
        }

        data class Error(val message: String?) : RecordState()
        object Recording : RecordState()

        /** Recording saved, recognition pending. */
        object Stopped : RecordState()

        /** The recording at filePath was recognised as text. */
        data class Success(val filePath: String, val text: String) : RecordState()

        /** The recording is being played back. */
        object Playing : RecordState()
    }

    /**
     * Playback of a chat message; audioChatMessageId is the message's uuid.
     */
    sealed class AudioPlaybackState(
        val audioChatMessageId: String? = null,
        val message: AiChatMessage? = null
    ) {
        /** The played message's reading task. */
        val task get() = message?.task

        object Idle : AudioPlaybackState()
        class Playing(id: String?, message: AiChatMessage) : AudioPlaybackState(id, message)
        class Stopped(id: String?, message: AiChatMessage) : AudioPlaybackState(id, message)
        class Completed(id: String?, message: AiChatMessage) : AudioPlaybackState(id, message)
        class Error(id: String?, message: AiChatMessage) : AudioPlaybackState(id, message)
    }

    /**
     * Outcome of an upload for sending: data is (audio URL, recognised text, local file path).
     */
    class UploadResult(val isSuccess: Boolean, val data: Triple<String, String, String>?)

    private val userCase = AIChatUserCase()
    private val mainHandler = Handler(Looper.getMainLooper())

    val recordState = MutableStateFlow<RecordState>(RecordState.Idle)

    private val _chatMessages = MutableStateFlow<List<AiChatMessage>>(emptyList())
    val chatMessages: StateFlow<List<AiChatMessage>> = _chatMessages

    private val _audioPlaybackStateFlow = MutableStateFlow<AudioPlaybackState>(AudioPlaybackState.Idle)
    val audioPlaybackStateFlow: StateFlow<AudioPlaybackState> = _audioPlaybackStateFlow

    val dogSystemMessageLiveData = MutableLiveData<AiChatSystemMessageInfo>()

    /** Path of the child's recording once it is being sent. */
    val userRecordMessageLiveData = MutableLiveData<String>()
    val recommendBooksLiveData = MutableLiveData<ReadFormBean>()

    /** Path of each synthesised speech file. */
    val ttsFileOutPutLiveData = MutableLiveData<String>()
    val chatHistoryLiveData = MutableLiveData<List<AiChatMessage>>()

    var sqTts: SQVoiceTTS? = null
        private set
    private var ttsMessage: AiChatMessage? = null
    private var transcriber: AudioTranscriber? = null
    private var recordDir: File? = null
    private var waitDialog: CustomDialog? = null

    fun getDogSystemMessageByRoundId(roundId: String?, onLoaded: (() -> Unit)? = null) {
        request {
            userCase.getHdSystemMessageByRoundId(roundId)
                .onSuccess { dogSystemMessageLiveData.postValue(it) }
                .onFailure { tipsNetError(it.message) }
            onLoaded?.invoke()
        }
    }

    fun getTodayChatRecord() {
        request {
            userCase.getTodayChatRecord()
                .onSuccess {
                    _chatMessages.value = it ?: emptyList()
                    if (readingTaskUndone(it)) recordState.value = RecordState.Disabled(null, true)
                }
                .onFailure { tipsNetError(it.message) }
        }
    }

    fun getChatHistory() {
        request {
            userCase.getChatHistory()
                .onSuccess { chatHistoryLiveData.postValue(it ?: emptyList()) }
                .onFailure { tipsNetError(it.message) }
        }
    }

    fun clearHistory() {
        request {
            userCase.clearHistory()
                .onSuccess {
                    chatHistoryLiveData.postValue(emptyList())
                    _chatMessages.value = emptyList()
                }
                .onFailure { tipsNetError(it.message) }
        }
    }

    fun getRecommendBooks() {
        request {
            userCase.getRecommendBooks()
                .onSuccess { recommendBooksLiveData.postValue(it) }
                .onFailure { tipsNetError(it.message) }
        }
    }

    /**
     * Uploads the recording for sending; onResult gets the audio URL, the recognised text and the
     * path, or isSuccess false when the upload failed.
     */
    fun uploadAudio(context: Context, type: Int, filePath: String, onResult: UploadResult.() -> Unit) {
        val text = (recordState.value as? RecordState.Success)?.text ?: ""
        showWaitDialog()
        userCase.uploadAudio(context, File(filePath), type, UploadAudioSuccessHandler { url ->
            dismissWaitDialog()
            UploadResult(true, Triple(url, text, filePath)).onResult()
        }, { error ->
            UploadAudioErrorHandler(this).invoke(error)
            UploadResult(false, null).onResult()
        })
    }

    /**
     * Uploads an audio file and hands back its URL; showWaiting shows the wait dialog meanwhile.
     */
    fun uploadAudio(
        context: Context,
        type: Int,
        filePath: String,
        showWaiting: Boolean,
        onSuccess: (String) -> Unit
    ) {
        if (showWaiting) showWaitDialog()
        userCase.uploadAudio(context, File(filePath), type, UploadAudioSuccessHandler { url ->
            dismissWaitDialog()
            onSuccess(url)
        }, UploadAudioErrorHandler(this))
    }

    /**
     * Sends the child's recognised words with their uploaded audio.
     */
    fun sendAudioMessage(text: String, audioUrl: String, localPath: String) {
        userRecordMessageLiveData.value = localPath
        sendAiChatMessage(text, audioUrl)
    }

    /**
     * Sends a message and adds the messages the server answers with to the conversation. A refusal
     * by the server disables sending with its reason.
     */
    fun sendAiChatMessage(text: String, audioUrl: String) {
        recordState.value = RecordState.Waiting
        request {
            userCase.sendMessage(text, audioUrl)
                .onSuccess { reply ->
                    val messages = _chatMessages.value.toMutableList()
                    reply?.forEach { message ->
                        val index = messages.indexOfFirst { it.id == message.id }
                        if (index >= 0) messages[index] = message else messages.add(message)
                    }
                    _chatMessages.value = messages
                    recordState.value = if (readingTaskUndone(reply)) RecordState.Disabled(null, true) else RecordState.Idle
                }
                .onFailure {
                    recordState.value = if (it is AppException) {
                        RecordState.Disabled(it.message)
                    } else {
                        RecordState.Error(it.message)
                    }
                }
        }
    }

    /**
     * The server tells with each answer whether the day's reading task is done; while it is not, the
     * child gets one more try and then the tip to read first.
     */
    private fun readingTaskUndone(messages: List<AiChatMessage>?) =
        messages?.lastOrNull { it.task != null }?.task?.points?.hasRead == false

    fun resetRecordState() {
        recordState.value = RecordState.Idle
    }

    fun initRecorder(context: Context) {
        recordDir = File(context.cacheDir, "ai_chat")
        transcriber = AudioTranscriber(context).apply {
            setCallbacks(AiChatTtsCallbackSetup(this@AiChatViewModel))
        }
    }

    fun startRecord() {
        transcriber?.start()
    }

    fun stopRecord() {
        val dir = recordDir ?: return
        transcriber?.stop(File(dir, "record_${System.currentTimeMillis()}.wav"))
    }

    /**
     * Ends the playback of the recording; the recording stays ready to play or send.
     */
    fun pauseRecord() {
        if (recordState.value is RecordState.Playing) {
            recordState.value = RecordState.Stopped
        }
    }

    /**
     * Sets up speech synthesis with the speech service's token and app key.
     */
    suspend fun initTTS(context: Context) {
        val token = withContext(Dispatchers.IO) { userCase.getAliToken() }.getOrNull() ?: return
        val config = withContext(Dispatchers.IO) { userCase.getAiConfig() }.getOrNull() ?: return
        val workDir = context.filesDir.absolutePath
        val outputDir = (context.getExternalFilesDir("tts") ?: File(context.filesDir, "tts"))
            .apply { mkdirs() }.absolutePath
        val tts = SQVoiceTTS()
        if (!tts.initialize(AIConfig(config.appKey, token, outputDir, workDir), LocalTTS.getInstance())) {
            return
        }
        tts.setSynthesizeCallbacks {
            onFileOutput = { tag, _, path -> mainHandler.post { onTtsFile(tag, path) } }
            onError = { tag, _ -> mainHandler.post { onTtsError(tag) } }
        }
        withContext(Dispatchers.Main) {
            sqTts = tts
            // a message that was to be spoken before the engine was ready is spoken now
            val state = audioPlaybackStateFlow.value
            ttsMessage?.takeIf { state is AudioPlaybackState.Error && state.message === it }?.let { startTTS(it) }
        }
    }

    /**
     * Speaks a message: its text is synthesised and the speech played. Without a speech engine the
     * message's own audio is played if it has one.
     */
    fun startTTS(message: AiChatMessage) {
        ttsMessage = message
        val tts = sqTts
        if (tts != null && tts.startTts(message.uuid.orEmpty(), message.content.orEmpty())) {
            return
        }
        val audio = message.messageAudio
        if (!audio.isNullOrEmpty()) {
            _audioPlaybackStateFlow.value = AudioPlaybackState.Playing(message.uuid, message)
            SoundUtils.getInstance().playOnline(audio) { onPlayed(message) }
        } else {
            _audioPlaybackStateFlow.value = AudioPlaybackState.Error(message.uuid, message)
        }
    }

    fun stopTTS() {
        sqTts?.stop()
        val state = _audioPlaybackStateFlow.value
        val message = state.message
        if (state is AudioPlaybackState.Playing && message != null) {
            SoundUtils.getInstance().stop()
            _audioPlaybackStateFlow.value = AudioPlaybackState.Stopped(message.uuid, message)
        }
    }

    private fun onTtsFile(tag: String, path: String) {
        ttsFileOutPutLiveData.value = path
        val message = ttsMessage?.takeIf { it.uuid == tag } ?: return
        _audioPlaybackStateFlow.value = AudioPlaybackState.Playing(message.uuid, message)
        SoundUtils.getInstance().playLocal(path) { onPlayed(message) }
    }

    private fun onTtsError(tag: String) {
        val message = ttsMessage?.takeIf { it.uuid == tag } ?: return
        _audioPlaybackStateFlow.value = AudioPlaybackState.Error(message.uuid, message)
    }

    /**
     * A message heard to the end counts as read.
     */
    private fun onPlayed(message: AiChatMessage) {
        _audioPlaybackStateFlow.value = AudioPlaybackState.Completed(message.uuid, message)
        request { userCase.reportMessageRead(message.id, message.messageAudio.orEmpty()) }
    }

    private fun showWaitDialog() {
        waitDialog = CustomDialog.build(AiChatWaitDialogBinder())
        waitDialog?.show()?.setMaskColor(Color.parseColor("#80000000"))
    }

    fun dismissWaitDialog() {
        waitDialog?.dismiss()
        waitDialog = null
    }

    /**
     * Stops recording, speaking and waiting when the screen goes away; safe to call repeatedly.
     */
    fun release() {
        transcriber?.cancel()
        stopTTS()
        dismissWaitDialog()
    }

    override fun onCleared() {
        super.onCleared()
        transcriber?.release()
        sqTts?.release()
    }
}
