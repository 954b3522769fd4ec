package com.lorrarex.shiquyingyu.utils

/**
 * DSL风格  SpannableStringBuilder，丰富文字颜色
 *
 *   binding.tvTitle.buildSpannableString {
 *             addText("Hello, ") {
 *                 foregroundColor = "#FF0000".toColorInt()
 *                 underline()
 *             }
 *             addText("World") {
 *                 onClick { Toast.makeText()}
 *                 foregroundColor = "#0000FF".toColorInt()
 *                 sizeInSp = 20f
 *                 underline()
 *             }
 *         }
 */
interface DslSpannableStringBuilder {
    /**
     * Each call appends text after everything added so far. The styles configured in method cover
     * only that appended range.
     */
    fun addText(text: String, method: (DslSpanBuilder.() -> Unit)? = null)
}
