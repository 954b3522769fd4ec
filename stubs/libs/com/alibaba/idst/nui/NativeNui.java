/*
 * Stand-in for the Alibaba NUI speech SDK (com.alibaba.idst.nui), written for this project: the SDK and its native engine are not available here.
 * A plain stand-in for the engine's speech synthesis: tts_initialize takes the ticket (app key and token
 * needed); startTts makes, on a worker thread, a 16 kHz mono 16-bit sound of the text (a short tone per
 * letter or digit, pitched by the character, a pause for anything else, stretched by "speed_level" and
 * scaled by "volume"), handed over as the engine does: START, the audio data (a WAV header first when
 * "encode_type" is wav), then END, or CANCEL when cancelTts stops it. Failures answer a non-zero code and
 * set "error_msg". Parameters set with setparamTts are kept and read back with getparamTts.
 */
package com.alibaba.idst.nui;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class NativeNui {
    /** Return code of a call the engine refuses; "error_msg" says why. */
    public static final int ERROR_FAILED = -1;
    private static final int SAMPLE_RATE = 16000;
    private static final int CHAR_MILLIS = 90;

    private final Constants.ModeType mode;
    private final Map<String, String> params = new HashMap<>();
    private INativeTtsCallback callback;
    private volatile String runningTask;

    public NativeNui(Constants.ModeType mode) {
        this.mode = mode;
    }

    public synchronized int tts_initialize(INativeTtsCallback callback, String ticket, Constants.LogLevel level,
                                           boolean saveLog) {
        JSONObject t = ticket == null ? null : JSON.parseObject(ticket);
        if (callback == null || t == null || isEmpty(t.getString("app_key")) || isEmpty(t.getString("token"))) {
            return fail("invalid ticket: app_key and token are needed");
        }
        this.callback = callback;
        return 0;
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
        if (callback == null) {
            return fail("engine not initialized");
        }
        if (isEmpty(text)) {
            return fail("empty text");
        }
        String id = isEmpty(taskId) ? UUID.randomUUID().toString().replace("-", "") : taskId;
        byte[] pcm = synthesize(text, number("speed_level", 1f), number("volume", 1f));
        boolean wav = "wav".equals(getparamTts("encode_type"));
        INativeTtsCallback cb = callback;
        runningTask = id;
        new Thread(() -> {
            cb.onTtsEventCallback(INativeTtsCallback.TtsEvent.TTS_EVENT_START, id, 0);
            if (wav) {
                cb.onTtsDataCallback("", 0, wavHeader(pcm.length));
            }
            for (int at = 0; at < pcm.length && id.equals(runningTask); at += SAMPLE_RATE / 5) {
                byte[] chunk = new byte[Math.min(SAMPLE_RATE / 5, pcm.length - at)];
                System.arraycopy(pcm, at, chunk, 0, chunk.length);
                cb.onTtsDataCallback("", 0, chunk);
            }
            boolean done = id.equals(runningTask);
            runningTask = null;
            cb.onTtsEventCallback(done ? INativeTtsCallback.TtsEvent.TTS_EVENT_END
                    : INativeTtsCallback.TtsEvent.TTS_EVENT_CANCEL, id, 0);
        }, "nui-tts").start();
        return 0;
    }

    /** Stops the running synthesis; it ends with TTS_EVENT_CANCEL. */
    public int cancelTts(String taskId) {
        runningTask = null;
        return 0;
    }

    public int pauseTts() {
        return 0;
    }

    public int resumeTts() {
        return 0;
    }

    public synchronized int tts_release() {
        runningTask = null;
        callback = null;
        return 0;
    }

    private static byte[] synthesize(String text, float speed, float volume) {
        int perChar = (int) (SAMPLE_RATE * CHAR_MILLIS / 1000 / Math.max(0.1f, speed));
        ByteBuffer out = ByteBuffer.allocate(text.length() * perChar * 2).order(ByteOrder.LITTLE_ENDIAN);
        for (char c : text.toCharArray()) {
            double freq = Character.isLetterOrDigit(c) ? 200 + (Character.toLowerCase(c) % 40) * 15 : 0;
            for (int i = 0; i < perChar; i++) {
                out.putShort((short) (freq == 0 ? 0
                        : Math.sin(2 * Math.PI * freq * i / SAMPLE_RATE) * 8000 * Math.min(1f, volume)));
            }
        }
        return out.array();
    }

    private static byte[] wavHeader(int dataLength) {
        ByteBuffer h = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        h.put("RIFF".getBytes()).putInt(36 + dataLength).put("WAVE".getBytes()).put("fmt ".getBytes())
                .putInt(16).putShort((short) 1).putShort((short) 1).putInt(SAMPLE_RATE).putInt(SAMPLE_RATE * 2)
                .putShort((short) 2).putShort((short) 16).put("data".getBytes()).putInt(dataLength);
        return h.array();
    }

    private float number(String param, float fallback) {
        try {
            return Float.parseFloat(getparamTts(param));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private int fail(String message) {
        params.put("error_msg", message);
        return ERROR_FAILED;
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
