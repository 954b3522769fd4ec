/*
 * Kotlin extensions, each with a plain-function twin for Java callers, for dp conversion,
 * visibility, click throttling and Glide loading.
 */
package com.lorrarex.shiquyingyu.utils.juzheng

import android.content.Context
import android.content.res.Resources
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * 类说明：View 与尺寸的 Kotlin 扩展
 */

/** dp 值换成像素（按系统密度四舍五入），如 12.dp */
val Int.dp: Int
    /**
     * Uses the system display metrics, not a Context's. The + 0.5f rounds halves up: 12 at density
     * 2.625 is 31.5 + 0.5, which gives 32 px.
     */
    @JvmName("intDp") get() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

/** 同 [dp]，函数写法：12.getDp() */
@JvmName("intGetDp")
fun Int.getDp(): Int = dp

/** 同 [dp]，普通函数写法：getDp(12) */
fun getDp(value: Int): Int = value.dp

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

/** true 显示，false 隐藏且不占位 */
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/** 普通函数写法：setVisible(view, true) */
@JvmName("setViewVisible")
fun setVisible(view: View, visible: Boolean) = view.setVisible(visible)

/** 防连点：距上次响应不足 [interval] 毫秒的点击被忽略 */
fun View.singleClick(interval: Long = 500L, block: (View) -> Unit) {
    // Kept per call in the closure, so each singleClick call starts its own timer. The first click
    // always runs, and a later call replaces this listener.
    var lastClick = 0L
    setOnClickListener {
        val now = System.currentTimeMillis()
        if (now - lastClick >= interval) {
            lastClick = now
            block(it)
        }
    }
}

/** 加载（动图）资源，GIF 会循环播放 */
fun ImageView.loadGifImage(context: Context, res: Int) {
    // Glide.with(context) ties the load to that context's lifecycle.
    Glide.with(context).load(res).into(this)
}

/** 普通函数写法：loadGifImage(imageView, context, res) */
@JvmName("loadGifImageInto")
fun loadGifImage(imageView: ImageView, context: Context, res: Int) = imageView.loadGifImage(context, res)
