/*
 * Stand-in for AndroidAudioConverter (cafe.adriel.androidaudioconverter), written for this project: it and the FFmpeg binary it drives are not available here.
 * A plain stand-in: with no FFmpeg there is no encoder, so convert() leaves the file as it is and reports
 * through onFailure (a missing source file is reported as such), on the main thread like the real
 * library's callbacks; no converted file is written.
 */
package cafe.adriel.androidaudioconverter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import cafe.adriel.androidaudioconverter.callback.IConvertCallback;
import cafe.adriel.androidaudioconverter.model.AudioFormat;

public class AndroidAudioConverter {
    private File audioFile;
    private AudioFormat format;
    private IConvertCallback callback;

    private AndroidAudioConverter() {
    }

    public static AndroidAudioConverter with(Context context) {
        return new AndroidAudioConverter();
    }

    public AndroidAudioConverter setFile(File originalFile) {
        audioFile = originalFile;
        return this;
    }

    public AndroidAudioConverter setFormat(AudioFormat format) {
        this.format = format;
        return this;
    }

    public AndroidAudioConverter setCallback(IConvertCallback callback) {
        this.callback = callback;
        return this;
    }

    public void convert() {
        final Exception error;
        if (audioFile == null || !audioFile.canRead()) {
            error = new FileNotFoundException("cannot read the audio file " + audioFile);
        } else if (format == null) {
            error = new IllegalArgumentException("no target format set");
        } else {
            error = new IOException("no FFmpeg in this build: " + audioFile.getName()
                    + " was not converted to " + format.getFormat());
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.onFailure(error);
            }
        });
    }
}
