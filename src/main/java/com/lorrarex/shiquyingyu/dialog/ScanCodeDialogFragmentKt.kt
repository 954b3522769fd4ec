/*
 * Holds a private argument key for the scan-code dialog fragment.
 */
@file:JvmName("ScanCodeDialogFragmentKt")

package com.lorrarex.shiquyingyu.dialog

private const val ARG_QR_CODE_URL = "arg_qr_code_url"
