/*
 * Stand-in for AndroidAudioConverter (cafe.adriel.androidaudioconverter), written for this project: it and the FFmpeg binary it drives are not available here.
 * Target formats; getFormat() is the file extension.
 */
package cafe.adriel.androidaudioconverter.model;

import java.util.Locale;

public enum AudioFormat {
    MP3;

    public String getFormat() {
        return name().toLowerCase(Locale.US);
    }
}
