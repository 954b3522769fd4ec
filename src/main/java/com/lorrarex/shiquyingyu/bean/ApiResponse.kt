/*
 * Holds a response with a nullable code and message, and its data kept as a raw string.
 */
package com.lorrarex.shiquyingyu.bean

data class ApiResponse(
    val code: Int? = null,
    val msg: String? = null,
    val data: String? = null,
)
