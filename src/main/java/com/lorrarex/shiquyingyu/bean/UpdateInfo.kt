/*
 * Immutable holder of app update metadata: version and platform details, update text,
 * update-prompt flags and the download URL.
 */
package com.lorrarex.shiquyingyu.bean

class UpdateInfo(
    val id: Int,
    val appVersion: String,
    val platform: String,
    val brand: String,
    val minSystemVersion: String,
    val maxSystemVersion: String,
    val updateInfo: String,
    val alertUpdate: Int,
    val redPointUpdate: Int,
    val forceUpdate: Int,
    val minAppVersion: Int,
    val updateAppUrl: String,
    val versionCode: Int
)
