/*
 * Holds VIP status and today's check-in flag, both defaulting to false.
 */
package com.lorrarex.shiquyingyu.bean

data class YearVipDTO(
    val isVip: Boolean = false,
    val didTodayCheckIn: Boolean = false,
)
