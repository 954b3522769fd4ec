package com.lorrarex.shiquyingyu.viewmodel

import com.lorrarex.shiquyingyu.tts.AudioTranscriberCallback
import java.io.File

/**
 * The recogniser handlers that AiChatTtsCallbackSetup wires into the voice recorder of
 * AiChatViewModel; each moves the record state on.
 */

/** Recording has begun. */
internal class AiChatTtsStart(private val model: AiChatViewModel) : Function0<Unit> {
    override fun invoke() {
        model.recordState.value = AiChatViewModel.RecordState.Recording
    }
}

/** The recording was recognised: it can now be played back or sent with its text. */
internal class AiChatTtsResult(
    private val callback: AudioTranscriberCallback,
    private val model: AiChatViewModel
) : Function1<String, Unit> {
    override fun invoke(text: String) {
        val filePath = callback.filePath ?: return
        model.recordState.value = AiChatViewModel.RecordState.Success(filePath, text)
    }
}

/** Recording or recognition failed: the unusable recording is deleted. */
internal class AiChatTtsError(
    private val model: AiChatViewModel,
    private val callback: AudioTranscriberCallback
) : Function1<String, Unit> {
    override fun invoke(message: String) {
        callback.filePath?.let { File(it).delete() }
        callback.filePath = null
        model.recordState.value = AiChatViewModel.RecordState.Error(message)
    }
}

/** The recording was saved; recognition follows. */
internal class AiChatTtsFileOutput(private val model: AiChatViewModel) : Function1<String, Unit> {
    override fun invoke(path: String) {
        model.recordState.value = AiChatViewModel.RecordState.Stopped
    }
}

/** The run is over; a run that was dropped while recording goes back to idle. */
internal class AiChatTtsEnd(private val model: AiChatViewModel) : Function0<Unit> {
    override fun invoke() {
        if (model.recordState.value is AiChatViewModel.RecordState.Recording) {
            model.recordState.value = AiChatViewModel.RecordState.Idle
        }
    }
}
