/*
 * Stand-in for com.ralrato.lame.SimpleLame, the JNI wrapper around the native LAME MP3 encoder, written
 * for this project: the native library is not available here. A plain stand-in: init/close track whether
 * it is set up, and encode and flush produce no MP3 data, returning ERROR_NO_ENCODER (LAME reports
 * failures as negative counts), so callers write nothing.
 */
package com.ralrato.lame;

public final class SimpleLame {
    /** Returned by encode and flush: there is no encoder to produce MP3 bytes. */
    public static final int ERROR_NO_ENCODER = -1;

    private static boolean initialised;

    private SimpleLame() {
    }

    public static synchronized void init(int inSampleRate, int outChannel, int outSampleRate, int outBitrate,
                                         int quality) {
        initialised = true;
    }

    public static synchronized int encode(short[] bufferLeft, short[] bufferRight, int samples, byte[] mp3buf) {
        if (!initialised) {
            throw new IllegalStateException("SimpleLame.init must be called before encode");
        }
        return ERROR_NO_ENCODER;
    }

    public static synchronized int flush(byte[] mp3buf) {
        if (!initialised) {
            throw new IllegalStateException("SimpleLame.init must be called before flush");
        }
        return ERROR_NO_ENCODER;
    }

    /** Writes the MP3 tags into the file; with no encoded data there is nothing to tag. */
    public static void tags(String path) {
    }

    public static synchronized void close() {
        initialised = false;
    }
}
