/*
 * Holds a user's story quota state as Gson-parsed, Serializable data: VIP and vocabulary flags,
 * quota count and play count.
 */
package com.lorrarex.shiquyingyu.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class FunStoryQuota(
    @SerializedName("isVip")
    val isVip: Boolean,
    @SerializedName("isVocabularyAbove300")
    val isVocabularyAbove300: Boolean,
    @SerializedName("quotaCount")
    val quotaCount: Int,
    @SerializedName("userId")
    val userId: Int,
    /*看视频统计次数*/
    val playCount: Int
): Serializable
