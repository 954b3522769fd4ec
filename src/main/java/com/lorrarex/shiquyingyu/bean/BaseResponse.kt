/*
 * Generic response wrapper holding a message, a status code and nullable data of type T.
 */
package com.lorrarex.shiquyingyu.bean

open class BaseResponse<T>(
    val msg: String,
    val code: Int,
    val data : T?
) {
    /**
     * Success depends only on the code being exactly zero, so data can still be null.
     */
    fun isSuccess() : Boolean = code == 0
}
