/*
 * Models a landing page as nested sections and image strings, each nullable and defaulting to
 * null.
 */
package com.lorrarex.shiquyingyu.bean

/**
 * With every parameter defaulted, an empty instance is valid, so each section must be
 * null-checked.
 */
data class LandingPageDetailBean(
    val goodsId: String? = null,
    val topSection: TopSection? = null,
    val middleImage: String? = null,
    val secondBuySection: BuySection? = null,
    val thirdSectionImage: String? = null,
    val progressShowcase: ProgressShowcase? = null,
    val everyoneIsBuyingSection: EveryoneIsBuyingSection? = null,
    val faqList: List<FAQItem>? = null,
    val bottomBuySection: BottomBuySection? = null,
    val bottomImage: String? = null
)
