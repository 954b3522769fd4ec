/*
 * Downloads a response body into destFileDir/destFileName while reporting progress.
 * parseNetworkResponse passes the response to saveFile, which creates the directory if it is
 * missing and copies the body stream into the file in 2048-byte chunks. After each chunk it posts
 * inProgress with the fraction written so far through the delivery executor from OkHttpUtils.
 * Subclasses supply inProgress, and the file is returned after a final flush.
 */
package cn.drarolix.httpframe.okhttp.callback;

import cn.drarolix.httpframe.okhttp.OkHttpUtils;
import cn.drarolix.httpframe.okhttp.utils.L;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Response;

/**
 * 文件下载
 */
public abstract class FileCallBack extends Callback<File> {
    /**
     * 目标文件存储的文件夹路径
     */
    private String destFileDir;
    /**
     * 目标文件存储的文件名
     */
    private String destFileName;

    public FileCallBack(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    @Override
    public File parseNetworkResponse(Response response) throws IOException {
        return saveFile(response);
    }

    public File saveFile(Response response) throws IOException {
        InputStream is = null;
        byte[] buf = new byte[2048];
        int len = 0;
        FileOutputStream fos = null;
            try {
                is = response.body().byteStream();
                // OkHttp reports -1 here when the size is unknown, which makes every progress
                // fraction negative.
                final long total = response.body().contentLength();//文件大小

                long sum = 0;
                L.e(total+"");
                File dir = new File(destFileDir);
                if (!dir.exists()) {//判断文件目录是否存在
                    dir.mkdirs();
                }
                File file = new File(dir, destFileName);
                fos = new FileOutputStream(file);
                while ((len = is.read(buf)) != -1) {
                    sum += len;
                    fos.write(buf, 0, len);
                    // sum keeps changing as the loop runs, so the anonymous Runnable needs a final
                    // copy taken at this chunk; for example, with a total of 4096 the first
                    // 2048-byte chunk reports 0.5.
                    final long finalSum = sum;
                    OkHttpUtils.getInstance().getDelivery().post(new Runnable() {
                        @Override
                        public void run() {

                            // Multiplying by 1.0f forces float division; plain long division would
                            // give 0 until the last chunk.
                            inProgress(finalSum * 1.0f / total);
                        }
                    });
                }
                fos.flush();
                return file;

            } finally {
                // Errors while closing are swallowed, so they never replace the returned file or
                // an exception already in flight, and the second stream is still closed if the
                // first close fails.
                try {
                    if (is != null) is.close();
                } catch (IOException e) {
                }

                try {
                    if (fos != null) fos.close();
                } catch (IOException e) {
                }
            }


    }

    @Override
    public abstract void inProgress(float progress);

}
