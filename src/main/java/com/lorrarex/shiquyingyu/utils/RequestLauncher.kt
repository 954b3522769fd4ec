/*
 * Registers a permission-request result callback on an activity and pairs it with the permission
 * name. A screen registers once, early, and then calls launch() later each time the user asks to
 * record.
 */
package com.lorrarex.shiquyingyu.utils

import android.Manifest
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

/**
 * 类说明：一次权限申请的启动器；launch() 发起申请（已授权时直接得到授权结果）
 */
class RequestLauncher(
    private val launcher: ActivityResultLauncher<String>,
    private val permission: String
) {
    /**
     * The answer does not come back here; it arrives in the callback that was registered when the
     * launcher was built.
     */
    fun launch() {
        launcher.launch(permission)
    }
}

/**
 * 注册录音权限申请，须在页面 STARTED 之前（如 onCreate）调用。授权后执行 onGranted，拒绝时提示
 */
fun ComponentActivity.requestRecordAudioPermission(onGranted: () -> Unit): RequestLauncher {
    val launcher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) {
            onGranted()
        } else {
            tips("需要麦克风权限才能录音哦")
        }
    }
    return RequestLauncher(launcher, Manifest.permission.RECORD_AUDIO)
}
