/*
 * Serializable pair of a group name and its encryptID.
 */
package com.lorrarex.shiquyingyu.bean

import java.io.Serializable

data class InnerSelectGroup(val groupName: String, val encryptID: String) : Serializable
