/*
 * Serializable set of three Int thresholds: reader, readingStar and readingKing.
 */
package com.lorrarex.shiquyingyu.bean

import java.io.Serializable

data class MedalTimeStandard(val reader: Int, val readingStar: Int, val readingKing: Int) : Serializable
