/*
 * Reads a whole asset file into a string. Bytes are gathered in 8 KB chunks and decoded as UTF-8
 * only at the end, so a character split across chunks stays intact. The stream always closes. On a
 * read error, the message is logged and an empty string is returned.
 */
package com.lorrarex.shiquyingyu.view.city;

import android.content.Context;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * 类说明：读取 assets 里的 JSON 文件（省市区数据）
 */
public class GetJsonDataUtil {

    /**
     * 返回 assets/fileName 的全部文本（UTF-8），读不到时为空串
     */
    public String getJson(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            Log.e("GetJsonDataUtil", "getJson " + fileName + ": " + e.getMessage());
            return "";
        }
    }
}
