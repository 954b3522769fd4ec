/*
 * Recording and recognition share the transcriber's fields. start spawns a reader thread that
 * appends AudioRecord chunks to pcm while the volatile flag stays true; stop and cancel clear that
 * flag through finishRecording and join the thread before using the buffer. stop writes the WAV on
 * the calling thread and posts recognition to the main thread, where one SpeechRecognizer is
 * created and reused until release destroys it. Within a run the handlers fire as start, then
 * fileOutput, then result or error, then end; a failed start reports only error.
 */
package com.lorrarex.shiquyingyu.tts

import android.content.Context
import android.content.Intent
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Records the microphone (16 kHz mono 16-bit) and, when stopped, saves the recording as a WAV file
 * and has the system speech recogniser turn it into English text (the recording is fed to the
 * recogniser, which needs Android 13 or later). Every step is reported through the
 * AudioTranscriberCallback handlers on the main thread.
 */
class AudioTranscriber(context: Context) {

    private companion object {
        const val SAMPLE_RATE = 16000
        const val LANGUAGE = "en-US"
    }

    private val appContext = context.applicationContext
    private val mainHandler = Handler(Looper.getMainLooper())
    private val callback = AudioTranscriberCallback()

    /**
     * Written in finishRecording and read by the reader loop; volatile makes the false visible so
     * the loop ends.
     */
    @Volatile
    private var recording = false
    private var recordThread: Thread? = null
    private var pcm = ByteArrayOutputStream()
    private var recognizer: SpeechRecognizer? = null
    /**
     * Read end of the current recognition pipe, kept so cancel can close it.
     */
    private var audioSource: ParcelFileDescriptor? = null

    fun setCallbacks(init: AudioTranscriberCallback.() -> Unit) {
        callback.init()
    }

    fun isRecording(): Boolean = recording

    /**
     * Starts recording; the caller has the RECORD_AUDIO permission.
     */
    @Suppress("MissingPermission")
    fun start() {
        // A second start while recording is ignored, keeping a single reader thread.
        if (recording) return
        // At least 3200 bytes, which is 100 ms at 16000 two-byte samples; a negative error code
        // from getMinBufferSize also becomes 3200.
        val bufferSize = AudioRecord.getMinBufferSize(
            SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT
        ).coerceAtLeast(SAMPLE_RATE / 10 * 2)
        val audioRecord = try {
            AudioRecord(
                MediaRecorder.AudioSource.MIC, SAMPLE_RATE,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize
            )
        } catch (e: Exception) {
            post { callback.error?.invoke("录音启动失败") }
            return
        }
        // A construction that fails without throwing leaves the state uninitialised; the object is
        // released before reporting.
        if (audioRecord.state != AudioRecord.STATE_INITIALIZED) {
            audioRecord.release()
            post { callback.error?.invoke("录音启动失败") }
            return
        }
        pcm = ByteArrayOutputStream()
        // filePath stays null until stop saves this run's file.
        callback.filePath = null
        // Set before the thread starts so its first loop check passes.
        recording = true
        audioRecord.startRecording()
        post { callback.start?.invoke() }
        recordThread = Thread {
            val buffer = ByteArray(bufferSize)
            while (recording) {
                val read = audioRecord.read(buffer, 0, buffer.size)
                // read returns a byte count or a negative error code; only positive counts are
                // kept.
                if (read > 0) pcm.write(buffer, 0, read)
            }
            // Runs after the loop on the reader thread, so the recorder is stopped by the thread
            // that reads it.
            audioRecord.stop()
            audioRecord.release()
        }.also { it.start() }
    }

    /**
     * Stops recording, saves it to outputFile and recognises it.
     */
    fun stop(outputFile: File) {
        // Returns without output when not recording, so a repeated stop has no effect.
        if (!finishRecording()) return
        // The join in finishRecording has ended the writer thread, so the buffer holds the whole
        // recording.
        val data = pcm.toByteArray()
        try {
            writeWav(outputFile, data)
        } catch (e: IOException) {
            post {
                callback.error?.invoke("录音保存失败")
                callback.end?.invoke()
            }
            return
        }
        callback.filePath = outputFile.absolutePath
        post {
            callback.fileOutput?.invoke(outputFile.absolutePath)
            // Runs on the main thread because SpeechRecognizer must be created and called there.
            recognize(data)
        }
    }

    /**
     * Stops recording and drops it.
     */
    fun cancel() {
        // end is posted only when a recording was running; cancelling an idle transcriber posts
        // nothing.
        if (finishRecording()) post { callback.end?.invoke() }
        // Also stops a recognition in progress; closing the read end makes further pipe writes
        // fail.
        recognizer?.cancel()
        audioSource?.close()
        audioSource = null
    }

    fun release() {
        cancel()
        // After destroy the field is null, so the next recognize creates a new recogniser.
        recognizer?.destroy()
        recognizer = null
    }

    private fun finishRecording(): Boolean {
        if (!recording) return false
        recording = false
        // Blocks the caller until the reader finishes its last read of up to one buffer and frees
        // the recorder.
        recordThread?.join()
        recordThread = null
        return true
    }

    private fun recognize(data: ByteArray) {
        // EXTRA_AUDIO_SOURCE needs API 33; without it or a recognition service the run ends with
        // error, then end.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
            !SpeechRecognizer.isRecognitionAvailable(appContext)
        ) {
            callback.error?.invoke("当前设备不支持语音识别")
            callback.end?.invoke()
            return
        }
        val pipe = ParcelFileDescriptor.createPipe()
        audioSource = pipe[0]
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
            putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            putExtra(RecognizerIntent.EXTRA_LANGUAGE, LANGUAGE)
            // The recogniser reads raw audio from the read end instead of the microphone; the
            // following extras describe it exactly as recorded: mono, 16-bit, 16000 Hz.
            putExtra(RecognizerIntent.EXTRA_AUDIO_SOURCE, pipe[0])
            putExtra(RecognizerIntent.EXTRA_AUDIO_SOURCE_CHANNEL_COUNT, 1)
            putExtra(RecognizerIntent.EXTRA_AUDIO_SOURCE_ENCODING, AudioFormat.ENCODING_PCM_16BIT)
            putExtra(RecognizerIntent.EXTRA_AUDIO_SOURCE_SAMPLING_RATE, SAMPLE_RATE)
        }
        val speechRecognizer = recognizer ?: SpeechRecognizer.createSpeechRecognizer(appContext)
            .also { recognizer = it }
        // A new listener per run captures this run's pipe and replaces the previous one.
        speechRecognizer.setRecognitionListener(object : RecognitionListener {
            override fun onResults(results: Bundle?) {
                pipe[0].close()
                val text = results
                    ?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
                    ?.firstOrNull()
                if (text.isNullOrBlank()) {
                    callback.error?.invoke("没有识别到语音")
                } else {
                    callback.result?.invoke(text)
                }
                callback.end?.invoke()
            }

            override fun onError(error: Int) {
                pipe[0].close()
                // No match and speech timeout share the no-speech message; other codes appear in
                // the message, for example "语音识别失败(2)".
                callback.error?.invoke(
                    if (error == SpeechRecognizer.ERROR_NO_MATCH || error == SpeechRecognizer.ERROR_SPEECH_TIMEOUT)
                        "没有识别到语音" else "语音识别失败($error)"
                )
                callback.end?.invoke()
            }

            // Progress callbacks are left empty; only results or an error end a run.
            override fun onReadyForSpeech(params: Bundle?) {}
            override fun onBeginningOfSpeech() {}
            override fun onRmsChanged(rmsdB: Float) {}
            override fun onBufferReceived(buffer: ByteArray?) {}
            override fun onEndOfSpeech() {}
            override fun onPartialResults(partialResults: Bundle?) {}
            override fun onEvent(eventType: Int, params: Bundle?) {}
        })
        speechRecognizer.startListening(intent)
        // The recording goes into the pipe from a worker thread; closing it ends the audio.
        Thread {
            try {
                ParcelFileDescriptor.AutoCloseOutputStream(pipe[1]).use { it.write(data) }
            } catch (e: IOException) {
                // The recogniser stopped reading before the whole recording was written.
            }
        }.start()
    }

    private fun writeWav(file: File, data: ByteArray) {
        file.parentFile?.mkdirs()
        // Canonical 44-byte PCM header, little-endian as RIFF requires.
        val header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN).apply {
            put("RIFF".toByteArray())
            // Counts everything after these 8 bytes, 36 header bytes plus data: one second, 32000
            // bytes, gives 32036.
            putInt(36 + data.size)
            put("WAVE".toByteArray())
            put("fmt ".toByteArray())
            putInt(16)
            putShort(1)
            putShort(1)
            putInt(SAMPLE_RATE)
            // Byte rate is 16000 samples × 2 bytes = 32000; block align 2 and 16 bits per sample
            // follow.
            putInt(SAMPLE_RATE * 2)
            putShort(2)
            putShort(16)
            put("data".toByteArray())
            putInt(data.size)
        }
        FileOutputStream(file).use {
            it.write(header.array())
            it.write(data)
        }
    }

    private fun post(block: () -> Unit) {
        mainHandler.post(block)
    }
}
