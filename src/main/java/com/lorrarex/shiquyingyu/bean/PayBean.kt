package com.lorrarex.shiquyingyu.bean

/** The teacher to add after a payment; paySuccess is set by the caller from the pay result. */
class PayBean(
    var qrCode: String? = null,
    var customerLink: String? = null,
    var paySuccess: Boolean = false,
) {
    fun isPaySuccess() = paySuccess
}
