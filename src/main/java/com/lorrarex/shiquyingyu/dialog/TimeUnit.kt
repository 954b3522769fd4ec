/*
 * Five named interval choices, including NONE; no durations are attached.
 */
package com.lorrarex.shiquyingyu.dialog

enum class TimeUnit {
    FIVE_MIN,FIFTEEN_MIN,THIRTY_MIN,ONE_HOUR,NONE
}
