/*
 * Holds one invite record parsed from JSON, with each property bound by @SerializedName to a key
 * of the same name. Reward and advancement flags are kept as Int values, and times as raw strings.
 * The only behaviour is getStatusImage, which picks an icon from the server's status text.
 */
package com.lorrarex.shiquyingyu.bean

import android.content.Context
import android.graphics.drawable.Drawable
import com.google.gson.annotations.SerializedName
import com.lorrarex.shiquyingyu.R

/**
 * Every property is a non-null type with no default, so the constructor needs all eighteen values.
 * Status-like fields such as status, isAdvanced and the reward flags are plain Int codes, not
 * Booleans.
 */
data class InviteRecord(
    // 关联的营销活动ID
    @SerializedName("activityId")
    val activityId: Int,
    // 是否已支付中级奖励
    @SerializedName("advancedRewardGiven")
    val advancedRewardGiven: Int,
    // 支付中级奖励时间
    @SerializedName("advancedRewardTime")
    val advancedRewardTime: String,
    // 是否已支付基础奖励
    @SerializedName("baseRewardGiven")
    val baseRewardGiven: Int,
    // 支付基础奖励时间
    @SerializedName("baseRewardTime")
    val baseRewardTime: String,
    // 关联商品ID
    @SerializedName("goodsId")
    val goodsId: Int,
    // 该好友购买的商品名称
    @SerializedName("goodsName")
    val goodsName: String,
    // 邀请记录ID
    @SerializedName("id")
    val id: Int,
    // 邀请状态文本
    @SerializedName("inviteStatusText")
    val inviteStatusText: String,
    // 被邀请用户头像
    @SerializedName("inviteeHeadUrl")
    val inviteeHeadUrl: String,
    // 被邀请用户ID
    @SerializedName("inviteeId")
    val inviteeId: Int,
    // 被邀请用户手机号
    @SerializedName("inviteePhone")
    val inviteePhone: String,
    // 邀请人ID
    @SerializedName("inviterId")
    val inviterId: Int,
    // 是否已进阶
    @SerializedName("isAdvanced")
    val isAdvanced: Int,
    // 长期课程订单号
    @SerializedName("longTermOrderNo")
    val longTermOrderNo: String,
    // 长期课程订单支付时间
    @SerializedName("longTermOrderTime")
    val longTermOrderTime: String,
    // 该好友的主订单号
    @SerializedName("orderNo")
    val orderNo: String,
    // 状态
    @SerializedName("status")
    val status: Int
) {
    /**
     * Looks up the icon by an exact match on inviteStatusText. Short-term and long-term states of
     * the same language share an icon for buying, for finished reading and for refunds. Any other
     * text, including a small change in wording, gives null, so callers must handle a missing
     * image.
     */
    fun getStatusImage(context: Context): Drawable? {
        // For example, "已购中文长期" and "已购中文短期" both give ic_user_subscribed_chinese. "英语长期已退费" and
        // "英语短期已退费" both give ic_user_refunded_english.
        return when (inviteStatusText) {
            "完成注册" -> context.getDrawable(R.drawable.ic_user_registered)
            "已购中文短期" -> context.getDrawable(R.drawable.ic_user_subscribed_chinese)
            "中文短期完成阅读" -> context.getDrawable(R.drawable.ic_user_finished_read_chinese)
            "已购中文长期" -> context.getDrawable(R.drawable.ic_user_subscribed_chinese)
            "中文长期已退费" -> context.getDrawable(R.drawable.ic_user_refunded_chinese)
            "已购英语短期" -> context.getDrawable(R.drawable.ic_user_subscribed_english)
            "英语短期完成阅读" -> context.getDrawable(R.drawable.ic_user_finished_read_english)
            "已购英语长期" -> context.getDrawable(R.drawable.ic_user_subscribed_english)
            "英语长期已退费" -> context.getDrawable(R.drawable.ic_user_refunded_english)
            "英语短期已退费" -> context.getDrawable(R.drawable.ic_user_refunded_english)
            "中文短期已退费" -> context.getDrawable(R.drawable.ic_user_refunded_chinese)
            "中文长期完成阅读" -> context.getDrawable(R.drawable.ic_user_finished_read_chinese)
            "英语长期完成阅读" -> context.getDrawable(R.drawable.ic_user_finished_read_english)
            else -> null
        }
    }
}
