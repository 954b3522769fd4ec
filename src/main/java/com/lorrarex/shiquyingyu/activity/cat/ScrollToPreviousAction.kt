/*
 * On click, moves the shared position one step back and scrolls there, but only when the new index
 * lies within the adapter's items.
 */
package com.lorrarex.shiquyingyu.activity.cat

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.bindingAdapter
import kotlin.jvm.internal.Ref

/**
 * 点击时的回调处理
 * 负责将 RecyclerView 滚动到上一个项，并更新当前位置记录
 */
class ScrollToPreviousAction(
    private val rv: RecyclerView?,
    private val currentPosition: Ref.IntRef
) {
    operator fun invoke(view: View) {
        val currentPos = currentPosition.element
        val newPos = currentPos - 1
        val itemCount = rv?.bindingAdapter?.itemCount ?: 0
        // At position 0, newPos is -1 and nothing changes. With no RecyclerView or adapter,
        // itemCount is 0, so no move happens either.
        if (newPos in 0 until itemCount) {
            rv?.scrollToPosition(newPos)
            currentPosition.element = newPos
        }
    }
}
