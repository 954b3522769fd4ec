/*
 * Dialog base class that uses the CustomDialog style by default and reports priority 1 unless a
 * subclass overrides getPriority.
 */
package com.lorrarex.shiquyingyu.utils

import android.app.Dialog
import android.content.Context
import com.lorrarex.shiquyingyu.R

/**
 * 带优先级的Dialog基类
 * 使用者需要设置自己的优先级 （越小越优先）否则优先级都类似
 * 支持的优先级弹框类型在ReadDialogManager 中
 */
abstract class BasePriorityDialog @JvmOverloads constructor(
    context: Context,
    customDialog: Int = R.style.CustomDialog
) : Dialog(context, customDialog), DialogPriorityInterface {
    override fun getPriority(): Int = 1
}
