/*
 * Stand-in for azhon AppUpdate (com.azhon.appupdate), written for this project: it is not served by Maven Central.
 * View visibility shorthands.
 */
package com.azhon.appupdate.ext

import android.view.View

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}
