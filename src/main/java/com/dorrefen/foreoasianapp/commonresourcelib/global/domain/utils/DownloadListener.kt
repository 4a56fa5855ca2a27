package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.utils

/**
 * Every callback does nothing by default, so a subclass overrides only the events it needs.
 */
open class DownloadListener {

    /**
     * Conveys to the client side that the file download has started.
     */
    open fun onDownloadStart() {

    }

    /**
     * Sends the download progress.
     * @param progress progress value
     */
    open fun onDownloadProgress(progress: Int) {
    }

    /**
     * Indicates that file download has ended in success.
     * @param filePath path of downloaded file.
     */
    open fun onDownloadCompleted(filePath: String) {
    }

    /**
     * Indicates that file download has ended in error.
     * @param msg error message
     */
    open fun onDownloadError(msg: String) {
    }

    /**
     * Indicates that file download has been canceled.
     */
    open fun onDownloadCanceled() {
    }
}
