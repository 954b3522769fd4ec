/*
 * Holds one pending award record, with its prize, status and dates, mapped from JSON by fastjson
 * field names and passed between Android components as a Parcelable. Writing to a Parcel and the
 * Parcel constructor must handle the twelve fields in the same order, ints and strings alike, or
 * values land in the wrong fields.
 */
package com.lorrarex.shiquyingyu.bean

import android.os.Parcel
import android.os.Parcelable

import com.alibaba.fastjson.annotation.JSONField

/**
 * Each JSONField name matches its property name, so renaming a Kotlin property leaves the JSON key
 * unchanged.
 */
data class AwardPending(@JSONField(name = "activityId")
                        val activityId: Int,
                        @JSONField(name = "activityPrizeId")
                        val activityPrizeId: Int,
                        @JSONField(name = "expectedReceiveDate")
                        val expectedReceiveDate: String,
                        @JSONField(name = "failReason")
                        val failReason: String,
                        @JSONField(name = "id")
                        val id: Int,
                        @JSONField(name = "inviteRecordId")
                        val inviteRecordId: Int,
                        @JSONField(name = "prizeId")
                        val prizeId: Int,
                        @JSONField(name = "prizeImg")
                        val prizeImg: String,
                        @JSONField(name = "prizeName")
                        val prizeName: String,
                        @JSONField(name = "receiveTime")
                        val receiveTime: String,
                        @JSONField(name = "status")
                        val status: Int,
                        @JSONField(name = "userId")
                        val userId: Int
) : Parcelable {
    // 构造函数：所有字段取默认值
    constructor() : this(
            0,
            0,
            "",
            "",
            0,
            0,
            0,
            "",
            "",
            "",
            0,
            0
    )

    // 构造函数：从 Parcel 中读取数据
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readInt(),
            parcel.readInt()
    )

    // 实现 Parcelable 接口
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order runs from activityId to userId, and the Parcel constructor reads back in
        // exactly this sequence, so a new field must go at the same position in both.
        parcel.writeInt(activityId)
        parcel.writeInt(activityPrizeId)
        parcel.writeString(expectedReceiveDate)
        parcel.writeString(failReason)
        parcel.writeInt(id)
        parcel.writeInt(inviteRecordId)
        parcel.writeInt(prizeId)
        parcel.writeString(prizeImg)
        parcel.writeString(prizeName)
        parcel.writeString(receiveTime)
        parcel.writeInt(status)
        parcel.writeInt(userId)
    }

    // 实现 Parcelable 接口
    override fun describeContents(): Int {
        // Zero declares that the parcel holds no special objects such as file descriptors.
        return 0
    }

    // 实现 Parcelable 接口
    companion object CREATOR : Parcelable.Creator<AwardPending> {
        /**
         * This delegates to the Parcel constructor, which turns a null string read back into an
         * empty string, so a round trip yields no null fields.
         */
        override fun createFromParcel(parcel: Parcel): AwardPending {
            return AwardPending(parcel)
        }

        /**
         * This returns an array of the given size with every slot null, for the platform to fill.
         */
        override fun newArray(size: Int): Array<AwardPending?> {
            return arrayOfNulls(size)
        }
    }
}
