/*
 * Declares the content operations used by the FAQ feature. These cover downloading files to a
 * destination File, looking up option lists such as countries and languages, exposing media
 * content as a Flow, and keeping per-name download progress monitors that clearDownLoadMonitors
 * removes.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.repository

import com.dorrefen.common.Result
import com.dorrefen.common.model.Content
import com.dorrefen.common.model.luna3.MediaContent
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.utils.DownloadListener
import java.io.File
import kotlinx.coroutines.flow.Flow

interface ContentRepository {

    /**
     * Registers [monitor] to receive the download progress for [name].
     */
    suspend fun addDownLoadMonitors(name: String, monitor: (Long) -> Unit)


    /**
     * The listener may be omitted and defaults to null, and the Int result is nullable.
     */
    suspend fun downloadFile(
        downloadUrl: String,
        destinationFile: File,
        downloadListener: DownloadListener? = null
    ): Int?

    fun getDestinationFile(fileName: String, ignoreLanguageDir: Boolean): File

    suspend fun getCountries(): Result<List<String>>

    suspend fun getLanguages(): Result<List<String>>

    suspend fun getGenders(): Result<List<String>>

    /**
     * Unlike the other option lookups, purchase sources come back as a mutable ArrayList instead
     * of a read-only List.
     */
    suspend fun getPurchaseSources(): Result<ArrayList<String>>

    /**
     * Returns a flow of the content for [mediaContent], optionally starting its download.
     */
    suspend fun getMediaContent(
        mediaContent: MediaContent,
        startDownload: Boolean = true,
        ignoreLanguageDir: Boolean
    ): Flow<Content>?

    fun isDownloading(downloadId: Int?): Boolean

    /**
     * Takes no id, unlike isDownloading, so it is not tied to one particular download.
     */
    fun cancelDownload()


    suspend fun getMediaUrlByFilename(filename: String): String?

    fun clearDownLoadMonitors()
}
