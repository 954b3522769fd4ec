package com.lorrarex.shiquyingyu.bean

/** A question of the registration survey (registerQuestion/list); nothing reads its content. */
class RegisterQuestionMultiSelectVo
