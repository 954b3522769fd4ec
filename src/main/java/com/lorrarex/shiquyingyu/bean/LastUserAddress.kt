package com.lorrarex.shiquyingyu.bean

/** The address the user gave last for a prize (promotion/userLastUseAddress); nothing reads its content. */
class LastUserAddress
