/*
 * One behaviour log record: the user, type codes with optional names, coin and score changes, and
 * two date strings.
 */
package com.lorrarex.shiquyingyu.bean

data class CatBehavelogDTO(
    val userId: Int,
    val behaveType: Int,
    val detailType: Int,
    val detailTypeName: String?,
    val coinsChanges: Int,
    val scoreChanges: Int,
    val behaveDate: String,
    val createtime: String,
    val behaveTypeName: String,
)
