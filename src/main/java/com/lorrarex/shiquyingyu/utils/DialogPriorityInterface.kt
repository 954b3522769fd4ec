/*
 * Contract letting dialogs report a numeric priority for ordering them.
 */
package com.lorrarex.shiquyingyu.utils

/**
 * 弹窗优先级判断类
 * priority越小，优先级越大
 */
interface DialogPriorityInterface {
    fun getPriority(): Int
}
