/*
 * Holds a certify id, a name and an integer remaining count.
 */
package com.lorrarex.shiquyingyu.bean

data class FaceApplyModel(
    val certifyId: String,
    val name: String,
    val remainingCount: Int
)
