/*
 * A single shared recorder. Setters store settings; start() copies them and launches a named
 * thread that runs record(); stop() only clears the volatile flag that thread polls. record()
 * reads AudioRecord into a reused short buffer, packs the samples into an in-memory byte stream,
 * and posts data and volume through post(), which delivers each event to whichever listener is set
 * when the main thread runs it. When the loop ends, the thread frees the AudioRecord and save()
 * writes an optional 44-byte header from wavHeader() followed by the PCM bytes.
 */
package com.lorrarex.shiquyingyu.utils.idealrecorder;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.core.content.ContextCompat;

import com.lorrarex.shiquyingyu.utils.idealrecorder.utils.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;

/**
 * 类说明：用 AudioRecord 录 16 位 PCM，录满最长时长或调用 stop() 后结束，保存成 WAV（或裸 PCM）文件。
 * 回调都在主线程：开始 → 数据/音量 … → 停止 → 文件保存成功或失败
 */
public class IdealRecorder {
    private static final String TAG = "IdealRecorder";
    /**
     * Codes passed to onRecordError: 1 when start() finds no context or no RECORD_AUDIO grant, 2
     * when AudioRecord cannot be built or started, and 3 when a read returns a negative value.
     */
    public static final int ERROR_PERMISSION = 1;
    public static final int ERROR_INIT = 2;
    public static final int ERROR_READ = 3;

    /**
     * Volatile, so the double-checked lock in getInstance() never hands another thread a
     * half-built object.
     */
    private static volatile IdealRecorder instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Context context;
    /**
     * Default settings are the microphone, 16000 Hz, mono and 16-bit; record() and save() read
     * these fields directly.
     */
    private RecordConfig recordConfig = new RecordConfig(MediaRecorder.AudioSource.MIC, 16000,
            AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
    private String recordFilePath;
    private boolean wavFormat = true;
    /**
     * Value in milliseconds. It is checked after each read, so a recording can run up to one
     * buffer past it.
     */
    private long maxRecordTime = 60000;
    private long volumeInterval = 200;
    private StatusListener statusListener = new StatusListener() {
    };
    /**
     * Written by start(), stop() and finish() and polled by the record loop on another thread,
     * hence volatile.
     */
    private volatile boolean recording;
    /**
     * Marks the thread of the current run. A thread that sees a different value here leaves its
     * loop, and its finish() leaves the flag alone.
     */
    private volatile Thread recordThread;

    private IdealRecorder() {
    }

    public static IdealRecorder getInstance() {
        if (instance == null) {
            synchronized (IdealRecorder.class) {
                if (instance == null) {
                    instance = new IdealRecorder();
                }
            }
        }
        return instance;
    }

    /**
     * Keeps the application context, so the long-lived singleton does not hold an Activity; until
     * this runs, start() reports ERROR_PERMISSION.
     */
    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public IdealRecorder setRecordFilePath(String path) {
        this.recordFilePath = path;
        return this;
    }

    /**
     * true 保存为带WAV头的文件，false 保存裸PCM
     */
    public IdealRecorder setWavFormat(boolean wavFormat) {
        this.wavFormat = wavFormat;
        return this;
    }

    public IdealRecorder setRecordConfig(RecordConfig config) {
        if (config != null) {
            this.recordConfig = config;
        }
        return this;
    }

    /**
     * Zero or a negative value ends the recording after its first read.
     */
    public IdealRecorder setMaxRecordTime(long millis) {
        this.maxRecordTime = millis;
        return this;
    }

    public IdealRecorder setVolumeInterval(long millis) {
        this.volumeInterval = millis;
        return this;
    }

    public IdealRecorder setStatusListener(StatusListener listener) {
        this.statusListener = listener;
        return this;
    }

    public boolean isRecording() {
        return recording;
    }

    /**
     * 开始录音；正在录音、未 init 或没有录音权限时返回 false（后两种回调 onRecordError）
     */
    public boolean start() {
        // After stop() this is already false while the previous thread may still be saving, so a
        // new run can start alongside it.
        if (recording) {
            return false;
        }
        if (context == null || ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO)
                != PackageManager.PERMISSION_GRANTED) {
            post(l -> l.onRecordError(ERROR_PERMISSION, "没有录音权限"));
            return false;
        }
        // Settings are copied into locals, so setter calls made during a recording affect only the
        // next one.
        RecordConfig config = recordConfig;
        String path = recordFilePath;
        boolean wav = wavFormat;
        long max = maxRecordTime;
        long interval = volumeInterval;
        Thread thread = new Thread(() -> record(config, path, wav, max, interval), TAG);
        // The flag and the thread are set under the same lock that finish() uses, so an older
        // thread ending late cannot clear this run's flag.
        synchronized (this) {
            recording = true;
            recordThread = thread;
        }
        thread.start();
        return true;
    }

    /**
     * 结束录音；文件在录音线程收尾后保存
     */
    public void stop() {
        // The loop notices only after its current blocking read returns; onStopRecording and the
        // save then follow on the record thread.
        recording = false;
    }

    private void record(RecordConfig config, String path, boolean wav, long max, long interval) {
        Thread self = Thread.currentThread();
        // The size is in bytes. For unsupported parameter combinations getMinBufferSize returns a
        // negative error code, which the check below turns into ERROR_INIT.
        int minBuffer = AudioRecord.getMinBufferSize(config.sampleRate, config.channelConfig, config.audioFormat);
        AudioRecord audioRecord = null;
        try {
            if (minBuffer <= 0) {
                throw new IllegalStateException("不支持的录音参数");
            }
            // The device gets twice the minimum buffer, while each read below asks for only
            // minBuffer bytes.
            audioRecord = new AudioRecord(config.audioSource, config.sampleRate, config.channelConfig,
                    config.audioFormat, minBuffer * 2);
            if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
                throw new IllegalStateException("录音机初始化失败");
            }
            audioRecord.startRecording();
            if (audioRecord.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
                throw new IllegalStateException("麦克风被占用");
            }
        } catch (RuntimeException e) {
            // Any runtime failure before recording begins clears the flag, frees the recorder and
            // reports ERROR_INIT; no onStartRecording, onStopRecording or file follows.
            finish(self);
            if (audioRecord != null) {
                audioRecord.release();
            }
            Log.e(TAG, "start: " + e.getMessage());
            post(l -> l.onRecordError(ERROR_INIT, e.getMessage()));
            return;
        }
        post(StatusListener::onStartRecording);

        // The whole recording is held in memory: 60 s at 16000 Hz, mono, 16-bit is 1,920,000
        // bytes.
        ByteArrayOutputStream pcm = new ByteArrayOutputStream();
        // minBuffer counts bytes and each 16-bit sample takes two, so 1280 bytes gives a buffer of
        // 640 shorts.
        short[] buffer = new short[minBuffer / 2];
        long startTime = SystemClock.elapsedRealtime();
        // Starting at 0 makes the first non-empty read report a volume at once.
        long lastVolumeTime = 0;
        while (recording && recordThread == self) {
            int read = audioRecord.read(buffer, 0, buffer.length);
            // A negative count is an AudioRecord error code. The loop stops, but the bytes read so
            // far are still saved below.
            if (read < 0) {
                post(l -> l.onRecordError(ERROR_READ, "读取录音数据失败：" + read));
                break;
            }
            for (int i = 0; i < read; i++) {
                // Samples are stored low byte first, as WAV expects: 0x1234 is written as 0x34 and
                // then 0x12.
                pcm.write(buffer[i] & 0xff);
                pcm.write((buffer[i] >> 8) & 0xff);
            }
            // The samples are copied because the next read overwrites buffer before the main
            // thread runs the posted callback.
            short[] data = Arrays.copyOf(buffer, read);
            post(l -> l.onRecordData(data, read));
            long now = SystemClock.elapsedRealtime();
            if (read > 0 && now - lastVolumeTime >= interval) {
                lastVolumeTime = now;
                int volume = volume(data);
                post(l -> l.onVoiceVolume(volume));
            }
            if (now - startTime >= max) {
                break;
            }
        }
        // onStopRecording is posted before save() posts its own result, so listeners see the stop
        // first; the file is written on this thread, not the main one.
        finish(self);
        audioRecord.stop();
        audioRecord.release();
        post(StatusListener::onStopRecording);
        save(pcm.toByteArray(), path, wav, config);
    }

    /**
     * Synchronized with start(), so checking recordThread and clearing the flag cannot interleave
     * with a new run being set up.
     */
    private synchronized void finish(Thread self) {
        if (recordThread == self) {
            recording = false;
        }
    }

    private void save(byte[] pcm, String path, boolean wav, RecordConfig config) {
        // Without a path the recorded data is dropped, and only onFileSaveFailed is posted.
        if (path == null || path.isEmpty()) {
            post(l -> l.onFileSaveFailed("没有设置录音文件路径"));
            return;
        }
        File file = new File(path);
        File dir = file.getParentFile();
        if (dir != null) {
            // The result of mkdirs is not checked; a directory that cannot be made shows up as the
            // FileOutputStream's IOException.
            dir.mkdirs();
        }
        // FileOutputStream replaces any existing file, and try-with-resources closes it on both
        // paths.
        try (OutputStream out = new FileOutputStream(file)) {
            if (wav) {
                // Any channel mask other than stereo is written as one channel.
                int channels = config.channelConfig == AudioFormat.CHANNEL_IN_STEREO ? 2 : 1;
                out.write(wavHeader(pcm.length, config.sampleRate, channels));
            }
            out.write(pcm);
            post(l -> l.onFileSaveSuccess(path));
        } catch (IOException e) {
            post(l -> l.onFileSaveFailed(e.getMessage()));
        }
    }

    /**
     * 16位PCM的44字节WAV头
     */
    private static byte[] wavHeader(int dataLength, int sampleRate, int channels) {
        // Bytes per second: 16000 Hz × 1 channel × 2 bytes = 32000.
        int byteRate = sampleRate * channels * 2;
        byte[] h = new byte[44];
        writeAscii(h, 0, "RIFF");
        // The RIFF size counts everything after these first 8 bytes, that is 36 header bytes plus
        // the data: 1,920,000 + 36 = 1,920,036.
        writeInt(h, 4, 36 + dataLength);
        writeAscii(h, 8, "WAVE");
        writeAscii(h, 12, "fmt ");
        writeInt(h, 16, 16);
        // Two-byte fields are set through their low byte only, and the high bytes stay 0 from the
        // new array; the value 1 marks uncompressed PCM.
        h[20] = 1;
        h[22] = (byte) channels;
        writeInt(h, 24, sampleRate);
        writeInt(h, 28, byteRate);
        // Block align is the number of bytes per sample frame, 2 for mono 16-bit.
        h[32] = (byte) (channels * 2);
        h[34] = 16;
        writeAscii(h, 36, "data");
        writeInt(h, 40, dataLength);
        return h;
    }

    private static void writeAscii(byte[] b, int offset, String s) {
        for (int i = 0; i < s.length(); i++) {
            b[offset + i] = (byte) s.charAt(i);
        }
    }

    private static void writeInt(byte[] b, int offset, int v) {
        // Written low byte first: 32000 (0x7D00) is stored as 00 7D 00 00.
        b[offset] = (byte) v;
        b[offset + 1] = (byte) (v >> 8);
        b[offset + 2] = (byte) (v >> 16);
        b[offset + 3] = (byte) (v >> 24);
    }

    /**
     * 一段数据的音量（分贝）：10·log10(均方值)，静音为 0
     */
    private static int volume(short[] data) {
        double sum = 0;
        for (short s : data) {
            // s*s is at most 32768², about 1.07e9, which still fits in an int before it is added
            // to the double.
            sum += s * s;
        }
        double mean = sum / data.length;
        // The caller passes only non-empty arrays. mean < 1 keeps log10 away from 0; samples of
        // ±1000 give a mean of 1,000,000 and a volume of 60.
        return mean < 1 ? 0 : (int) (10 * Math.log10(mean));
    }

    private interface Call {
        void on(StatusListener listener);
    }

    private void post(Call call) {
        mainHandler.post(() -> {
            // The listener is read when the main thread runs the event, not when it is posted, so
            // a listener set mid-recording receives later events and a null listener drops them.
            StatusListener listener = statusListener;
            if (listener != null) {
                call.on(listener);
            }
        });
    }

    public static class RecordConfig {
        private final int audioSource;
        private final int sampleRate;
        private final int channelConfig;
        private final int audioFormat;

        public RecordConfig(int audioSource, int sampleRate, int channelConfig, int audioFormat) {
            this.audioSource = audioSource;
            this.sampleRate = sampleRate;
            this.channelConfig = channelConfig;
            this.audioFormat = audioFormat;
        }
    }
}
