package com.lorrarex.shiquyingyu.bean

/** The progress showcase of the landing page; nothing reads its content. */
class ProgressShowcase
