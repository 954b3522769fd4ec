/*
 * Binds the new-user gift dialog: it renders HTML text, hides the close button and turns the
 * reminder switch on. A tap on the consider button adds a next-day calendar reminder, asks for
 * calendar permission, or skips the reminder. The direct paths end in showGotoLanding, which swaps
 * the controls for the landing button and shakes it. The permission path instead parks the dialog
 * in Vip118DialogUtils.pendingDialog, so that object's result handler can finish the flow.
 */
package com.lorrarex.shiquyingyu.dialog

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.ActivityCompat
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.lorrarex.shiquyingyu.R
import com.lorrarex.shiquyingyu.activity.TrainingActivity
import com.lorrarex.shiquyingyu.utils.CalendarReminderUtils
import com.lorrarex.shiquyingyu.utils.juzheng.setVisible
import com.lorrarex.shiquyingyu.utils.juzheng.singleClick

class LoginIn118DialogBind(private val richText: String, private val context: Context) :
    OnBindView<CustomDialog>(R.layout.dialog_118_new_user_gift) {

    override fun onBind(dialog: CustomDialog?, v: View?) {
        val tvContent = v?.findViewById<TextView>(R.id.tvContent)
        val btnConsider = v?.findViewById<ImageView>(R.id.btnConsider)
        val swRemind = v?.findViewById<Switch>(R.id.swRemind)
        val ivGotoLanding = v?.findViewById<ImageView>(R.id.ivGotoLanding)
        val btnClose = v?.findViewById<ImageView>(R.id.btnClose)
        val tvRemind = v?.findViewById<TextView>(R.id.tvRemind)
        // The close button stays hidden until showGotoLanding reveals it, so the user has to
        // answer the reminder choice first.
        btnClose?.setVisible(false)
        // API 24 and later use the flag overload, and older versions only have the single-argument
        // form; both branches render the same HTML as styled text.
        tvContent?.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(richText, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(richText)
        }

        // 查看兑换按钮点击
        ivGotoLanding?.singleClick {
            // The dialog is dismissed before TrainingActivity starts, and the intent carries a
            // sourcePage extra naming this entry point.
            dialog?.dismiss()
            // A context that is no Activity can start a screen only in a new task.
            context.startActivity(
                Intent(context, TrainingActivity::class.java).putExtra(
                    "sourcePage",
                    "明日登录"
                ).apply { if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
            )
        }
        // 取消按钮点击
        btnClose?.singleClick { dialog?.dismiss() }

        // The reminder is on by default, so tapping the consider button without touching the
        // switch tries to add the reminder.
        swRemind?.isChecked = true

        // 考虑按钮点击逻辑
        btnConsider?.setOnClickListener {
            if (swRemind != null && swRemind.isChecked) {
                // 检查日历权限
                if (CalendarReminderUtils.checkCalendarPermission(context)) {
                    // 已有权限，直接设置提醒
                    if (CalendarReminderUtils.add118LoginReminder(context)) {
                        Toast.makeText(context, "已设置明日提醒", Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(context, "设置提醒失败", Toast.LENGTH_SHORT).show()
                    }
                    // 显示"查看兑换"按钮，隐藏其他按钮和开关
                    showGotoLanding(ivGotoLanding, btnClose, btnConsider, swRemind, tvRemind)
                } else {
                    // 没有权限，申请权限
                    val activity = Vip118DialogUtils.getActivityFromContext(context)
                    // Permission can only be requested from a FragmentActivity found by unwrapping
                    // the context. On this path the dialog is not changed here;
                    // onRequestPermissionsResult closes it later.
                    if (activity != null) {
                        // 保存当前 Dialog，以便权限授予后可以关闭
                        Vip118DialogUtils.pendingDialog = dialog
                        // The request code must equal REQUEST_CODE_CALENDAR_PERMISSION in
                        // Vip118DialogUtils. Otherwise the result handler ignores the reply and
                        // pendingDialog stays set.
                        ActivityCompat.requestPermissions(
                            activity,
                            CalendarReminderUtils.getCalendarPermissions(),
                            1001 // 与 Vip118DialogUtils.onRequestPermissionsResult 中的请求码一致
                        )
                    } else {
                        // 无法获取Activity，显示提示并隐藏按钮
                        Toast.makeText(context, "需要日历权限才能设置提醒", Toast.LENGTH_SHORT).show()
                        // With no activity, no request can be made, so the dialog ends in the same
                        // state as when the reminder is declined.
                        showGotoLanding(ivGotoLanding, btnClose, btnConsider, swRemind, tvRemind)
                    }
                }
            } else {
                // 不设置提醒，直接显示"查看兑换"按钮，隐藏其他按钮和开关
                showGotoLanding(ivGotoLanding, btnClose, btnConsider, swRemind, tvRemind)
            }
        }
    }

    /**
     * 显示"查看兑换"按钮，隐藏其他按钮和开关
     */
    private fun showGotoLanding(
        ivGotoLanding: ImageView?,
        btnClose: ImageView?,
        btnConsider: ImageView?,
        swRemind: Switch?,
        tvRemind: TextView?
    ) {
        // The landing and close buttons become the only way out. The consider button, the switch
        // and its label are hidden, so the choice cannot be made twice.
        ivGotoLanding?.setVisible(true)
        btnClose?.setVisible(true)
        btnConsider?.setVisible(false)
        swRemind?.setVisible(false)
        tvRemind?.setVisible(false)
        ivGotoLanding?.let {
            with(Vip118DialogUtils) { it.startShakeOnce() }
        }
    }
}
