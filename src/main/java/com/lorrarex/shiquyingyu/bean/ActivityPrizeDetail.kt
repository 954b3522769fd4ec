/*
 * Carries a list of activity prizes as one kind of BannerRewardGoodsList.
 */
package com.lorrarex.shiquyingyu.bean

import com.google.gson.annotations.SerializedName

data class ActivityPrizeDetail(
        @SerializedName("activityPrizeList")
        val activityPrizeList: List<InviteActivityDetail.ActivityPrize>
):BannerRewardGoodsList
