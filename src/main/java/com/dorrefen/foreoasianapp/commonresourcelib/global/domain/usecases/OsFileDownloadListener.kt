/*
 * Turns download outcomes into a single boolean callback: true after a completed download, false
 * after a cancel or an error. Each one calls the base handler first.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases

import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.utils.DownloadListener

class OsFileDownloadListener(val finishCallback: (Boolean) -> Unit) : DownloadListener() {
    override fun onDownloadCompleted(filePath: String) {
        super.onDownloadCompleted(filePath)
        finishCallback.invoke(true)
    }

    override fun onDownloadCanceled() {
        super.onDownloadCanceled()
        finishCallback.invoke(false)
    }

    override fun onDownloadError(msg: String) {
        super.onDownloadError(msg)
        finishCallback.invoke(false)
    }
}
