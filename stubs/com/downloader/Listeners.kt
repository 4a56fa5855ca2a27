// Stand-in for PRDownloader (not served): the download states and the callbacks of a request.
package com.downloader

enum class Status { QUEUED, RUNNING, PAUSED, COMPLETED, CANCELLED, FAILED, UNKNOWN }

class Progress(val currentBytes: Long, val totalBytes: Long)

class Error(val serverErrorMessage: String?, val responseCode: Int)

interface OnDownloadListener {
    fun onDownloadComplete()
    fun onError(error: Error?)
}

fun interface OnStartOrResumeListener {
    fun onStartOrResume()
}

fun interface OnPauseListener {
    fun onPause()
}

fun interface OnCancelListener {
    fun onCancel()
}

fun interface OnProgressListener {
    fun onProgress(progress: Progress)
}
