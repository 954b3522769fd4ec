/*
 * Stand-in for azhon AppUpdate (com.azhon.appupdate), written for this project: it is not served by Maven Central.
 * Whether the device has a tablet-sized screen (screen layout size large or bigger).
 */
package com.azhon.appupdate.util

import android.content.Context
import android.content.res.Configuration

fun Context.isPad(): Boolean =
    (resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >=
        Configuration.SCREENLAYOUT_SIZE_LARGE
