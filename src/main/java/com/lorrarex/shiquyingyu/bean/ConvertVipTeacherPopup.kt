/*
 * Popup data: an integer popup flag plus nullable teacher name, QR code, poster URL and
 * hours-to-start fields.
 */
package com.lorrarex.shiquyingyu.bean

data class ConvertVipTeacherPopup(
    val isPopup: Int,
    val teacherName: String?,
    val qrCode: String?,
    val qrCodeSquare: String?,
    val smallPostUrl: String?,
    val hoursToStart: Int?
)
