/*
 * A vertical LinearLayout holding one TranslateTextView whose side follows isUser.
 */
package com.lorrarex.shiquyingyu.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout

/**
 * 聊天气泡里的消息内容：[content] 显示消息文字及其翻译，[isUser] 为用户自己的消息时靠右显示
 */
class ChatContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val content = TranslateTextView(context).apply {
        textSize = 15f
        setTextColor(Color.parseColor("#333333"))
    }

    var isUser: Boolean = false
        set(value) {
            field = value
            val side = if (value) Gravity.END else Gravity.START
            gravity = side
            // The outer gravity moves the wrap-content text box to that side, and the text view's
            // own gravity aligns its lines inside it.
            content.gravity = side
        }

    init {
        orientation = VERTICAL
        addView(content, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        // The false initializer sets the field without running the setter, so this call is what
        // applies START gravity at construction.
        isUser = false
    }
}
