package com.lorrarex.shiquyingyu.bean.cat

/** The picture book an AI chat is about. */
class AiArticleInfo(
    var cover: String? = null,
    var starCount: Float = 0f,
    var title: String? = null,
)
