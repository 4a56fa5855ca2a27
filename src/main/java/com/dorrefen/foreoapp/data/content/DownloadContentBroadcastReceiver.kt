/*
 * Passes download-complete broadcasts on to the provider that registered this receiver. When the
 * intent carries a download ID, that ID goes to contentDownloaded, which notifies the provider's
 * monitors.
 */
package com.dorrefen.foreoapp.data.content

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class DownloadContentBroadcastReceiver (private val downloadContentProvider: DownloadContentProvider): BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent) {
        if(intent.action == DownloadManager.ACTION_DOWNLOAD_COMPLETE) {
            // A completion broadcast without an ID notifies no monitor.
            if (intent.hasExtra(DownloadManager.EXTRA_DOWNLOAD_ID)) {
                val downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)

                downloadContentProvider.contentDownloaded(downloadId)
            }
        } else {
            logWarning("Content Download state broadcast received, but the action was wrong, this should never happen")
        }
    }

    private fun logWarning(msg: String) {
    }
}
