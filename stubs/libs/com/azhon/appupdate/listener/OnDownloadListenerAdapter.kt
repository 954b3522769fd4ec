/*
 * Stand-in for azhon AppUpdate (com.azhon.appupdate), written for this project: it is not served by Maven Central.
 * An OnDownloadListener whose callbacks do nothing, for overriding only the ones needed.
 */
package com.azhon.appupdate.listener

import java.io.File

abstract class OnDownloadListenerAdapter : OnDownloadListener {
    override fun start() {}

    override fun downloading(max: Int, progress: Int) {}

    override fun done(apk: File) {}

    override fun cancel() {}

    override fun error(e: Throwable) {}
}
