/*
 * Builds one multipart form request that holds all the given files and queues it on the shared
 * HttpControl client without blocking.
 */
package com.lorrarex.shiquyingyu.utils;

import com.lorrarex.shiquyingyu.QDApplication;

import java.io.File;
import java.util.List;

import cn.drarolix.httpframe.HttpControl;
import cn.drarolix.util.file.FileUtil;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * 类说明：上传录音文件。把每个文件作为 multipart 的 "file" 部分 POST 到 url（参数已在 url 的查询串里），
 * 带上 "Cookie: sid=…"；结果在 OkHttp 的线程回调
 */
public class UploadRecordUtils {

    public static void upLoadFile(String url, String cookie, List<String> filePaths, Callback callback) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // Every file uses the same part name "file", so the server receives repeated fields. An
        // empty list makes build() throw, because OkHttp needs at least one part.
        for (String path : filePaths) {
            File file = new File(path);
            // File contents are read only when the body is written, so a missing file reaches
            // callback.onFailure rather than throwing here.
            body.addFormDataPart("file", file.getName(),
                    RequestBody.create(file, MediaType.parse(FileUtil.getMIMEType(file.getName()))));
        }
        Request request = new Request.Builder()
                .url(url)
                .header("Cookie", cookie)
                .post(body.build())
                .build();
        HttpControl.getInstance(QDApplication.getContext()).getClient().newCall(request).enqueue(callback);
    }
}
