/*
 * Stand-in for azhon AppUpdate (com.azhon.appupdate), written for this project: it is not served by Maven Central.
 * Progress of the APK download: start, bytes so far of the total, the finished file, cancel or error.
 */
package com.azhon.appupdate.listener

import java.io.File

interface OnDownloadListener {
    fun start()

    fun downloading(max: Int, progress: Int)

    fun done(apk: File)

    fun cancel()

    fun error(e: Throwable)
}
