/*
 * Keeps the caller's text apart from an optional translation. setText remembers the plain text
 * and, when a translation is set, appends it on a new line in smaller grey type before passing the
 * combined text on. Setting translateText re-sends the remembered text, so either may be set
 * first.
 */
package com.lorrarex.shiquyingyu.view

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 显示一段文字及其翻译：设置了 [translateText] 时，译文以小号灰字显示在原文下一行
 */
class TranslateTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /** 不含译文的原文 */
    private var original: CharSequence? = null

    var translateText: String? = null
        set(value) {
            field = value
            // Null text becomes empty, so the translation still shows below an empty first line.
            text = original ?: ""
        }

    override fun setText(text: CharSequence?, type: BufferType?) {
        original = text
        val translation = translateText
        if (translation.isNullOrEmpty()) {
            super.setText(text, type)
            return
        }
        val all = SpannableStringBuilder(text ?: "").append('\n')
        val start = all.length
        all.append(translation)
        all.setSpan(ForegroundColorSpan(Color.GRAY), start, all.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        all.setSpan(RelativeSizeSpan(0.85f), start, all.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        super.setText(all, type)
    }
}
