/*
 * Encodes text with ZXing's QRCodeWriter into a bit matrix and paints it into an ARGB_8888 bitmap,
 * one pixel per matrix cell.
 */
package com.lorrarex.shiquyingyu.utils;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.HashMap;
import java.util.Map;

/**
 * 类说明：二维码生成
 */
public class ZXingUtils {

    /**
     * 把 content 编成 width×height 的二维码位图
     *
     * @param characterSet    字符集，如 "UTF-8"
     * @param errorCorrection 容错级别 "L"/"M"/"Q"/"H"
     * @param margin          白边宽度（模块数），如 "1"
     * @return 内容为空、尺寸不合法或编码失败时为 null
     */
    public static Bitmap createQRCodeBitmap(String content, int width, int height, String characterSet,
                                            String errorCorrection, String margin, int colorBlack, int colorWhite) {
        if (TextUtils.isEmpty(content) || width <= 0 || height <= 0) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new HashMap<>();
        // Empty hint strings are left out, so the encoder uses its own defaults.
        if (!TextUtils.isEmpty(characterSet)) {
            hints.put(EncodeHintType.CHARACTER_SET, characterSet);
        }
        if (!TextUtils.isEmpty(errorCorrection)) {
            hints.put(EncodeHintType.ERROR_CORRECTION, errorCorrection);
        }
        if (!TextUtils.isEmpty(margin)) {
            // The margin travels as a string and the encoder parses it. A non-number raises
            // NumberFormatException, which is an IllegalArgumentException and is caught below.
            hints.put(EncodeHintType.MARGIN, margin);
        }
        try {
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // Pixels are row-major: (x=5, y=2) in a 200-wide image lands at index 2·200+5
                    // = 405. Set cells take colorBlack.
                    pixels[y * width + x] = matrix.get(x, y) ? colorBlack : colorWhite;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            // The stride equals the width because the pixels array has no row padding.
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException | IllegalArgumentException e) {
            return null;
        }
    }
}
