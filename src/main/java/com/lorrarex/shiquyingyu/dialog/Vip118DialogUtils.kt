/*
 * Shows the two gift dialogs as DialogX CustomDialogs with a half-black mask and holds helpers
 * their binders use: a one-shot shake, unwrapping a context to a FragmentActivity, and the
 * calendar permission result. LoginIn118DialogBind stores its dialog in pendingDialog before it
 * requests permission. onRequestPermissionsResult, called from the host activity, takes and clears
 * that dialog. It then adds the reminder when everything was granted or opens app settings
 * otherwise, and it dismisses the dialog on every matching request code.
 */
package com.lorrarex.shiquyingyu.dialog

import android.animation.ObjectAnimator
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import android.view.animation.CycleInterpolator
import android.widget.ImageView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.kongzue.dialogx.dialogs.CustomDialog
import com.lorrarex.shiquyingyu.R
import com.lorrarex.shiquyingyu.utils.CalendarReminderUtils

object Vip118DialogUtils {
    private const val REQUEST_CODE_CALENDAR_PERMISSION = 1001
    /**
     * Set by the login dialog's permission path and read by onRequestPermissionsResult.
     */
    internal var pendingDialog: CustomDialog? = null

    /**
     * 118新人礼留存Dialog
     */
    fun show118RetainedDialog(
        context: Context,
        richText: String,
        onConsiderClick: (() -> Unit)? = null,
        onCloseClick: (() -> Unit)? = null
    ) {
        // The binder takes the close callback before the consider callback, the reverse of this
        // function's parameters, so each lambda reaches its matching button.
        CustomDialog.show(
            Retained118DialogBind(richText, onCloseClick, onConsiderClick)
        ).setMaskColor(ContextCompat.getColor(context, R.color.black50))
    }

    /**
     * 118新人礼Dialog（明日登录提醒）
     * 效果：抖动
     */
    fun show118LoginInDialog(context: Context, richText: String): CustomDialog {
        return CustomDialog.show(
            LoginIn118DialogBind(richText, context)
        ).setMaskColor(ContextCompat.getColor(context, R.color.black50))
    }

    // ------------------- 辅助扩展 -------------------

    /**
     * 对View做一次抖动动画
     */
    internal fun ImageView.startShakeOnce() {
        // The keyframes swing 10 px either way and end at 0. CycleInterpolator(1f) also ends at
        // fraction 0, so after 500 ms the button rests at its layout position.
        val animator = ObjectAnimator.ofFloat(
            this, "translationX",
            0f, 10f, -10f, 10f, -10f, 0f
        )
        animator.duration = 500
        animator.interpolator = CycleInterpolator(1f)
        animator.start()
    }

    /**
     * 从Context获取FragmentActivity
     */
    internal fun getActivityFromContext(context: Context): FragmentActivity? {
        return when (context) {
            is FragmentActivity -> context
            is ContextWrapper -> {
                var baseContext = context.baseContext
                var depth = 0
                // The walk stops at null, at a base that is not a wrapper, or after 10 levels, and
                // returns null in each case. A plain Activity that is not a FragmentActivity
                // therefore also yields null.
                while (baseContext != null && depth < 10) {
                    if (baseContext is FragmentActivity) {
                        return baseContext
                    }
                    if (baseContext is ContextWrapper) {
                        baseContext = baseContext.baseContext
                    } else {
                        break
                    }
                    depth++
                }
                null
            }

            else -> null
        }
    }

    /**
     * 处理权限请求结果（需要在 Activity 的 onRequestPermissionsResult 中调用）
     */
    fun onRequestPermissionsResult(
        requestCode: Int,
        grantResults: IntArray,
        context: Context
    ) {
        if (requestCode == REQUEST_CODE_CALENDAR_PERMISSION) {
            val dialog = pendingDialog
            // The slot is cleared before any check, so a later result cannot dismiss the same
            // dialog again. Other request codes leave it untouched.
            pendingDialog = null

            // An empty result array, as when the request is interrupted, counts as a failure.
            if (grantResults.isEmpty()) {
                Toast.makeText(context, "权限请求失败", Toast.LENGTH_SHORT).show()
                dialog?.dismiss()
                return
            }

            // 检查所有权限是否都已授予（全部等于PERMISSION_GRANTED才为true）
            val allGranted = grantResults.all { it == PackageManager.PERMISSION_GRANTED }

            // 检查是否授予了读取权限（索引0）
            val readGranted = grantResults.getOrNull(0) == PackageManager.PERMISSION_GRANTED

            // 检查是否授予了写入权限（索引1）
            val writeGranted = grantResults.getOrNull(1) == PackageManager.PERMISSION_GRANTED

            if (allGranted) {
                // 所有权限都已授予，设置提醒
                if (CalendarReminderUtils.add118LoginReminder(context)) {
                    Toast.makeText(context, "已设置明日提醒", Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(context, "设置提醒失败", Toast.LENGTH_SHORT).show()
                }
                dialog?.dismiss()
            } else {
                // 权限被拒绝
                val message = when {
                    // Results are read by position, with index 0 as read and index 1 as write. For
                    // example, a single DENIED entry makes both false because index 1 is absent,
                    // which picks the read-write text. [GRANTED, DENIED] picks the write text.
                    !readGranted && !writeGranted -> "需要日历读写权限才能设置提醒，请在系统设置中授予权限"
                    !readGranted -> "需要日历读取权限才能设置提醒，请在系统设置中授予权限"
                    !writeGranted -> "需要日历写入权限才能设置提醒，请在系统设置中授予权限"
                    else -> "需要日历权限才能设置提醒"
                }
                Toast.makeText(context, message, Toast.LENGTH_LONG).show()
                // 跳转到应用设置页面
                try {
                    // NEW_TASK is set because the given context may not be an activity. Any
                    // exception from opening settings is caught, and the dialog is still
                    // dismissed.
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                        data = Uri.fromParts("package", context.packageName, null)
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                    context.startActivity(intent)
                } catch (e: Exception) {
                }
                dialog?.dismiss()
            }
        }
    }
}
