/*
 * Creates one process-wide instance on first use, holding the application context. Its constructor
 * compares the version code stored in preferences with the installed one, saves the installed
 * code, and keeps a toast task only on an upgrade. The first call to runUpgradeTipTaskIfExist
 * consumes that task, so the tip shows at most once per process.
 */
package com.lorrarex.shiquyingyu.manager;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.widget.Toast;

import cn.drarolix.common.sp.SPUtil;

/**
 * 类说明：升级提示管理。首次创建时比较本次运行的版本号与上次记录的版本号：应用升级过就准备一个提示任务，
 * 由下一个显示的页面执行一次；首次安装只记录版本号
 */
public class QDUpgradeManager {
    private static final String KEY_VERSION_CODE = "app_version_code";
    private static QDUpgradeManager sInstance;

    private UpgradeTask mUpgradeTipTask;

    private QDUpgradeManager(Context context) {
        // -1 marks a first install, which records the version but keeps no tip.
        int oldVersion = SPUtil.getIntValue(context, KEY_VERSION_CODE, -1);
        int currentVersion;
        String versionName;
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            currentVersion = info.versionCode;
            versionName = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return;
        }
        if (oldVersion != currentVersion) {
            SPUtil.setIntValue(context, KEY_VERSION_CODE, currentVersion);
        }
        // A downgrade updates the stored code without a tip.
        if (oldVersion != -1 && oldVersion < currentVersion) {
            mUpgradeTipTask = () -> Toast.makeText(context, "适趣英语已升级到 v" + versionName, Toast.LENGTH_LONG).show();
        }
    }

    public static QDUpgradeManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new QDUpgradeManager(context.getApplicationContext());
        }
        return sInstance;
    }

    /**
     * 有待执行的升级提示时执行它（只执行一次）
     */
    public void runUpgradeTipTaskIfExist(Activity activity) {
        if (mUpgradeTipTask != null) {
            UpgradeTask task = mUpgradeTipTask;
            // Cleared before running, so any later call finds no task, even one made from inside
            // the task.
            mUpgradeTipTask = null;
            task.upgrade();
        }
    }
}
