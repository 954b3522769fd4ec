/*
 * Stand-in for azhon AppUpdate (com.azhon.appupdate), written for this project: it is not served by Maven Central.
 * Told which button of the update dialog was tapped: UPGRADE or CANCEL.
 */
package com.azhon.appupdate.listener

interface OnButtonClickListener {
    companion object {
        const val UPGRADE = 0
        const val CANCEL = 1
    }

    fun onButtonClick(id: Int)
}
