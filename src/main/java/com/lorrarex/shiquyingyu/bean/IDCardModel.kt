/*
 * Serializable pair of a nullable ID card number and name.
 */
package com.lorrarex.shiquyingyu.bean

import java.io.Serializable

data class IDCardModel(val idCard: String?, val name: String?) : Serializable
