/*
 * Holds an icon id, a description and two integer amounts, with data-class equality and copy.
 */
package com.lorrarex.shiquyingyu.dialog

data class PetActionInfo(
    val icon: Int,
    val desc: String,
    val increaseTime: Int,
    val decreaseCoin: Int
)
