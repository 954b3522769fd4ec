/*
 * Holds one static helper that encodes a Bitmap as PNG into a byte array for a share thumbnail.
 */
package com.lorrarex.shiquyingyu.uikit;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/**
 * 类说明：微信分享用的小工具
 */
public class Util {

    /**
     * 位图压成PNG字节（微信缩略图 thumbData）；needRecycle 为 true 时随后回收位图
     */
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so the quality 100 has no effect on the output.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }
        return output.toByteArray();
    }
}
