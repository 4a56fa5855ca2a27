/*
 * Progress callback whose lambda takes a download id; the provider keeps registered instances.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.data.content

interface DownloadProgressMonitor {

    val downloadColumnBytes: (downloadReference: Long) -> Unit

}
