package com.lorrarex.shiquyingyu.bean

/**
 * 邀请有礼banner
 */
data class InviteGiftBanner(
    val isFirst: Boolean = false,
    val meCoverImageUrl: String,
    val friendCoverImageUrl: String,
    val meTitle: String,
    val friendTitle: String
): BannerRewardGoodsList
