/*
 * Looks up this app's own package info; a missing versionName and a failed lookup both give an
 * empty string, so callers never get null.
 */
package cn.drarolix.lfutils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 类说明：应用信息工具
 */
public class LUtils {

    /**
     * 当前应用的版本名，如 "2.1.0"；取不到时为空串
     */
    public static String GetVersion(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
