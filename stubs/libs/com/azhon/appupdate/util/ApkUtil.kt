/*
 * Stand-in for azhon AppUpdate (com.azhon.appupdate), written for this project: it is not served by Maven Central.
 * The installed app's version code and name, read from the package manager.
 */
package com.azhon.appupdate.util

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

class ApkUtil {
    companion object {
        fun getVersionCode(context: Context): Long {
            val info = context.packageManager.getPackageInfo(context.packageName, 0)
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) info.longVersionCode else {
                @Suppress("DEPRECATION")
                info.versionCode.toLong()
            }
        }

        fun getVersionName(context: Context): String = try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }
    }
}
