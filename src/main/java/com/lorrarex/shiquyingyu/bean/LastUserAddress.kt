package com.lorrarex.shiquyingyu.bean

/** The address the user gave last for a prize (promotion/userLastUseAddress), to fill in the next one. */
class LastUserAddress(
    var receiverName: String? = null,
    var receiverPhone: String? = null,
    var receiverAddress: String? = null,
)
