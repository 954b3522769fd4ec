package com.lorrarex.shiquyingyu.bean

/** An answer whose data is a number (the id of an uploaded recording). */
class Result(msg: String, code: Int, data: Int?) : BaseResponse<Int>(msg, code, data)
