/*
 * Hooks that ReadAchievementDialog calls with its readMedal: once after showing, and once before
 * closing.
 */
package com.lorrarex.shiquyingyu.dialog

interface ReadAchievementDialogCallback {
    fun onDialogStart(dialog: ReadAchievementDialog, readMedal: Int)

    fun onDialogDismiss(dialog: ReadAchievementDialog, readMedal: Int)
}
