/*
 * Callback for PolicyDialog, invoked after agreeing dismisses it.
 */
package com.lorrarex.shiquyingyu.dialog

interface PolicyDialogEvent {
    /**
     * 点击同意按钮
     */
    fun onClickAgree()
}
