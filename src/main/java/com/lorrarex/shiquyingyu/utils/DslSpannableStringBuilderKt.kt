/*
 * Extension that runs a DSL block on a new builder and sets the resulting spanned text on the
 * TextView.
 */
@file:JvmName("DslSpannableStringBuilderKt")

package com.lorrarex.shiquyingyu.utils

import android.text.method.LinkMovementMethod
import android.widget.TextView

/**
 *  binding.tvTitle.buildSpannableString {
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
fun TextView.buildSpannableString(init: DslSpannableStringBuilder.() -> Unit) {
    val builder = DslSpannableStringBuilderImpl()
    builder.init()
    // Set unconditionally, even when no segment is clickable, so any ClickableSpan added by the
    // block receives taps.
    movementMethod = LinkMovementMethod.getInstance()
    text = builder.build()
}
