/*
 * Reduces download events to one boolean. Completion reports true, and cancellation or an error
 * reports false, each after the base DownloadListener handling has run.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases

import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.utils.DownloadListener

class VerifyOsFileDownloadListener(private val finishCallback: (Boolean) -> Unit) : DownloadListener() {


    override fun onDownloadCompleted(filePath: String) {
        super.onDownloadCompleted(filePath)
        finishCallback(true)
    }

    override fun onDownloadCanceled() {
        super.onDownloadCanceled()
        finishCallback(false)
    }

    override fun onDownloadError(msg: String) {
        super.onDownloadError(msg)
        finishCallback(false)
    }


}
