package com.lorrarex.shiquyingyu.tts

/**
 * Handlers of an AudioTranscriber run, set with the DSL functions: start of recording, the
 * recognised text, an error message, the saved recording's path and the end of the run.
 * filePath holds the recording of the current run once it is saved.
 */
class AudioTranscriberCallback {
    var filePath: String? = null

    internal var start: (() -> Unit)? = null
    internal var result: ((String) -> Unit)? = null
    internal var error: ((String) -> Unit)? = null
    internal var fileOutput: ((String) -> Unit)? = null
    internal var end: (() -> Unit)? = null

    fun onStart(block: () -> Unit) {
        start = block
    }

    fun onResult(block: (String) -> Unit) {
        result = block
    }

    fun onError(block: (String) -> Unit) {
        error = block
    }

    fun onFileOutput(block: (String) -> Unit) {
        fileOutput = block
    }

    fun onEnd(block: () -> Unit) {
        end = block
    }
}
