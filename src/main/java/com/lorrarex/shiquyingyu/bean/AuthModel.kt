/*
 * Immutable value pairing an integer auth type with an integer user id.
 */
package com.lorrarex.shiquyingyu.bean

data class AuthModel(
    val authType: Int,
    val userId : Int
)
