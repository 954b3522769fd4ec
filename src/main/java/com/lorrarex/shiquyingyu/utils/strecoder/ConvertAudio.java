/*
 * Converts a 16 kHz mono WAV file to an MP3 file through the native SimpleLame encoder. It
 * initializes the encoder, skips the WAV header and reads the PCM data in 1024-byte chunks. Each
 * chunk is turned into 16-bit samples, encoded, and the output is appended to the file. Afterwards
 * it flushes the encoder and writes tags to the output path. I/O errors are printed rather than
 * thrown, and the finally block closes both streams and the encoder on success and on failure
 * alike.
 */
package com.lorrarex.shiquyingyu.utils.strecoder;

import com.ralrato.lame.SimpleLame;
import com.ralrato.util.MyLog;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class ConvertAudio {

    private static final String TAG = "lame";

    public static void convert16kMonoWavTo8kMP3(String srcPath,
                                                String descPath) {
        FileInputStream fis = null;
        FileOutputStream fos = null;
        try {
            int channel = 1;// 单声道
            int sampleRate = 16000;// 录音时的采样频率
            int inSamplerate = 8000;// 输出采样频率
            int brate = 32;// 输出mp3的比特率
            int quality = 3;// 录音质量

            SimpleLame.init(sampleRate, channel, inSamplerate, brate, quality);
            MyLog.e(TAG, "===>init lame");
            fis = new FileInputStream(srcPath);
            fos = new FileOutputStream(descPath);

            byte[] buffer = new byte[1024];// 用于读取pcm
            // Two bytes form one 16-bit sample, so a 1024-byte chunk yields at most 512 samples.
            short[] buffer_spl = new short[buffer.length / 2];
            byte[] mp3buf = new byte[buffer.length];// 用于存储转换的byte数据，mp3格式
            int bytesRead = 0;
            int bytesWrite = 0;
            fis.skip(44);// 跳过44字节的wav文件头
            while ((bytesRead = fis.read(buffer)) != -1) {
                MyLog.e(TAG, "===>into read and decode lame");
                // Samples are little-endian: the low byte is masked with 0xff to stop sign
                // extension and the high byte carries the sign, so bytes 0x34,0x12 give 0x1234 and
                // bytes 0xFF,0xFF give -1.
                for (int i = 0, numRead = 0; i < bytesRead; i += 2, numRead++) {// byte 倒转 short
                    buffer_spl[numRead] = (short) ((buffer[i] & 0xff) | (buffer[i + 1] << 8));
                }
                // The mono samples are passed as both channel buffers, and bytesRead / 2 is the
                // number of samples filled in this chunk.
                bytesWrite = SimpleLame.encode(buffer_spl, buffer_spl, bytesRead / 2, mp3buf);

                if (bytesWrite > 0) {
                    //SIZE:本次转换缓冲区的实际大小,
                    fos.write(mp3buf, 0, bytesWrite);
                    MyLog.e(TAG, "===>into wirte and decode lame");
                }
            }
            // Flush returns the encoded data the encoder still holds after the last chunk;
            // skipping it would cut off the end of the audio.
            bytesWrite = SimpleLame.flush(mp3buf);
            if (bytesWrite > 0) {
                //SIZE:本次转换缓冲区的实际大小,
                fos.write(mp3buf, 0, bytesWrite);
            }
            SimpleLame.tags(descPath);
            fis.close();
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // This also runs after a successful pass, so the streams may already be closed here;
            // closing a file stream a second time has no effect.
            try {
                if (fis != null) {
                    fis.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            // The encoder is released whether the conversion succeeded or an exception was caught.
            SimpleLame.close();
        }
    }
}
