/*
 * Display state for one register-question option: the source option, its selection and disabled
 * flags, and its titles.
 */
package com.lorrarex.shiquyingyu.adapter

import com.lorrarex.shiquyingyu.bean.RegisterQuestionMultiSelectOptionVo

data class RegisterQuestionOptionItem(
    val option: RegisterQuestionMultiSelectOptionVo,
    val selected: Boolean,
    val disabled: Boolean,
    val mainTitle: String,
    val subTitle: String?,
)
