/*
 * Callback for finished downloads; its lambda receives the completed download id.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.data.content

interface DownloadContentMonitor {

    val downloadComplete: (downloadReference: Long) -> Unit
}
