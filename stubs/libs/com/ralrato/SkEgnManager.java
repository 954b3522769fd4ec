/*
 * Stand-in for com.ralrato.SkEgnManager, the wrapper around the vendor speech-scoring engine (SkEgn),
 * written for this project: the engine and its native library are not available here. A plain stand-in
 * for the engine: it records through Android's AudioRecord (16 kHz, mono, 16 bit) into the WAV file the
 * caller names, and when the recording stops it scores it against the reference text by time: a text takes
 * SECONDS_PER_WORD a word to read, a word counts as read when the voiced part of the recording (samples
 * louder than VOICE_LEVEL) reaches its place in the text, and fluency follows how near the voiced time is to
 * the text's time. The answer is the engine's JSON result (eof, tokenId, version, result with duration,
 * fluency, integrity, overall, pronunciation, rhythm, speed, stress and one entry per word); callbacks come
 * on the main thread. One evaluation runs at a time.
 */
package com.ralrato;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class SkEgnManager {
    static final int SAMPLE_RATE = 16000;
    /** Time one word of the reference text takes to read. */
    static final double SECONDS_PER_WORD = 0.4;
    /** Samples at least this loud count as voice. */
    static final int VOICE_LEVEL = 1000;
    /** Longest recording kept; the rest is not read. */
    static final int MAX_SECONDS = 60;

    private static SkEgnManager instance;
    private final Handler main = new Handler(Looper.getMainLooper());
    private Evaluation running;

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

    /** Starts recording and scoring refText into wavPath; coreType is "word.eval" or "sent.eval". */
    @SuppressLint("MissingPermission")
    public synchronized void startRecord(String coreType, String refText, String wavPath, OnRecordListener listener) {
        if (running != null) {
            listener.onError("评测正在进行");
            return;
        }
        int buffer = Math.max(AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT), SAMPLE_RATE / 5);
        AudioRecord recorder = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, buffer);
        if (recorder.getState() != AudioRecord.STATE_INITIALIZED) {
            recorder.release();
            listener.onError("麦克风不可用");
            return;
        }
        recorder.startRecording();
        running = new Evaluation(recorder, refText, wavPath, listener);
        listener.onRecordStart();
        new Thread(running, "SkEgn").start();
    }

    /** Stops the running recording; its score follows through onResult. */
    public synchronized void stopRecord() {
        if (running != null) {
            running.stopped = true;
        }
    }

    /** Stops the running recording without a score. */
    public synchronized void cancel() {
        if (running != null) {
            running.cancelled = true;
            running.stopped = true;
        }
    }

    /** Frees the microphone: no recording is left running. */
    public void releaseMic() {
        cancel();
    }

    private synchronized void finished(Evaluation evaluation) {
        if (running == evaluation) {
            running = null;
        }
    }

    private final class Evaluation implements Runnable {
        final AudioRecord recorder;
        final String refText;
        final String wavPath;
        final OnRecordListener listener;
        volatile boolean stopped;
        volatile boolean cancelled;

        Evaluation(AudioRecord recorder, String refText, String wavPath, OnRecordListener listener) {
            this.recorder = recorder;
            this.refText = refText;
            this.wavPath = wavPath;
            this.listener = listener;
        }

        @Override
        public void run() {
            ByteArrayOutputStream pcm = new ByteArrayOutputStream();
            short[] chunk = new short[SAMPLE_RATE / 10];
            long samples = 0;
            long voiced = 0;
            try {
                while (!stopped) {
                    int n = samples < (long) MAX_SECONDS * SAMPLE_RATE ? recorder.read(chunk, 0, chunk.length) : 0;
                    if (n < 0) {
                        fail("录音失败");
                        return;
                    }
                    if (n == 0) {
                        Thread.sleep(10);
                        continue;
                    }
                    long square = 0;
                    for (int i = 0; i < n; i++) {
                        pcm.write(chunk[i] & 0xff);
                        pcm.write((chunk[i] >> 8) & 0xff);
                        square += (long) chunk[i] * chunk[i];
                        if (Math.abs(chunk[i]) >= VOICE_LEVEL) {
                            voiced++;
                        }
                    }
                    samples += n;
                    int volume = (int) Math.min(100, Math.sqrt(square / (double) n) * 100 / 8000);
                    main.post(() -> listener.onVolume(volume));
                }
            } catch (InterruptedException e) {
                cancelled = true;
            } finally {
                recorder.stop();
                recorder.release();
                finished(this);
            }
            if (cancelled) {
                return;
            }
            try {
                writeWav(wavPath, pcm.toByteArray());
                String json = score(refText, samples / (double) SAMPLE_RATE, voiced / (double) SAMPLE_RATE).toString();
                main.post(() -> listener.onResult(json));
            } catch (IOException | JSONException e) {
                fail("评测失败：" + e.getMessage());
            }
        }

        private void fail(String msg) {
            main.post(() -> listener.onError(msg));
        }
    }

    /** The engine's result for the reference text and a recording of the given length and voiced time. */
    static JSONObject score(String refText, double seconds, double voicedSeconds) throws JSONException {
        List<String> words = new ArrayList<>();
        for (String w : refText.split("\\s+")) {
            String word = w.replaceAll("[^A-Za-z'-]", "");
            if (!word.isEmpty()) {
                words.add(word);
            }
        }
        int n = Math.max(1, words.size());
        double expected = n * SECONDS_PER_WORD;
        double coverage = voicedSeconds / expected;
        JSONArray list = new JSONArray();
        int read = 0;
        int pronunciationSum = 0;
        for (int i = 0; i < words.size(); i++) {
            // a word is read when the voice reaches its place in the text (with a fifth to spare)
            boolean said = coverage >= 0.8 * (i + 1) / n;
            int wordScore = said ? (int) Math.round(95 - 30 * Math.min(1, Math.abs(1 - coverage))) : 20;
            read += said ? 1 : 0;
            pronunciationSum += wordScore;
            JSONObject scores = new JSONObject().put("overall", wordScore).put("pronunciation", wordScore);
            JSONObject span = new JSONObject().put("start", (int) (i * SECONDS_PER_WORD * 100))
                    .put("end", (int) ((i + 1) * SECONDS_PER_WORD * 100));
            list.put(new JSONObject().put("word", words.get(i)).put("charType", 0).put("scores", scores)
                    .put("span", span).put("phonemes", new JSONArray()).put("phonics", new JSONArray()));
        }
        int integrity = words.isEmpty() ? 0 : Math.round(100f * read / words.size());
        int pronunciation = words.isEmpty() ? 0 : Math.round((float) pronunciationSum / words.size());
        int fluency = voicedSeconds <= 0 ? 0
                : (int) Math.round(100 * Math.min(voicedSeconds, expected) / Math.max(voicedSeconds, expected));
        int overall = Math.round(0.3f * integrity + 0.3f * pronunciation + 0.2f * fluency + 0.2f * fluency);
        JSONObject result = new JSONObject()
                .put("duration", String.format(java.util.Locale.US, "%.2f", seconds))
                .put("fluency", fluency)
                .put("integrity", integrity)
                .put("kernel_version", "stand-in")
                .put("overall", overall)
                .put("pronunciation", pronunciation)
                .put("rear_tone", "fall")
                .put("resource_version", "stand-in")
                .put("rhythm", fluency)
                .put("speed", voicedSeconds <= 0 ? 0 : (int) Math.round(words.size() * 60 / voicedSeconds))
                .put("stress", 0.0)
                .put("words", list);
        return new JSONObject().put("eof", 1).put("tokenId", UUID.randomUUID().toString())
                .put("version", "stand-in").put("result", result);
    }

    /** 16 kHz mono 16-bit PCM as a WAV file. */
    static void writeWav(String path, byte[] pcm) throws IOException {
        try (FileOutputStream out = new FileOutputStream(path)) {
            out.write(new byte[]{'R', 'I', 'F', 'F'});
            int32(out, 36 + pcm.length);
            out.write(new byte[]{'W', 'A', 'V', 'E', 'f', 'm', 't', ' '});
            int32(out, 16);
            int16(out, 1);
            int16(out, 1);
            int32(out, SAMPLE_RATE);
            int32(out, SAMPLE_RATE * 2);
            int16(out, 2);
            int16(out, 16);
            out.write(new byte[]{'d', 'a', 't', 'a'});
            int32(out, pcm.length);
            out.write(pcm);
        }
    }

    private static void int32(FileOutputStream out, int v) throws IOException {
        int16(out, v & 0xffff);
        int16(out, v >>> 16);
    }

    private static void int16(FileOutputStream out, int v) throws IOException {
        out.write(v & 0xff);
        out.write((v >> 8) & 0xff);
    }
}
