/*
 * Loads any Glide source into itself cropped to a circle, optionally with one drawable shown while
 * loading and on failure.
 */
package com.lorrarex.shiquyingyu.view

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide

/**
 * 聊天头像：圆形显示
 */
class ChatAvatarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * @param source 图片地址或图片资源
     * @param placeholder 加载中及加载失败时显示的资源，0 表示不设置
     */
    fun loadImage(source: Any?, @DrawableRes placeholder: Int = 0) {
        // Glide.with(this) scopes the request to the view's host, and into(this) replaces any
        // earlier load on this view, so a reused view does not show a stale image.
        var request = Glide.with(this).load(source).circleCrop()
        if (placeholder != 0) {
            request = request.placeholder(placeholder).error(placeholder)
        }
        request.into(this)
    }
}
