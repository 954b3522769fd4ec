package cn.drarolix.download;

/**
 * 类说明：文件下载完成回调（主线程）；url 为下载地址（文件已在本地时为 null），path 为本地文件路径
 */
public interface DownloadSuccess {
    void download_success(String url, String path);
}
