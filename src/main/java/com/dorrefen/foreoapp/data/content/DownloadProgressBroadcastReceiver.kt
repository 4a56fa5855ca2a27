/*
 * Receives broadcasts whose action must equal the DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR
 * constant. When such an intent carries a download ID, the ID is read with -1 as the fallback.
 * Intents with any other action go to logWarning.
 */
package com.dorrefen.foreoapp.data.content

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class DownloadProgressBroadcastReceiver (private val downloadContentProvider: DownloadContentProvider): BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent) {
        if(intent.action == DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR) {
            if (intent.hasExtra(DownloadManager.EXTRA_DOWNLOAD_ID)) {
                val downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
            }
        } else {
            logWarning("Content Download state broadcast received, but the action was wrong, this should never happen")
        }
    }

    private fun logWarning(msg: String) {
    }
}
