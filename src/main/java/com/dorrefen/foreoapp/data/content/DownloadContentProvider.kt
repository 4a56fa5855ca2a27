/*
 * Wraps the system DownloadManager: it queues downloads into a local file, reports progress, and
 * maps download status to ContentState. Construction registers a completion receiver tied to this
 * instance. That receiver's broadcasts reach contentDownloaded, which calls each registered
 * monitor's downloadComplete with the ID. Progress and state are both read by querying on the
 * download ID, and the cursor is closed afterwards.
 */
package com.dorrefen.foreoapp.data.content

import android.app.DownloadManager
import android.content.Context
import android.content.IntentFilter
import android.database.Cursor
import android.net.Uri
import android.util.Log
import com.dorrefen.common.model.ContentState
import java.io.File
import java.util.concurrent.ScheduledExecutorService

class DownloadContentProvider(private val context: Context) {
    /**
     * Resolved on first use, so construction only registers the receiver and does not yet fetch
     * the download service.
     */
    private val downloadManager: DownloadManager by lazy {
        context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    }
    /**
     * This is a set, so registering the same monitor twice keeps one entry, and registerMonitor
     * returns false the second time.
     */
    private val monitors = mutableSetOf<DownloadContentMonitor>()
    private var scheduledExecutorService: ScheduledExecutorService? = null

    init {
        registerDownloadContentBroadcastReceiver()
    }

    fun registerMonitor(monitor: DownloadContentMonitor): Boolean {
        return monitors.add(monitor)
    }

    /**
     * Returns the ID that DownloadManager assigns. That ID is what getBytesAndStatus,
     * getDownloadState and the monitors receive. No system notification is shown.
     */
    fun download(uri: Uri, destinationFile: File): Long {
        val destinationUri = Uri.fromFile(destinationFile)

        return downloadManager
            .enqueue(DownloadManager.Request(uri)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN)
                .setDestinationUri(destinationUri))
    }

    /**
     * Returns [downloadId, percent downloaded, status], or [-1, -1, 0] when the download is not found.
     */
    fun getBytesAndStatus(downloadId: Long): FloatArray {
        val bytesAndStatus = floatArrayOf(-1f, -1f, 0f)
        val query = DownloadManager.Query().setFilterById(downloadId)
        var cursor: Cursor? = null

        try {
            cursor = downloadManager.query(query)
            if (cursor != null && cursor.moveToFirst()) {
                val bytesDownloaded = cursor.getLong(
                    cursor.getColumnIndexOrThrow(
                        DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR
                    )
                )
                val bytesTotal: Long = cursor.getLong(
                    cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES)
                )
                // For example, 250 of 1000 bytes gives 25. The percentage is truncated, not
                // rounded. An unknown total (-1) gives -1.
                val status = if (bytesTotal > 0) (bytesDownloaded.toDouble() / bytesTotal * 100).toInt() else -1
                bytesAndStatus[0] = downloadId.toFloat()
                bytesAndStatus[1] = status.toFloat()
                // Status is stored as a float beside the other entries, so it must be converted
                // back to Int before it is compared with DownloadManager STATUS_ constants.
                bytesAndStatus[2] = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)).toFloat()
            }
        } finally {
            cursor?.close()
        }
        return bytesAndStatus
    }

    /**
     * Paused, running and pending map to Loading, and successful maps to Available. Failed, any
     * other status, or an ID with no matching row maps to Error.
     */
    fun getDownloadState(downloadReference: Long): ContentState {
        val cursor = downloadManager.query(
            DownloadManager.Query().setFilterById(downloadReference)
        )

        try {
        if (cursor.moveToFirst()) {
            val columnIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)
            val downloadStatus: Int = cursor.getInt(columnIndex)
            val reasonIndex = cursor.getColumnIndex(DownloadManager.COLUMN_REASON)
            // The reason is read only for the debug log and does not change the returned state.
            val reason: Int = cursor.getInt(reasonIndex)

            logDebug("Download status: $downloadStatus; Download status reason: $reason")

            return when (downloadStatus) {
                DownloadManager.STATUS_FAILED -> {
                    ContentState.Error
                }
                DownloadManager.STATUS_PAUSED -> ContentState.Loading
                DownloadManager.STATUS_RUNNING -> ContentState.Loading
                DownloadManager.STATUS_PENDING -> ContentState.Loading
                DownloadManager.STATUS_SUCCESSFUL -> ContentState.Available
                else -> {
                    ContentState.Error
                }
            }
        } else {
            return ContentState.Error
        }
        } finally {
            cursor.close()
        }
    }

    /**
     * Called by the completion receiver. Monitors run in set iteration order, on the thread that
     * delivers the broadcast.
     */
    internal fun contentDownloaded(downloadReference: Long) {
        monitors.forEach {
            it.downloadComplete.invoke(downloadReference)
        }
    }

    private fun registerDownloadContentBroadcastReceiver() {
        val downloadContentBroadcastReceiver = DownloadContentBroadcastReceiver(this)
        val intentFilter = IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)

        // From API level 34, a receiver registered at runtime must say whether it is exported.
        // Here it is exported, so broadcasts sent by the download service can reach it.
        if (android.os.Build.VERSION.SDK_INT >= 34) {
            context.registerReceiver(downloadContentBroadcastReceiver, intentFilter, Context.RECEIVER_EXPORTED)
        } else {
            context.registerReceiver(downloadContentBroadcastReceiver, intentFilter)
        }
    }

    private fun logDebug(msg: String) {
        Log.d(DownloadContentProvider::class.qualifiedName, msg)
    }

    companion object
}
