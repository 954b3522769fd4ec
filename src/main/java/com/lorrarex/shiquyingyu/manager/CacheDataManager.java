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
                deleteChildren(child);
            }
            child.delete();
        }
    }
}
