/*
 * Turns the system download-complete broadcast into a call on the provider. When the intent has
 * the completion action and carries a download id, that id goes to contentDownloaded, which
 * notifies every registered completion monitor. Any other action goes to logWarning.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.data.content

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class DownloadContentBroadcastReceiver(private val downloadContentProvider: DownloadContentProvider) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent) {
        if (intent.action == DownloadManager.ACTION_DOWNLOAD_COMPLETE) {

                if (intent.hasExtra(DownloadManager.EXTRA_DOWNLOAD_ID)) {
                    // This runs only when the id extra is present, so the -1 default is not the
                    // value that normally reaches the provider.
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
