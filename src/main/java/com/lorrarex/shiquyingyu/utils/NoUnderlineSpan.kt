/*
 * Underline span that instead turns underlining off and paints text in the link color.
 */
package com.lorrarex.shiquyingyu.utils

import android.text.TextPaint
import android.text.style.UnderlineSpan

class NoUnderlineSpan : UnderlineSpan() {
    override fun updateDrawState(ds: TextPaint) {
        ds.color = ds.linkColor  // 保留链接颜色
        ds.isUnderlineText = false  // 强制去掉下划线
    }
}
