package com.lorrarex.shiquyingyu.bean

/** The top section of the landing page has the same fields as BuySection. */
typealias TopSection = BuySection
