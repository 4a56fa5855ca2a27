/*
 * Downloads a URL into a given file through PRDownloader on the IO dispatcher, and passes
 * progress, cancel, completion and error events to an optional DownloadListener. downloadFile
 * builds and starts the request and returns the id from start. isDownloading takes that id back
 * and asks PRDownloader whether its status is RUNNING, so callers keep the id between the two
 * calls.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.data.content

import android.util.Log
import com.downloader.Error
import com.downloader.OnDownloadListener
import com.downloader.PRDownloader
import com.downloader.Status
import com.downloader.request.DownloadRequest
import com.dorrefen.common.utils.getDirName
import com.dorrefen.foreoasianapp.commonresourcelib.data.ExecutionDispatchers
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.utils.DownloadListener
import com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.repository.ContentRepository
import java.io.File
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.withContext

class DefaultContentRepository @Inject constructor(
    @Named("Common") private val dispatchers: ExecutionDispatchers
) : ContentRepository {

    /**
     * Holds the most recently built request; each downloadFile call overwrites it, so with
     * overlapping downloads it refers only to the latest one.
     */
    private var downloadRequest: DownloadRequest? = null

    /**
     * A null id, as when no download was started, gives false without asking PRDownloader.
     */
    override fun isDownloading(downloadId: Int?)
        = downloadId != null && PRDownloader.getStatus(downloadId) == Status.RUNNING

    override suspend fun downloadFile(
        downloadUrl: String,
        destinationFile: File,
        downloadListener: DownloadListener?
    ) = withContext(dispatchers.io) {

        // The directory and file name both come from destinationFile, so the download lands at
        // exactly that path.
        val request = PRDownloader.download(
            downloadUrl,
            destinationFile.getDirName(),
            destinationFile.name
        ).apply {
            // For .json targets, asks the server for an unencoded (not compressed) body; other
            // files keep the library's default headers.
            if(destinationFile.name.endsWith(".json")) {
                setHeader("Accept-Encoding","identity");
            }
        }.build().also { downloadRequest = it }

        request.setOnProgressListener { progress ->
            // An unknown or zero totalBytes reports nothing.
            if (progress.totalBytes <= 0) return@setOnProgressListener
            val progressF: Float = (progress.currentBytes * 100.0f) / progress.totalBytes
            // Truncates toward zero: 1023 of 2048 bytes gives 49.95, reported as 49.
            val progressE: Int = progressF.toInt()
            downloadListener?.onDownloadProgress(progressE)
        }

        request.setOnCancelListener {
            downloadListener?.onDownloadCanceled()
        }

        // start queues the download and returns its id at once, so this function returns before
        // the file is complete and the listeners fire later.
        return@withContext request.start(object : OnDownloadListener {
            override fun onDownloadComplete() {
                downloadListener?.onDownloadCompleted(destinationFile.path)
            }

            override fun onError(error: Error?) {
                // A null error and a missing server message both reach the listener as an empty
                // string.
                downloadListener?.onDownloadError(error?.serverErrorMessage ?: "")
            }
        })
    }

    /**
     * Logs only non-null messages, tagged with this class's qualified name.
     */
    private fun logDebug(message: String?) {
        message?.let {
            Log.d(DefaultContentRepository::class.qualifiedName, it)
        }
    }
}
