/*
 * Declares the download contract: downloadFile returns a nullable download id, which isDownloading
 * later takes to report whether that download is still running.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.lelo.domain.repository

import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.utils.DownloadListener
import java.io.File

interface ContentRepository {

    fun isDownloading(downloadId: Int?): Boolean

    suspend fun downloadFile(
        downloadUrl: String,
        destinationFile: File,
        downloadListener: DownloadListener? = null
    ): Int?
}
