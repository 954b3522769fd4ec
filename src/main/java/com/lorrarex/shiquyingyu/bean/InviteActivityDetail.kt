/*
 * Holds the invite-friends activity detail as Gson deserializes it: activity fields, a list of
 * physical prizes (ActivityPrize) and a list of poster reward goods (PosterRewardGoods). Yes/no
 * flags such as isFirstInviteEnabled and isShortTerm are Int values, not Boolean, so callers
 * compare them to numbers. The only logic is isFirstInviteAndEnabled, which combines two of the
 * top-level fields. The nested classes are plain nested classes, not inner ones, so Gson and
 * callers can build them without an outer instance.
 */
package com.lorrarex.shiquyingyu.bean

import com.google.gson.annotations.SerializedName

/**
 * 邀请好友详情
 */
data class InviteActivityDetail(
    /**
     * 活动名称
     */
    @SerializedName("activityName")
    val activityName: String,
    /**
     * 实物奖励列表
     */
    @SerializedName("activityPrizeList")
    val activityPrizeList: List<ActivityPrize>,
    /**
     * 结束时间
     */
    @SerializedName("endTime")
    val endTime: String,
    /**
     * 首次邀请奖励倍数
     */
    @SerializedName("firstInviteBonusMultiple")
    val firstInviteBonusMultiple: Int,
    /**
     * 是否启用首次邀请奖励
     */
    @SerializedName("isFirstInviteEnabled")
    val isFirstInviteEnabled: Int,
    @SerializedName("id")
    val id: Int,
    /**
     * ipad端活动图片
     */
    @SerializedName("ipadActivityImage")
    val ipadActivityImage: String,
    /**
     * ipad端规则图片
     */
    @SerializedName("ipadRuleImage")
    val ipadRuleImage: String,
    /**
     * 手机端活动图片
     */
    @SerializedName("mobileActivityImage")
    val mobileActivityImage: String,
    /**
     * 海报奖励商品列表
     */
    @SerializedName("posterRewardGoodsList")
    val posterRewardGoodsList: List<PosterRewardGoods>,
    /**
     * 规则图片
     */
    @SerializedName("ruleImage")
    val ruleImage: String,
    /**
     * 开始时间
     */
    @SerializedName("startTime")
    val startTime: String,
    /**
     * 活动状态
     */
    @SerializedName("status")
    val status: Int,
    /**
     * 总邀请奖励金额
     */
    @SerializedName("totalBonusAmount")
    val totalBonusAmount: Double,
    /**
     * 成功邀请用户数量
     */
    @SerializedName("totalInviteCount")
    val totalInviteCount: Int,
    /**
     * 总领取实物奖励数
     */
    @SerializedName("totalPrizeClaimed")
    val totalPrizeClaimed: Int,
) {
    /**
     * 首次邀请奖励倍数大于1且已启用
     */
    fun isFirstInviteAndEnabled(): Boolean {
        // Both checks must pass. For example, multiple 2 with enabled 1 gives true. Multiple 1
        // with enabled 1 gives false, because a multiple of 1 adds nothing. Multiple 3 with
        // enabled 0 also gives false. The flag is compared to exactly 1, so any other value counts
        // as off.
        return firstInviteBonusMultiple > 1 && isFirstInviteEnabled == 1
    }
    /**
     * Holds one poster reward entry, with an amount, an image and a member goods id for each of
     * three roles: advanced member, invitee and inviter. It carries its own
     * firstInviteBonusMultiple, separate from the activity-level one, and isFirstInviteAndEnabled
     * does not read it. None of its parameters has a default, so the class has no no-arg
     * constructor.
     */
    data class PosterRewardGoods(
        /**
         * 高级会员邀请奖励
         */
        @SerializedName("advancedBonusAmount")
        val advancedBonusAmount: Double,
        /**
         * 高级会员邀请奖励图片
         */
        @SerializedName("advancedBonusImage")
        val advancedBonusImage: String,
        /**
         * 高级会员产品id
         */
        @SerializedName("advancedMemberGoodsId")
        val advancedMemberGoodsId: Int,
        /**
         * 高级会员邀请图片
         */
        @SerializedName("advancedMemberImage")
        val advancedMemberImage: String,
        /**
         * 首次邀请奖励图片
         */
        @SerializedName("firstInviteBonusImage")
        val firstInviteBonusImage: String,
        /**
         * 首次邀请奖励倍数
         */
        @SerializedName("firstInviteBonusMultiple")
        val firstInviteBonusMultiple: Int,
        /**
         * 产品id
         */
        @SerializedName("goodsId")
        val goodsId: Int,
        @SerializedName("id")
        val id: Int,
        /**
         * 被邀请人会员邀请奖励
         */
        @SerializedName("inviteeBonusAmount")
        val inviteeBonusAmount: Double,
        /**
         * 被邀请人会员邀请奖励图片
         */
        @SerializedName("inviteeBonusImage")
        val inviteeBonusImage: String,
        /**
         * 被邀请人会员产品id
         */
        @SerializedName("inviteeMemberGoodsId")
        val inviteeMemberGoodsId: Int,
        /**
         * 被邀请人会员邀请图片
         */
        @SerializedName("inviteeMemberImage")
        val inviteeMemberImage: String,
        /**
         * 邀请人会员邀请奖励
         */
        @SerializedName("inviterBonusAmount")
        val inviterBonusAmount: Double,
        /**
         * 邀请人会员邀请奖励图片
         */
        @SerializedName("inviterBonusImage")
        val inviterBonusImage: String,
        /**
         * 邀请人会员产品id
         */
        @SerializedName("inviterMemberGoodsId")
        val inviterMemberGoodsId: Int,
        /**
         * 邀请人会员邀请图片
         */
        @SerializedName("inviterMemberImage")
        val inviterMemberImage: String,
        /**
         * 是否短期会员
         */
        @SerializedName("isShortTerm")
        val isShortTerm: Int,
        /**
         * 海报图片
         */
        @SerializedName("posterImage")
        val posterImage: String,
        /**
         * 立即购买的跳转链接
         */
        @SerializedName("buyLink")
        val buyLink: String,
    )

    data class ActivityPrize(
        /**
         * 活动id
         */
        @SerializedName("activityId")
        val activityId: Int = 0,
        /**
         * 邀请人数
         */
        @SerializedName("inviteCount")
        val inviteCount: Int = 0,
        /**
         * 奖品Id
         */
        @SerializedName("prizeId")
        val prizeId: Int = 0,
        /**
         * 奖品图片
         */
        @SerializedName("prizeImg")
        val prizeImg: String = "",
        /**
         * 奖品标题
         */
        @SerializedName("prizeTitle")
        val prizeTitle: String = "",
        /**
         * 奖励状态
         */
        @SerializedName("state")
        val state: Int = 0,
        /**
         * 剩余数量
         */
        @SerializedName("stockCount")
        val stockCount: Int = 0,
        /**
         * 是否没有变化
         */
        val isNoChange: Boolean = false
    )
}
