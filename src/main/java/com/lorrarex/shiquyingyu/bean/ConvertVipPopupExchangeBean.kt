/*
 * Two flags, for an exchange button and an exchange popup, kept Serializable.
 */
package com.lorrarex.shiquyingyu.bean

import java.io.Serializable

data class ConvertVipPopupExchangeBean(
    val exchangeButton: Boolean,
    val exchangePopup: Boolean,
) : Serializable
