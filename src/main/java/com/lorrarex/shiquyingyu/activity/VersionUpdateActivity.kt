/*
 * Shows the installed version and an upgrade button based on update details saved in preferences
 * as JSON. When the stored data flags an update, tapping the button starts a background APK
 * download through the appupdate DownloadManager, which reports progress to listenerAdapter and
 * button taps to this activity. Otherwise the button is disabled with a no-update label. After a
 * download starts, the button is disabled so it cannot be started twice.
 */
package com.lorrarex.shiquyingyu.activity

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import cn.drarolix.common.sp.SPUtil
import com.azhon.appupdate.listener.OnButtonClickListener
import com.azhon.appupdate.listener.OnDownloadListenerAdapter
import com.azhon.appupdate.manager.DownloadManager
import com.azhon.appupdate.util.ApkUtil
import com.google.gson.Gson
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.lorrarex.shiquyingyu.QDApplication
import com.lorrarex.shiquyingyu.R
import com.lorrarex.shiquyingyu.base.SqBaseActivity
import com.lorrarex.shiquyingyu.bean.UpdateInfo

class VersionUpdateActivity : SqBaseActivity(), OnButtonClickListener {
    companion object{
        private const val TAG = "TAG"
    }

    /**
     * Holds the manager built by startUpdate; it stays null until the first download starts.
     */
    private var manager: DownloadManager? = null

    @BindView(R.id.tvUpdate)
    lateinit var tvUpdate: TextView

    @BindView(R.id.tvVersion)
    lateinit var tvVersion: TextView

    private val listenerAdapter: OnDownloadListenerAdapter = object : OnDownloadListenerAdapter() {

        override fun downloading(max: Int, progress: Int) {
            // The percentage is computed in floating point, for example progress 50 of max 200
            // gives 25.0 and is logged as 25.
            val percent = progress / max.toDouble() * 100.0
            Log.e(TAG, "downloading: ${percent.toInt()}")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_version_update)
        ButterKnife.bind(this)
        QMUIStatusBarHelper.translucent(this)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        tvVersion.text = "当前版本：v" + ApkUtil.getVersionName(this)
        val updateInfoStr = SPUtil.getStringValue(this, "update_info")
        // Gson returns null for a missing or empty stored string, and onCreate then returns early,
        // leaving the button with its layout defaults and no click handler.
        val data = Gson().fromJson(updateInfoStr, UpdateInfo::class.java) ?: return
        // Only redPointUpdate equal to 1 enables the upgrade button; any other value disables it.
        if(data.redPointUpdate == 1){
            tvUpdate.background = resources.getDrawable(R.drawable.shape_version_update_btn)
            tvUpdate.text = "点击升级最新版本v${data.appVersion}"
        } else {
            tvUpdate.background = resources.getDrawable(R.drawable.shape_version_no_update_btn)
            tvUpdate.text = "暂无版本更新"
            tvUpdate.isEnabled = false
        }
        // A disabled button receives no clicks, so this only fires when an update was flagged.
        tvUpdate.setOnClickListener {
            startUpdate(data)
        }
    }

    /**
     * Builds the download from the update record, naming the APK after appVersion, then starts it
     * and switches the button to the disabled downloading state.
     */
    private fun startUpdate(updateInfo: UpdateInfo) {
        val builder: DownloadManager.Builder = DownloadManager.Builder(this)
        builder.apkUrl(updateInfo.updateAppUrl).apkName("适趣英语v${updateInfo.appVersion}.apk").smallIcon(R.mipmap.ic_launcher)
                .showNewerToast(true)
            .apkVersionName(updateInfo.appVersion)
            .apkDescription(updateInfo.updateInfo)
            .enableLog(true)
            .jumpInstallPage(true)
            .dialogButtonTextColor(Color.WHITE)
            .showNotification(true)
            .showBgdToast(true)
            .onDownloadListener(listenerAdapter)
            .onButtonClickListener(this)
        manager = builder.build()
        manager?.download()
        tvUpdate.text = "正在后台下载..."
        tvUpdate.background = resources.getDrawable(R.drawable.shape_version_no_update_btn)
        tvUpdate.isEnabled = false
    }

    override fun onButtonClick(id: Int) {}

    /**
     * Returns true when forceUpdate is 1, or otherwise when the installed version code is below
     * minAppVersion, for example code 5 against a minimum of 7.
     */
    private fun isForcedUpgrade(updateInfo: UpdateInfo): Boolean {
        return if (updateInfo.forceUpdate == 1) true else (ApkUtil.getVersionCode(QDApplication.getContext()) < updateInfo.minAppVersion)
    }
}
