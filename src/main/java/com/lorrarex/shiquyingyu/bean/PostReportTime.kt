/*
 * Serializable record of one story reading: duration, datetime and audio URLs.
 */
package com.lorrarex.shiquyingyu.bean

import java.io.Serializable

data class PostReportTime(
    val storyId: Long,
    val audioUrl: List<String>,
    val readDuration: Int,
    val readDatetime: String
):Serializable
