/*
 * Holds optional header and bottom images, recent purchases and today's purchase count, each
 * defaulting to null.
 */
package com.lorrarex.shiquyingyu.bean

data class EveryoneIsBuyingSection(
        val bottomImage: String? = null,
        val headerImage: String? = null,
        val recentPurchaseList: List<RecentPurchase>? = null,
        val todayPurchaseCount: Long? = null,
)
