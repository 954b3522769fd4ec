/*
 * Builds styled text one segment at a time: addText appends the text to a single
 * SpannableStringBuilder, runs the optional block on a fresh DslSpanBuilderImpl, then sets each
 * span that block produced over that segment's range alone. build returns the same builder
 * instance rather than a copy, so it reflects every addText made so far.
 */
package com.lorrarex.shiquyingyu.utils

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan

class DslSpannableStringBuilderImpl : DslSpannableStringBuilder {
    private val builder = SpannableStringBuilder()
    /**
     * End offset of the text appended so far; e.g. "Hello, " gets range 0..7, then "World" gets
     * 7..12.
     */
    private var lastIndex = 0
    private var isClickable = false
    override fun addText(text: String, method: (DslSpanBuilder.() -> Unit)?) {
        val start = lastIndex
        builder.append(text)
        lastIndex += text.length

        val spanBuilder = DslSpanBuilderImpl()
        method?.invoke(spanBuilder)

        // 应用点击事件
        spanBuilder.onClickSpan?.let {
            builder.setSpan(it, start, lastIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            isClickable = true
        }

        // 不使用下划线时去掉下划线
        if (!spanBuilder.useUnderLine) {
            val customUnderline = NoUnderlineSpan() // 自定义实现
            // Inclusive start with an exclusive end, so text appended after this segment does not
            // pick up the span.
            builder.setSpan(customUnderline, start, lastIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        // 应用其他样式
        spanBuilder.foregroundColorSpan?.let {
            builder.setSpan(it, start, lastIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        spanBuilder.sizeSpan?.let {
            builder.setSpan(it, start, lastIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        spanBuilder.backgroundColorSpan?.let {
            // 应用自定义的 RoundBackgroundColorSpan
            builder.setSpan(it, start, lastIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

    }

    fun build(): SpannableStringBuilder {
        return builder
    }
}
