/*
 * Callback a listener registers to learn which download ID finished.
 */
package com.dorrefen.foreoapp.data.content

interface DownloadContentMonitor {
    val downloadComplete: (downloadId: Long) -> Unit
}
