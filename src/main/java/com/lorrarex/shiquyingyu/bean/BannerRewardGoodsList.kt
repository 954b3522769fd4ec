/*
 * Empty marker interface that data classes such as ActivityPrizeDetail implement to share one
 * type.
 */
package com.lorrarex.shiquyingyu.bean

interface BannerRewardGoodsList{

}
