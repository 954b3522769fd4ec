/*
 * Encodes raw PCM into AAC-LC with Android's MediaCodec and returns each encoded frame preceded by
 * a 7-byte ADTS header, so the bytes can be written out directly as a stream. init must run first;
 * before it, and after close, encode and flush return empty arrays. encode feeds one PCM block and
 * returns whatever frames are ready, flush sends end-of-stream and collects what remains, and
 * close frees the codec. The sample rate and channel count stored by init are reused by
 * addAdtsHeader for every frame.
 */
package com.ralrato;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;

import java.io.ByteArrayOutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * AAC编码器
 * 为MediaCodec输出的AAC帧添加ADTS头，得到裸AAC数据
 */
class AacEncoder {
    private static final String TAG = "AacEncoder";
    private static final String MIME_TYPE = "audio/mp4a-latm";

    private MediaCodec codec;
    private MediaCodec.BufferInfo bufferInfo;
    private boolean initialized = false;

    /**
     * Kept from init so the ADTS header fields can be filled for each frame.
     */
    private int sampleRate;
    private int channelCount;
    private int bitrate;

    /**
     * 初始化AAC编码器
     *
     * @param sampleRate 采样率
     * @param channelCount 声道数 (1=单声道)
     * @param bitrate 码率
     */
    void init(int sampleRate, int channelCount, int bitrate) throws Exception {
        // A second call is ignored while initialized, even with different parameters; close must
        // run first to reconfigure.
        if (initialized) {
            return;
        }

        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
        this.bitrate = bitrate;

        MediaFormat format = MediaFormat.createAudioFormat(MIME_TYPE, sampleRate, channelCount);
        format.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC);
        format.setInteger(MediaFormat.KEY_CHANNEL_MASK, channelCount == 1 ? 
                android.media.AudioFormat.CHANNEL_IN_MONO : android.media.AudioFormat.CHANNEL_IN_STEREO);
        format.setInteger(MediaFormat.KEY_BIT_RATE, bitrate);
        // Allows one second of 16-bit PCM per input buffer; for example, 16000 Hz mono gives 32000
        // bytes.
        format.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, sampleRate * channelCount * 2);

        codec = MediaCodec.createEncoderByType(MIME_TYPE);
        codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        codec.start();

        bufferInfo = new MediaCodec.BufferInfo();
        initialized = true;
    }

    /**
     * 编码PCM数据为AAC格式
     *
     * @param pcmData PCM数据
     * @param size 数据大小
     * @return 编码后的AAC数据(带ADTS头)
     */
    byte[] encode(byte[] pcmData, int size) throws Exception {
        if (!initialized || codec == null) {
            return new byte[0];
        }

        int inputBufferIndex;

        java.io.ByteArrayOutputStream outputStream = new java.io.ByteArrayOutputStream();
        // 输入PCM数据
        int offset = 0;
        // Splits the PCM into chunks that fit the codec's input buffers. If no buffer frees up
        // within 10 ms, ready output is drained and the wait is tried again.
        while (offset < size) {
            // When an input buffer is smaller than the data left, several chunks are queued; a
            // 4096-byte block with 2048-byte buffers goes in as two chunks.
            inputBufferIndex = codec.dequeueInputBuffer(10000);
            if (inputBufferIndex >= 0) {
                ByteBuffer inputBuffer = getInputBuffer(codec, inputBufferIndex);
                ((Buffer) inputBuffer).clear();
                int remaining = size - offset;
                int chunkSize = Math.min(inputBuffer.remaining(), remaining);
                inputBuffer.put(pcmData, offset, chunkSize);
                // Timestamp in microseconds from the monotonic clock at the moment each chunk is
                // queued.
                long pts = System.nanoTime() / 1000;
                codec.queueInputBuffer(inputBufferIndex, 0, chunkSize, pts, 0);
                offset += chunkSize;
            } else {
                drainOutput(outputStream);
            }
        }

        // 获取编码后的数据
        drainOutput(outputStream);

        // Holds only output that was ready by now; frames still inside the codec come back from a
        // later encode or from flush.
        return outputStream.toByteArray();
    }

    /**
     * With a zero timeout the loop never waits and stops at the first index that is not a buffer.
     */
    private void drainOutput(ByteArrayOutputStream outputStream) throws Exception {
        int outputBufferIndex;
        while (true) {
            outputBufferIndex = codec.dequeueOutputBuffer(bufferInfo, 0);
            if (outputBufferIndex >= 0) {
                ByteBuffer outputBuffer = getOutputBuffer(codec, outputBufferIndex);
                if (bufferInfo.size > 0 && outputBuffer != null) {
                    // 添加ADTS头
                    byte[] aacData = new byte[bufferInfo.size + 7];
                    // The header fills bytes 0 to 6, and the codec payload is copied right after
                    // it using the offset and size the codec reported.
                    addAdtsHeader(aacData, bufferInfo.size);
                    ((Buffer) outputBuffer).position(bufferInfo.offset);
                    ((Buffer) outputBuffer).limit(bufferInfo.offset + bufferInfo.size);
                    outputBuffer.get(aacData, 7, bufferInfo.size);
                    outputStream.write(aacData);
                }
                // Every dequeued buffer is handed back, empty ones included, so the codec does not
                // run out of output buffers.
                codec.releaseOutputBuffer(outputBufferIndex, false);
            } else {
                break;
            }
        }
    }

    /**
     * 完成编码(刷新缓冲区)
     */
    byte[] flush() throws Exception {
        if (!initialized || codec == null) {
            return new byte[0];
        }

        // 发送结束信号
        int inputBufferIndex = codec.dequeueInputBuffer(10000);
        // End-of-stream travels in an empty input buffer; if none frees up within 10 ms, it is not
        // sent and the loop below ends at the first timeout.
        if (inputBufferIndex >= 0) {
            codec.queueInputBuffer(inputBufferIndex, 0, 0, System.nanoTime() / 1000,
                    MediaCodec.BUFFER_FLAG_END_OF_STREAM);
        }

        // 获取剩余数据
        java.io.ByteArrayOutputStream outputStream = new java.io.ByteArrayOutputStream();
        boolean eos = false;
        // Waits up to 10 ms per call and stops at the buffer flagged end-of-stream or when nothing
        // arrives in time; other status codes just loop again.
        while (!eos) {
            int outputBufferIndex = codec.dequeueOutputBuffer(bufferInfo, 10000);
            if (outputBufferIndex >= 0) {
                ByteBuffer outputBuffer = getOutputBuffer(codec, outputBufferIndex);
                if (bufferInfo.size > 0 && outputBuffer != null) {
                    byte[] aacData = new byte[bufferInfo.size + 7];
                    addAdtsHeader(aacData, bufferInfo.size);
                    ((Buffer) outputBuffer).position(bufferInfo.offset);
                    ((Buffer) outputBuffer).limit(bufferInfo.offset + bufferInfo.size);
                    outputBuffer.get(aacData, 7, bufferInfo.size);
                    outputStream.write(aacData);
                }
                eos = (bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0;
                codec.releaseOutputBuffer(outputBufferIndex, false);
            } else if (outputBufferIndex == MediaCodec.INFO_TRY_AGAIN_LATER) {
                break;
            }
        }

        return outputStream.toByteArray();
    }

    /**
     * 关闭编码器
     */
    void close() {
        // Stop and release sit in separate try blocks so release is still tried when stop throws;
        // the finally block clears the state so init can build a new codec.
        try {
            if (codec != null) {
                try {
                    codec.stop();
                } catch (Exception e) {
                    // 忽略
                }
                try {
                    codec.release();
                } catch (Exception e) {
                    // 忽略
                }
            }
        } finally {
            codec = null;
            initialized = false;
        }
    }

    /**
     * 获取输入缓冲区
     */
    private ByteBuffer getInputBuffer(MediaCodec codec, int index) {
        // From API 21 a buffer is fetched by index; older releases index into the array of all
        // buffers.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            return codec.getInputBuffer(index);
        } else {
            ByteBuffer[] buffers = codec.getInputBuffers();
            return buffers[index];
        }
    }

    /**
     * 获取输出缓冲区
     */
    private ByteBuffer getOutputBuffer(MediaCodec codec, int index) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            return codec.getOutputBuffer(index);
        } else {
            ByteBuffer[] buffers = codec.getOutputBuffers();
            return buffers[index];
        }
    }

    /**
     * 添加AAC ADTS头
     *
     * @param data 目标数组(需要预留7字节给头)
     * @param packetLen 包长度(不包括ADTS头)
     */
    private void addAdtsHeader(byte[] data, int packetLen) {
        // The header is a fixed 7 bytes with no CRC, and frameLength is a 13-bit count that
        // includes those 7 bytes.
        int samplingFreqIndex = getAacSampleRateIndex(sampleRate);
        int channelConfig = channelCount;
        int frameLength = packetLen + 7;

        // syncword: 0xFFF
        data[0] = (byte) 0xFF;
        // 0xF9 carries the last four syncword bits, the MPEG-2 ID bit, layer 00 and
        // protection-absent set, so no CRC follows.
        data[1] = (byte) 0xF9; // 0xF9表示MPEG-2,无CRC

        // profile = LC(2-1=1), samplingFreqIndex, channelConfig
        data[2] = (byte) (((2 - 1) << 6) | (samplingFreqIndex << 2) | (channelConfig >> 2));
        // Byte 2 holds the profile (LC, stored as object type minus one) in its top two bits, the
        // 4-bit rate index, a zero private bit and the top channel bit. Byte 3 takes the low two
        // channel bits, four zero flag bits and the top two bits of the frame length.
        data[3] = (byte) (((channelConfig & 3) << 6) | (frameLength >> 11));
        // Bytes 4 and 5 carry the remaining 11 length bits. For a 200-byte payload frameLength is
        // 207: byte 3 gets 207>>11 = 0, byte 4 gets 207>>3 = 25, and byte 5 gets (207&7)<<5 = 224
        // ORed with 0x1F, which is 0xFF.
        data[4] = (byte) ((frameLength & 0x7FF) >> 3);
        data[5] = (byte) (((frameLength & 7) << 5) | 0x1F);
        // 0x1F in byte 5 and 0xFC here set buffer fullness to all ones (0x7FF, variable bitrate)
        // and a raw-block count of 0, meaning one AAC frame per header.
        data[6] = (byte) 0xFC;
    }

    /**
     * 获取AAC采样率索引
     */
    private int getAacSampleRateIndex(int sampleRate) {
        // The order follows the ADTS sampling-frequency table, so 16000 Hz maps to 8 and 44100 Hz
        // to 4.
        int[] sampleRates = {96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050, 16000, 12000, 11025, 8000, 7350};
        for (int i = 0; i < sampleRates.length; i++) {
            if (sampleRates[i] == sampleRate) {
                return i;
            }
        }
        // Any rate missing from the table gets index 8, the 16 kHz entry, whatever rate the codec
        // actually runs at.
        return 8; // 默认16kHz
    }
}
