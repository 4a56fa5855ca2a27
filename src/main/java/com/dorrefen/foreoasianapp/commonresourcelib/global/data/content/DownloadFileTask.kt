/*
 * Starts a PRDownloader transfer of one URL into a given file and passes its progress, cancel,
 * completion and error callbacks on to an optional listener. The built request is stored on the
 * repository before any listener is attached. The caller gets back the download id returned by
 * start.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.data.content

import com.downloader.Error
import com.downloader.OnDownloadListener
import com.downloader.PRDownloader
import com.downloader.Progress
import com.dorrefen.common.utils.getDirName
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.utils.DownloadListener
import java.io.File

internal class DownloadFileTask(
    private val downloadUrl: String,
    private val destinationFile: File,
    private val repository: DefaultContentRepository,
    private val downloadListener: DownloadListener?
) {

    operator fun invoke(): Int? {
        val downloadRequest = PRDownloader.download(downloadUrl, destinationFile.getDirName(), destinationFile.name)
        if (destinationFile.name.endsWith(".json")) {
            // JSON files ask the server for an unencoded body, so the bytes written to disk are
            // the plain file.
            downloadRequest.setHeader("Accept-Encoding","identity")
        }
        // The repository holds this request from the moment it is built, before the download
        // starts.
        val request = downloadRequest.build().also { repository.downloadRequest = it }
        // The percentage is 100 * current / total, truncated to Int. For example, 512 of 2048
        // bytes reports 25. Nothing is reported while the total is 0 or less, which avoids
        // dividing by zero.
        request.setOnProgressListener { progress: Progress ->
            if (progress.totalBytes > 0) {
                downloadListener?.onDownloadProgress((100 * progress.currentBytes.toFloat() / progress.totalBytes).toInt())
            }
        }
        request.setOnCancelListener {
            downloadListener?.onDownloadCanceled()
        }
        // Returns the id from start.
        return request.start(object : OnDownloadListener {
            override fun onDownloadComplete() {
                downloadListener?.onDownloadCompleted(destinationFile.path)
            }

            override fun onError(error: Error?) {
                // A null error, or one without a server message, reaches the listener as an empty
                // string.
                downloadListener?.onDownloadError(error?.serverErrorMessage ?: "")
            }
        })
    }

}
