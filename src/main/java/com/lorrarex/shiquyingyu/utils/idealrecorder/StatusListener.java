/*
 * Receives IdealRecorder's events; every method has an empty body. The code passed to
 * onRecordError is one of IdealRecorder's ERROR_ constants.
 */
package com.lorrarex.shiquyingyu.utils.idealrecorder;

/**
 * 类说明：录音状态回调，全部在主线程调用；按需覆写
 */
public abstract class StatusListener {

    public void onStartRecording() {
    }

    /**
     * 一段刚录到的PCM数据（16位）
     */
    public void onRecordData(short[] data, int length) {
    }

    /**
     * 当前音量（分贝，约 0..90），每隔设定的音量间隔报告一次
     */
    public void onVoiceVolume(int volume) {
    }

    public void onRecordError(int code, String errorMsg) {
    }

    public void onFileSaveFailed(String error) {
    }

    /**
     * Receives the plain path that was given to setRecordFilePath.
     */
    public void onFileSaveSuccess(String fileUri) {
    }

    public void onStopRecording() {
    }
}
