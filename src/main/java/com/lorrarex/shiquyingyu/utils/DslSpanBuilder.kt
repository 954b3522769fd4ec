package com.lorrarex.shiquyingyu.utils

import android.view.View

/**
 * Calling onClick without useUnderLine underlines the span, because that parameter defaults to
 * true.
 */
interface DslSpanBuilder {

    /**
     * 设置字体颜色
     *
     * @param color 颜色
     */
    fun setColor(color: String)

    /**
     * 设置字体大小
     *
     * @param size 字体大小
     */
    fun setSize(size: Int)

    /**
     * customSpan 设置[ClickableSpan]
     *
     * @param useUnderLine 是否使用下划线
     * @param onClick span点击事件
     */
    fun onClick(useUnderLine: Boolean = true, onClick: (View) -> Unit)

    /**
     * 设置圆角背景
     */
    fun setRoundBackgroundColor(bgColor: Int, textColor: Int)
}
