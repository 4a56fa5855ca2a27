/*
 * Wraps the system DownloadManager to start hidden downloads into a given file, to read progress
 * and state for a download id, and to pass completion events on to registered monitors.
 * Constructing it at once registers two broadcast receivers on the supplied context. Each receiver
 * calls back into contentDownloaded with the download id it receives. Monitors live in mutable
 * sets, so registering the same instance twice has no effect. The download manager is looked up
 * lazily, on first use by download or by a query.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.data.content

import android.app.DownloadManager
import android.content.Context
import android.content.IntentFilter
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.util.Log
import com.dorrefen.common.model.ContentState
import java.io.File
import java.util.concurrent.ScheduledExecutorService

/**
 * A central class for monitoring content downloads.
 */
class DownloadContentProvider(private val context: Context) {
    private var scheduledExecutorService: ScheduledExecutorService? = null

    /**
     * Lazily instantiate download manager only when requested.
     */
    private val downloadManager by lazy {
        context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    }

    /**
     * Monitor for download completion. Monitoring is done by registering the [downloadComplete] lambda function.
     * @see registerMonitor
     */
    private val monitors: MutableSet<DownloadContentMonitor> = mutableSetOf()

    /**
     * Progress monitors are stored in a set; adding an instance that is already present returns
     * false and changes nothing.
     */
    private val downLoadProgressMonitor: MutableSet<DownloadProgressMonitor> = mutableSetOf()

    /**
     * Registration happens in construction, so each provider instance adds its own pair of
     * receivers to the context and gets its own completion callbacks.
     */
    init {
        registerDownloadContentBroadcastReceiver()
        registerDownloadProgressBroadcastReceiver()
    }

    /**
     * Registers the [downloadComplete] monitor. This works by getting the [downloadManager] download
     * reference (i.e. download id) for the relevant media content then calling the [downloadComplete] monitor.
     *
     * @param monitor The monitor that needs to be set
     * @see registerDownloadContentBroadcastReceiver
     */
    fun registerMonitor(monitor: DownloadContentMonitor): Boolean =
        monitors.add(monitor)

    /**
     * Returns false when this monitor is already registered, because the set keeps a single copy.
     */
    fun registerProgressMonitor(monitor: DownloadProgressMonitor): Boolean =
        downLoadProgressMonitor.add(monitor)

    fun download(uri: Uri, destinationFile: File): Long {
        val destinationFilePath = Uri.fromFile(destinationFile)
        val request: DownloadManager.Request = DownloadManager.Request(uri)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN)
            .setDestinationUri(destinationFilePath)

        // enqueue returns the download id that getBytesAndStatus, getDownloadState and the
        // completion monitors use to identify this download.
        return downloadManager.enqueue(request)
    }

    fun getBytesAndStatus(downloadId: Long): FloatArray {
        // Slots are [download id, percent, status]; the -1, -1, 0 defaults come back unchanged
        // when no row matches the id.
        val floatArray = floatArrayOf(-1.0F, -1.0F, 0.0F)
        val q = DownloadManager.Query().setFilterById(downloadId)

        var cursor: Cursor? = null
        try {
            cursor = downloadManager.query(q)
            if (cursor != null && cursor.moveToFirst()) {
                val bytesSoFar = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
                val totalBytes = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
                // The percentage is truncated: 512 of 2048 bytes gives 25. A total of zero or less
                // gives -1.
                val dl_progress =
                    if (totalBytes > 0) (bytesSoFar.toDouble() / totalBytes.toDouble() * 100).toInt() else -1

                // Signal back the download id
                floatArray[0] = downloadId.toFloat()

                // Signal back the download progress
                floatArray[1] = dl_progress.toFloat()

                // Signal back the download status
                floatArray[2] = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)).toFloat()

            }
        } finally {
            // finally closes the cursor even when getColumnIndexOrThrow throws for a missing
            // column.
            cursor?.close()
        }

        return floatArray
    }

    fun getDownloadState(downloadReference: Long): ContentState {
        val query = DownloadManager.Query().setFilterById(downloadReference)
        val cursor: Cursor = downloadManager.query(query)

        try {
            // When no row matches the reference, control skips the when block and reaches the
            // Error return after the cursor is closed.
            if (cursor.moveToFirst()) {
                val columnIndex: Int = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)
                val status: Int = cursor.getInt(columnIndex)
                val columnReason: Int = cursor.getColumnIndex(DownloadManager.COLUMN_REASON)
                val reason: Int = cursor.getInt(columnReason)
                logDebug("Download status: ${status}; Download status reason: $reason")

                // Paused, running and pending all count as Loading; any status outside the five
                // listed maps to Error.
                return when (status) {
                    DownloadManager.STATUS_PAUSED, DownloadManager.STATUS_RUNNING, DownloadManager.STATUS_PENDING ->
                        ContentState.Loading
                    DownloadManager.STATUS_FAILED -> ContentState.Error
                    DownloadManager.STATUS_SUCCESSFUL -> ContentState.Available
                    else -> ContentState.Error
                }
            }
        } finally {
            cursor.close()
        }

        return ContentState.Error
    }

    /**
     * Signifies a content download is complete
     */
    internal fun contentDownloaded(downloadReference: Long) {
        // Monitors run one after another on the calling thread; an exception thrown by one stops
        // the rest.
        monitors.forEach { callback -> callback.downloadComplete.invoke(downloadReference) }
    }

    /**
     * Registered the content download broadcast receiver. This will broadcast the downloaded content reference
     * after a content download for a record is completed.
     *
     * @see contentDownloaded
     */
    private fun registerDownloadContentBroadcastReceiver() {
        val downloadContentBroadcastReceiver = DownloadContentBroadcastReceiver(this)
        val filter = IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        // From Android 14 on, the receiver is registered with an explicit exported flag; earlier
        // versions use the two-argument overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
             context.registerReceiver(downloadContentBroadcastReceiver, filter, Context.RECEIVER_EXPORTED)
        } else {
             context.registerReceiver(downloadContentBroadcastReceiver, filter)
        }
    }

    private fun registerDownloadProgressBroadcastReceiver() {
        val downloadProgressBroadcastReceiver = DownloadProgressBroadcastReceiver(this)
        // The filter's action is the bytes-downloaded column name string, which
        // DownloadProgressBroadcastReceiver compares exactly against the incoming action.
        val filter = IntentFilter(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR)
        // The progress receiver gets the not-exported flag from Android 13 on, a lower version
        // threshold than the completion receiver uses.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(downloadProgressBroadcastReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            context.registerReceiver(downloadProgressBroadcastReceiver, filter)
        }
    }

    private fun logDebug(message: String) {
        // Logs under the fully qualified class name as the tag.
        Log.d(DownloadContentProvider::class.qualifiedName, message)
    }

    companion object
}
