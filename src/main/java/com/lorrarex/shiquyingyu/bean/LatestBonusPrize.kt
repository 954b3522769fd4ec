package com.lorrarex.shiquyingyu.bean

/** A recent reward of another user, shown on the invite page. */
class LatestBonusPrize(
    var headImgUrl: String? = null,
    var phone: String? = null,
    var itemName: String? = null,
)
