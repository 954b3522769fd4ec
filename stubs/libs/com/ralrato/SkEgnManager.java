/*
 * Stand-in for com.ralrato.SkEgnManager, the wrapper around the vendor speech-scoring engine (SkEgn),
 * written for this project: the engine and its native library are not available here. A plain stand-in:
 * one manager per process; with no engine no evaluation or microphone recording is ever running:
 * startRecord reports the engine missing through onError, and stopRecord, cancel() and releaseMic()
 * have nothing to stop or free.
 */
package com.ralrato;

import android.content.Context;

public final class SkEgnManager {
    private static SkEgnManager instance;

    private SkEgnManager() {
    }

    public static synchronized SkEgnManager getInstance(Context context) {
        if (instance == null) {
            instance = new SkEgnManager();
        }
        return instance;
    }

    /** Callbacks of one evaluation. */
    public interface OnRecordListener {
        void onRecordStart();

        void onVolume(int volume);

        void onResult(String json);

        void onError(String msg);
    }

    /** Starts recording and scoring refText into wavPath; without the engine it fails at once. */
    public void startRecord(String coreType, String refText, String wavPath, OnRecordListener listener) {
        listener.onError("评测引擎不可用");
    }

    /** Stops the running evaluation; none runs without the engine. */
    public void stopRecord() {
    }

    /** Cancels the running evaluation; none runs without the engine. */
    public void cancel() {
    }

    /** Frees the microphone; the stand-in never holds it. */
    public void releaseMic() {
    }
}
