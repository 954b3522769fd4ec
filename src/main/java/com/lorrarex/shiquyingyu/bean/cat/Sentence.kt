/*
 * A text segment with its begin and end times and a channel id, read from snake_case JSON keys by
 * Gson.
 */
package com.lorrarex.shiquyingyu.bean.cat

import com.google.gson.annotations.SerializedName

data class Sentence(
    val text: String?,
    @SerializedName("begin_time") val beginTime: Int,
    @SerializedName("end_time") val endTime: Int,
    @SerializedName("channel_id") val channelId: Int
)
