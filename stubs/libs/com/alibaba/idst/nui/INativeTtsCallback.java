/*
 * Stand-in for the Alibaba NUI speech SDK (com.alibaba.idst.nui), written for this project: the SDK and its native engine are not available here.
 * Callbacks of a speech-synthesis task: its events, the audio data and the volume.
 */
package com.alibaba.idst.nui;

public interface INativeTtsCallback {

    enum TtsEvent {
        TTS_EVENT_START, TTS_EVENT_END, TTS_EVENT_CANCEL, TTS_EVENT_PAUSE, TTS_EVENT_RESUME, TTS_EVENT_ERROR
    }

    void onTtsEventCallback(TtsEvent event, String taskId, int retCode);

    void onTtsDataCallback(String info, int infoLen, byte[] data);

    void onTtsVolCallback(int vol);
}
