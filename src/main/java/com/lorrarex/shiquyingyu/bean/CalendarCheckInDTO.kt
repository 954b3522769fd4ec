/*
 * Holds a list of integer check-in values together with a single date string.
 */
package com.lorrarex.shiquyingyu.bean

data class CalendarCheckInDTO(
    val checkinData: List<Int>,
    val checkinDataDate: String
)
