package com.lorrarex.shiquyingyu.bean

/** An option of a registration question; the label may hold a title and a subtitle split by a separator. */
class RegisterQuestionMultiSelectOptionVo(var label: String = "")
