/*
 * Downloads a URL to a local file on a new background thread through the HttpControl client,
 * streaming the body to disk and posting percentage progress to the ProgressBar on the UI thread.
 * When the transfer ends, the UI thread dismisses the dialog and either calls the DownloadSuccess
 * callback with the URL and path or shows a failure toast. downloadApk fixes the URL and path and
 * opens the file afterwards; download picks a name inside the app download folder.
 */
package cn.drarolix.download;

import android.app.Activity;
import android.widget.ProgressBar;

import cn.drarolix.httpframe.HttpControl;
import cn.drarolix.util.YUtils;
import cn.drarolix.util.file.FileUtil;
import cn.view.dialog.DownLoadDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 类说明：带进度对话框的文件下载。在后台线程下载，进度写入进度条，结束后在主线程关闭对话框并回调
 */
public class DownloadUtil {

    /**
     * CAD插件安装包的下载地址及保存位置
     */
    public static final String CAD_APK_URL = "https://api.example/ttjd/cad2.apk";
    public static final String CAD_APK_PATH = FileUtil.ROOT_PATH + "cad2.apk";

    /**
     * 下载CAD插件安装包到 ttjd/cad2.apk，完成后打开（安装）
     */
    public static void downloadApk(Activity activity, DownLoadDialog dialog, ProgressBar pb) {
        FileUtil.createRootDir();
        // Size 0 means progress is shown only if the response reports its own length.
        start(activity, dialog, CAD_APK_URL, CAD_APK_PATH, 0, pb,
                (url, path) -> YUtils.openFile(activity, path));
    }

    /**
     * 下载 url 到下载目录；fileName 为空时用 url 的MD5文件名。size 为已知文件大小，响应未给出长度时用它算进度
     */
    public static void download(Activity activity, DownLoadDialog dialog, String url, String fileName,
                                long size, ProgressBar pb, DownloadSuccess downloadSuccess) {
        String name = fileName == null ? FileUtil.makeMD5FileName(url) : fileName;
        start(activity, dialog, url, FileUtil.downloadPath(activity) + name, size, pb, downloadSuccess);
    }

    private static void start(Activity activity, DownLoadDialog dialog, String url, String path, long size,
                              ProgressBar pb, DownloadSuccess downloadSuccess) {
        new Thread(() -> {
            File file = new File(path);
            boolean ok = false;
            Request request = new Request.Builder().url(url).build();
            // execute() blocks, which is why this runs off the UI thread; try-with-resources
            // closes the response on every exit.
            try (Response response = HttpControl.getInstance(activity).getClient().newCall(request).execute()) {
                ResponseBody body = response.body();
                if (response.isSuccessful() && body != null) {
                    // contentLength() is -1 when unknown, so the caller's size is used instead; if
                    // both are 0 or less, no progress is posted.
                    long total = body.contentLength() > 0 ? body.contentLength() : size;
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buf = new byte[8192];
                        long sum = 0;
                        int len;
                        while ((len = in.read(buf)) != -1) {
                            out.write(buf, 0, len);
                            sum += len;
                            if (total > 0) {
                                // The product is computed in long, so large files do not overflow;
                                // e.g. 4096 of 16384 bytes gives 25, and more bytes than expected
                                // stays capped at 100.
                                int progress = (int) Math.min(100, sum * 100 / total);
                                activity.runOnUiThread(() -> pb.setProgress(progress));
                            }
                        }
                    }
                    ok = true;
                }
            } catch (IOException e) {
                // Removes the partly written file; a non-success status never opens the output
                // stream at all.
                FileUtil.delete(file);
            }
            boolean success = ok;
            activity.runOnUiThread(() -> {
                dialog.dismiss();
                if (success) {
                    downloadSuccess.download_success(url, path);
                } else {
                    YUtils.showToast("下载失败");
                }
            });
        }).start();
    }
}
