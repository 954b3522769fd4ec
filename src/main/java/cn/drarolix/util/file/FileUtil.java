/*
 * File helpers for the app's external root folder and its download folder. extension() is shared
 * by getMIMEType and makeMD5FileName: it drops any query part and takes the text after the last
 * dot only when that dot comes after the last slash.
 */
package cn.drarolix.util.file;

import android.app.Activity;
import android.os.Environment;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import cn.drarolix.util.YUtils;

import java.io.File;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

/**
 * 类说明：文件工具
 */
public class FileUtil {

    /**
     * 外部存储上的应用根目录（CAD插件等放在这里）
     */
    public static final String ROOT_PATH = Environment.getExternalStorageDirectory().getAbsolutePath()
            + File.separator + "ttjd" + File.separator;

    /**
     * 按文件扩展名取MIME类型，未知扩展名时为通配类型
     */
    public static String getMIMEType(String fileName) {
        String ext = extension(fileName);
        // The extension is lowercased first, so "Report.PDF" resolves like "pdf".
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext.toLowerCase(Locale.ROOT));
        return type == null ? "*/*" : type;
    }

    public static boolean isExist(String path) {
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }

    /**
     * 下载目录（以分隔符结尾），不存在时创建
     */
    public static String downloadPath(Activity activity) {
        File dir = activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            // When external storage is unavailable, the download folder falls back to internal app
            // storage.
            dir = new File(activity.getFilesDir(), Environment.DIRECTORY_DOWNLOADS);
        }
        dir.mkdirs();
        return dir.getAbsolutePath() + File.separator;
    }

    /**
     * 以url的MD5作文件名，保留url里的扩展名，如 "…/a.pdf?x=1" → "<md5>.pdf"
     */
    public static String makeMD5FileName(String url) {
        String ext = extension(url);
        String md5;
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(url.getBytes());
            // The digest is read as a positive number and zero-padded to 32 hex digits, so every
            // name has the same length.
            md5 = String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            // hashCode text may start with a minus sign.
            md5 = String.valueOf(url.hashCode());
        }
        return ext.isEmpty() ? md5 : md5 + "." + ext;
    }

    public static void createRootDir() {
        new File(ROOT_PATH).mkdirs();
    }

    /**
     * 删除文件或整个目录
     */
    public static void delete(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        // Children are deleted first because a directory that still holds files cannot be deleted.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }

    public static void delete(String path) {
        if (!TextUtils.isEmpty(path)) {
            delete(new File(path));
        }
    }

    /**
     * 先检查路径：本地文件路径（非空、非网络地址）对应的文件不存在时提示并什么都不做；
     * 否则依次执行 onReady 和 then（空路径与网络地址由 then 自行处理）
     */
    public static void isFileExists(String path, Runnable onReady, Runnable then) {
        if (!TextUtils.isEmpty(path) && !path.startsWith("http") && !new File(path).exists()) {
            YUtils.showToast("文件不存在");
            return;
        }
        // onReady always runs before then.
        onReady.run();
        then.run();
    }

    private static String extension(String name) {
        if (name == null) {
            return "";
        }
        int q = name.indexOf('?');
        if (q >= 0) {
            name = name.substring(0, q);
        }
        int slash = name.lastIndexOf('/');
        int dot = name.lastIndexOf('.');
        // E.g. "dir.v2/readme" gives "" because the dot is in a folder name, while "a/file.tar.gz"
        // gives "gz".
        return dot > slash ? name.substring(dot + 1) : "";
    }
}
