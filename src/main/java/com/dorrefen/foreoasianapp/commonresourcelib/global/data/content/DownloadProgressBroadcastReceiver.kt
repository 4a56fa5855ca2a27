/*
 * Listens for intents whose action equals the download manager's bytes-downloaded column name. The
 * provider registers it as not exported on Android 13 and later. When such an intent carries a
 * download id, the id is passed to the provider's contentDownloaded, so the completion monitors
 * are called. Any other action goes to logWarning.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.data.content

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import javax.inject.Named

class DownloadProgressBroadcastReceiver(@Named("Global") private val downloadContentProvider: DownloadContentProvider):
    BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent) {
        if (intent.action == DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR) {

            if (intent.hasExtra(DownloadManager.EXTRA_DOWNLOAD_ID)) {
                intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1).also { downloadId ->
                    downloadContentProvider.contentDownloaded(downloadId)
                }

            }

        } else {
            logWarning("Content Download state broadcast received, but the action was wrong, this should never happen")
        }
    }

    private fun logWarning(message: String) {}
}
