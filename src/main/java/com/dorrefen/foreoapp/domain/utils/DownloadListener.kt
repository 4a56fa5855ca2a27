/*
 * Download callback base with empty open hooks, so subclasses override only the events they need.
 */
package com.dorrefen.foreoapp.domain.utils

open class DownloadListener {

    open fun onDownloadCanceled() {}

    open fun onDownloadCompleted(filePath: String) {}

    open fun onDownloadError(msg: String) {}

    open fun onDownloadStart() {}

    open fun onDownloadProgress(progress: Int) {}
}
