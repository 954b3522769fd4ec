/*
 * Static helpers over the app's internal and external cache directories. One walks both trees and
 * sums file lengths, then formats the total with a binary unit; the other deletes everything below
 * both roots. A missing external cache directory counts as empty for both.
 */
package com.lorrarex.shiquyingyu.manager;

import android.content.Context;

import java.io.File;

/**
 * 类说明：应用缓存管理
 */
public class CacheDataManager {

    /**
     * 清空内部缓存目录和外部缓存目录里的全部文件（目录本身保留）
     */
    public static void clearAllCache(Context context) {
        deleteChildren(context.getCacheDir());
        deleteChildren(context.getExternalCacheDir());
    }

    /**
     * 内部缓存目录和外部缓存目录的总大小，如 "1.5MB"
     */
    public static String getTotalCacheSize(Context context) {
        double size = sizeOf(context.getCacheDir()) + sizeOf(context.getExternalCacheDir());
        String[] units = {"B", "KB", "MB", "GB"};
        int unit = 0;
        // Divides by 1024 until the value is under 1024 or the unit is GB: 1572864 bytes become
        // 1536 KB, then 1.5 MB.
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        // Bytes print without a decimal, such as "500B"; KB and above keep one decimal.
        return String.format(java.util.Locale.US, unit == 0 ? "%.0f%s" : "%.1f%s", size, units[unit]);
    }

    private static long sizeOf(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long total = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                total += sizeOf(child);
            }
        }
        return total;
    }

    private static void deleteChildren(File dir) {
        if (dir == null) {
            return;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                // Empties a subdirectory first because File.delete fails on a directory that still
                // has children.
                deleteChildren(child);
            }
            child.delete();
        }
    }
}
