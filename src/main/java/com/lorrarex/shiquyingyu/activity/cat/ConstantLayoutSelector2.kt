/*
 * Returns the constructor's layout ID for every model and position, ignoring both.
 */
package com.lorrarex.shiquyingyu.activity.cat

/**
 * 返回固定布局 ID 的布局选择器
 */
class ConstantLayoutSelector2(private val layout: Int) {
    operator fun invoke(model: Any, position: Int): Int = layout
}
