package com.lorrarex.shiquyingyu.view

/**
 * 对应星期 签到状态
 */
data class WeekCheckInData(
    val week: String,
    var state: Int,
    val point: Int = 10,
    var isToday: Boolean = false
) {
}
