/*
 * Holds an optional button image and text, both null when absent.
 */
package com.lorrarex.shiquyingyu.bean

data class BottomBuySection(
        val buttonImage: String? = null,
        val text: String? = null,
)
