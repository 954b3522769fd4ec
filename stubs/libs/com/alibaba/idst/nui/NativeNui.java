/*
 * Stand-in for the Alibaba NUI speech SDK (com.alibaba.idst.nui), written for this project: the SDK and its native engine are not available here.
 * A plain stand-in for the engine: there is no speech engine, so tts_initialize and startTts fail with
 * ERROR_NO_ENGINE and "error_msg" says why; no audio is ever produced and no callback fires. Parameters
 * set with setparamTts are kept and read back with getparamTts; getUtf8CharsNum counts characters.
 */
package com.alibaba.idst.nui;

import java.util.HashMap;
import java.util.Map;

public class NativeNui {
    /** Return code of every engine call that needs the (absent) speech engine. */
    public static final int ERROR_NO_ENGINE = -1;
    private static final String NO_ENGINE = "no speech synthesis engine in this build";

    private final Constants.ModeType mode;
    private final Map<String, String> params = new HashMap<>();

    public NativeNui(Constants.ModeType mode) {
        this.mode = mode;
    }

    public synchronized int tts_initialize(INativeTtsCallback callback, String ticket, Constants.LogLevel level,
                                           boolean saveLog) {
        params.put("error_msg", NO_ENGINE);
        return ERROR_NO_ENGINE;
    }

    public synchronized int setparamTts(String param, String value) {
        params.put(param, value);
        return 0;
    }

    public synchronized String getparamTts(String param) {
        String value = params.get(param);
        return value == null ? "" : value;
    }

    /** Number of characters (Unicode code points) in the text. */
    public int getUtf8CharsNum(String text) {
        return text == null ? 0 : text.codePointCount(0, text.length());
    }

    public synchronized int startTts(String priority, String taskId, String text) {
        params.put("error_msg", NO_ENGINE);
        return ERROR_NO_ENGINE;
    }

    /** Nothing is ever being synthesised, so there is nothing to cancel, pause or resume. */
    public int cancelTts(String taskId) {
        return 0;
    }

    public int pauseTts() {
        return 0;
    }

    public int resumeTts() {
        return 0;
    }

    public int tts_release() {
        return 0;
    }
}
