package com.lorrarex.shiquyingyu.bean

/** The text of the dialog that asks the user to stay on the purchase page. */
class RetentionRichTextBean(var retentionRichText: String? = null)
