/*
 * Mutable holder for one playable item; only url must be given, other fields default.
 */
package com.lorrarex.shiquyingyu.bean

class PlayData(
    var url: String?,
    var cover: String? = "",
    var title: String? = "",
    var isReport:Boolean=false,
    var word: String? = "",
    var aid:String?="",
    var lyrics:String?="",
)
