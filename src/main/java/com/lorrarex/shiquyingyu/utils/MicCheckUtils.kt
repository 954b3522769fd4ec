/*
 * Probes the microphone by opening a short-lived AudioRecord, starting it and checking that it
 * really enters the recording state; once construction succeeds, the recorder is released on every
 * path.
 */
package com.lorrarex.shiquyingyu.utils

import android.annotation.SuppressLint
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder

object MicCheckUtils {
    /**
     * Because the lint check is suppressed, callers must already hold the record-audio permission.
     */
    @SuppressLint("MissingPermission")
    fun validateMicAvailability() :Boolean{
        // 尝试开始录音，能进入录音状态则认为麦克风可用
        var available : Boolean = false;
        val SAMPLE_RATE = 44100
        val recorder = AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE,
            AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_DEFAULT,
            SAMPLE_RATE*1);
        try {
            // If the recorder failed to initialize, startRecording throws and the catch returns
            // false.
            available = recorder.recordingState == AudioRecord.RECORDSTATE_STOPPED;
            recorder.startRecording();
            if (recorder.recordingState != AudioRecord.RECORDSTATE_RECORDING) {
                recorder.stop();
                available= false
            }
            recorder.stop();
        }catch (e: Exception){
            e.printStackTrace()
            return false
        } finally {
            recorder.release()
        }
        return available

    }


}
