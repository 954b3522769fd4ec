/*
 * Holds one invite-bonus record read from JSON by Gson, with each property bound to the JSON key
 * of the same name through @SerializedName.
 */
package com.lorrarex.shiquyingyu.bean

import com.google.gson.annotations.SerializedName

/**
 * Every property is required by the constructor and has no default, unlike the other beans;
 * isFirstInvite, status and bonusType are stored as plain Int codes.
 */
data class InviteBonus(

    @SerializedName("activityId") val activityId: Int,

    @SerializedName("actualAmount") val actualAmount: Double,

    @SerializedName("arrivalTime") val arrivalTime: String,

    @SerializedName("bonusAmount") val bonusAmount: Double,

    @SerializedName("bonusType") val bonusType: Int,

    @SerializedName("expectedArrivalDate") val expectedArrivalDate: String,

    @SerializedName("id") val id: Int,

    @SerializedName("invalidReason") val invalidReason: String,

    @SerializedName("inviteRecordId") val inviteRecordId: Int,

    @SerializedName("isFirstInvite") val isFirstInvite: Int,

    @SerializedName("status") val status: Int,

    @SerializedName("userId") val userId: Int
)
