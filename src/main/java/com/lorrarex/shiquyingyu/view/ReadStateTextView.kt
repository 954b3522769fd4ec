/*
 * Marks a reading state: select and unSelect set the view's selected flag, which drives any
 * state-based drawables, and swap the text colour to match.
 */
package com.lorrarex.shiquyingyu.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 朗读状态文字：[select] 为已朗读（绿色），[unSelect] 为未朗读（灰色）
 */
class ReadStateTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    fun select() {
        isSelected = true
        setTextColor(Color.parseColor("#2E7D32"))
    }

    fun unSelect() {
        isSelected = false
        setTextColor(Color.parseColor("#999999"))
    }
}
