package com.lorrarex.shiquyingyu.bean

/**
 * 自定义FAQ数据模型
 */
data class FAQItem(
    val answer: String? = null,
    val question: String? = null
)
