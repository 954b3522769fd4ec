package com.lorrarex.shiquyingyu.bean

// 定义 BuySection 类
data class BuySection(
        val buttonImage: String? = null,
        val image: String? = null,
        val text: String? = null,
)
