// Stand-in for PRDownloader (not served): fetches a URL into a file on a background thread, reporting on the main thread.
package com.downloader

import android.content.Context
import com.downloader.request.DownloadRequest
import com.downloader.request.DownloadRequestBuilder
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors

object PRDownloader {

    internal var config: PRDownloaderConfig = PRDownloaderConfig.newBuilder().build()
    internal val requests = ConcurrentHashMap<Int, DownloadRequest>()
    internal val executor = Executors.newFixedThreadPool(3)

    @JvmStatic
    fun initialize(context: Context, config: PRDownloaderConfig) {
        this.config = config
    }

    @JvmStatic
    fun download(url: String, dirPath: String, fileName: String): DownloadRequestBuilder =
        DownloadRequestBuilder(url, dirPath, fileName)

    /** A request that is not queued or running (finished, failed, cancelled or never started) is UNKNOWN. */
    @JvmStatic
    fun getStatus(downloadId: Int): Status = requests[downloadId]?.status ?: Status.UNKNOWN

    @JvmStatic
    fun cancelAll() {
        requests.values.forEach { it.cancel() }
    }
}
