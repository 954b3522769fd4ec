/*
 * Serializable category entry with an integer id, an integer sort value and a type string.
 */
package com.lorrarex.shiquyingyu.bean

import java.io.Serializable

data class FunStoriesCategoryInfo(
    val id: Int,
    val sort: Int,
    val type: String
) : Serializable
