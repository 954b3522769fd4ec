package com.lorrarex.shiquyingyu.bean

/**
 * 鲜花墙信息卡片
 */
data class GiftCollectionInfo (
    val avatarUrl: String? = null,
    val description: String = "" // 描述文字
)
