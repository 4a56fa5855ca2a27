// Stand-in for PRDownloader (not served): one download, run on the downloader's threads.
package com.downloader.request

import android.os.Handler
import android.os.Looper
import com.downloader.Error
import com.downloader.OnCancelListener
import com.downloader.OnDownloadListener
import com.downloader.OnPauseListener
import com.downloader.OnProgressListener
import com.downloader.OnStartOrResumeListener
import com.downloader.PRDownloader
import com.downloader.Progress
import com.downloader.Status
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Future

class DownloadRequest internal constructor(
    val url: String,
    val dirPath: String,
    val fileName: String,
    private val headers: Map<String, String>,
) {
    /** The same URL and target file give the same id, so a stored id finds a download still in progress. */
    val downloadId: Int = (url + File.separator + dirPath + File.separator + fileName).hashCode()

    @Volatile
    var status: Status = Status.UNKNOWN
        internal set

    private val mainHandler = Handler(Looper.getMainLooper())
    private var future: Future<*>? = null
    private var onStartOrResumeListener: OnStartOrResumeListener? = null
    private var onPauseListener: OnPauseListener? = null
    private var onCancelListener: OnCancelListener? = null
    private var onProgressListener: OnProgressListener? = null

    fun setOnStartOrResumeListener(listener: OnStartOrResumeListener) = apply { onStartOrResumeListener = listener }
    /**
     * PRDownloader can pause and resume a download, but this stub has no pause, so the pause
     * listener is kept and never called.
     */
    fun setOnPauseListener(listener: OnPauseListener) = apply { onPauseListener = listener }
    fun setOnCancelListener(listener: OnCancelListener) = apply { onCancelListener = listener }
    fun setOnProgressListener(listener: OnProgressListener) = apply { onProgressListener = listener }

    fun start(listener: OnDownloadListener): Int {
        status = Status.QUEUED
        PRDownloader.requests[downloadId] = this
        future = PRDownloader.executor.submit { run(listener) }
        return downloadId
    }

    fun cancel() {
        if (status != Status.QUEUED && status != Status.RUNNING) return
        status = Status.CANCELLED
        future?.cancel(true)
        PRDownloader.requests.remove(downloadId, this)
        mainHandler.post { onCancelListener?.onCancel() }
    }

    private fun run(listener: OnDownloadListener) {
        val target = File(dirPath, fileName)
        // The .part file is always written again from byte zero, with no Range header.
        // PRDownloader can resume a paused download from its partial file.
        val partial = File(dirPath, "$fileName.part")
        var connection: HttpURLConnection? = null
        try {
            status = Status.RUNNING
            mainHandler.post { onStartOrResumeListener?.onStartOrResume() }
            connection = (URL(url).openConnection() as HttpURLConnection).apply {
                connectTimeout = PRDownloader.config.connectTimeout
                readTimeout = PRDownloader.config.readTimeout
                headers.forEach { (name, value) -> setRequestProperty(name, value) }
            }
            val code = connection.responseCode
            if (code >= 400) {
                val message = connection.errorStream?.bufferedReader()?.use { it.readText() }
                finishWithError(listener, Error(message, code))
                return
            }
            val total = connection.contentLengthLong
            File(dirPath).mkdirs()
            var current = 0L
            connection.inputStream.use { input ->
                partial.outputStream().use { output ->
                    val buffer = ByteArray(8192)
                    while (true) {
                        val read = input.read(buffer)
                        if (read < 0) break
                        if (status == Status.CANCELLED) return
                        output.write(buffer, 0, read)
                        current += read
                        val progress = Progress(current, total)
                        mainHandler.post { onProgressListener?.onProgress(progress) }
                    }
                }
            }
            if (status == Status.CANCELLED) return
            target.delete()
            if (!partial.renameTo(target)) throw IOException("cannot move $partial to $target")
            status = Status.COMPLETED
            PRDownloader.requests.remove(downloadId, this)
            mainHandler.post { listener.onDownloadComplete() }
        } catch (e: IOException) {
            partial.delete()
            if (status != Status.CANCELLED) finishWithError(listener, Error(e.message, 0))
        } finally {
            connection?.disconnect()
        }
    }

    private fun finishWithError(listener: OnDownloadListener, error: Error) {
        status = Status.FAILED
        PRDownloader.requests.remove(downloadId, this)
        mainHandler.post { listener.onError(error) }
    }
}
