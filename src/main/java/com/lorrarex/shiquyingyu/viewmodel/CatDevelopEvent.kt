/*
 * Closed set of events: five argument-free singleton signals, plus an Error case carrying an
 * optional message and cause.
 */
package com.lorrarex.shiquyingyu.viewmodel

sealed class CatDevelopEvent {
    object CoinNoEnough : CatDevelopEvent()
    object ShowerWarn : CatDevelopEvent()
    object FeedWarn : CatDevelopEvent()
    object Shower : CatDevelopEvent()
    object Eat : CatDevelopEvent()
    data class Error(val message: String? = "", val e: Throwable? = null) : CatDevelopEvent()

}
