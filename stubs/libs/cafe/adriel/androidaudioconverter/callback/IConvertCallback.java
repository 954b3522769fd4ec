/*
 * Stand-in for AndroidAudioConverter (cafe.adriel.androidaudioconverter), written for this project: it and the FFmpeg binary it drives are not available here.
 * Receives the converted file or the reason the conversion failed.
 */
package cafe.adriel.androidaudioconverter.callback;

import java.io.File;

public interface IConvertCallback {
    void onSuccess(File convertedFile);

    void onFailure(Exception error);
}
