package com.lorrarex.shiquyingyu.bean

/** A recent purchase of EveryoneIsBuyingSection; nothing reads its content. */
class RecentPurchase
