/*
 * Holds one story parsed by Gson: its cover, title, video URL and timed popup nodes. Both classes
 * are Serializable, so instances can go through Java serialization whole.
 */
package com.lorrarex.shiquyingyu.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class FunStoriesInfo(
    @SerializedName("coverImage")
    val coverImage: String,
    @SerializedName("popupNodes")
    var popupNodes: List<PopupNodes>?,
    @SerializedName("storyId")
    val storyId: Long,
    @SerializedName("title")
    val title: String,
    @SerializedName("videoUrl")
    var videoUrl: String,
    var interactionType:Int,//交互方式
    val videoDuration:Int,//时长
    val isWatched:Int,//是否已经看过
    val isLocked:Int,//是否解锁
): Serializable{
    /**
     * One popup inside a story, carrying its audio, text and time.
     */
    data class PopupNodes(
        @SerializedName("audio")
        val audio: String,
        @SerializedName("text")
        val text: String,
        @SerializedName("time")
        val time: Int,
        val isRecord:Int,//是否录音
    ): Serializable
}
