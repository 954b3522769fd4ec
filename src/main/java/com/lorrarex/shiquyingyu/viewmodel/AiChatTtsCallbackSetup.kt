/*
 * Registers one handler per text-to-speech stage on a callback, each bound to the chat view model;
 * the result and error handlers also receive the callback itself.
 */
package com.lorrarex.shiquyingyu.viewmodel

import com.lorrarex.shiquyingyu.tts.AudioTranscriberCallback

internal class AiChatTtsCallbackSetup(private val model: AiChatViewModel) :
    Function1<AudioTranscriberCallback, Unit> {
    override fun invoke(callback: AudioTranscriberCallback) {
        callback.onStart(AiChatTtsStart(model))
        callback.onResult(AiChatTtsResult(callback, model))
        callback.onError(AiChatTtsError(model, callback))
        callback.onFileOutput(AiChatTtsFileOutput(model))
        callback.onEnd(AiChatTtsEnd(model))
    }
}
