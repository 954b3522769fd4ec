package com.lorrarex.shiquyingyu.bean.cat

/** The opening system message of a chat round: whether to offer books, the dialog type and the book. */
class AiChatSystemMessageInfo(
    var showArticleSelect: Boolean = false,
    var dialogType: Int = 0,
    var hdAiArticleInfoDTO: AiArticleInfo? = null,
)
