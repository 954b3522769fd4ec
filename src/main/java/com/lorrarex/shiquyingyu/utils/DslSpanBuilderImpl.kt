/*
 * Each setter replaces the span kept in its field, so a second setColor or setSize within one call
 * overrides the first. Fields that are never set stay null.
 */
package com.lorrarex.shiquyingyu.utils

import android.graphics.Color
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View

/**
 * Collects the spans one addText call asks for; DslSpannableStringBuilderImpl applies them.
 */
class DslSpanBuilderImpl : DslSpanBuilder {
    var onClickSpan: ClickableSpan? = null
    var useUnderLine: Boolean = true
    var foregroundColorSpan: ForegroundColorSpan? = null
    var sizeSpan: AbsoluteSizeSpan? = null
    var backgroundColorSpan: RoundBackgroundColorSpan? = null

    override fun setColor(color: String) {
        // Color.parseColor accepts forms such as "#RRGGBB" and throws IllegalArgumentException for
        // text it cannot parse.
        foregroundColorSpan = ForegroundColorSpan(Color.parseColor(color))
    }

    override fun setSize(size: Int) {
        // true makes size a dip value, scaled by screen density.
        sizeSpan = AbsoluteSizeSpan(size, true)
    }

    override fun onClick(useUnderLine: Boolean, onClick: (View) -> Unit) {
        this.useUnderLine = useUnderLine
        onClickSpan = object : ClickableSpan() {
            override fun onClick(widget: View) = onClick(widget)

            override fun updateDrawState(ds: TextPaint) {
                // The default state applies the link colour and an underline; only the underline
                // flag is then replaced by the captured choice.
                super.updateDrawState(ds)
                ds.isUnderlineText = useUnderLine
            }
        }
    }

    override fun setRoundBackgroundColor(bgColor: Int, textColor: Int) {
        backgroundColorSpan = RoundBackgroundColorSpan(bgColor, textColor)
    }
}
