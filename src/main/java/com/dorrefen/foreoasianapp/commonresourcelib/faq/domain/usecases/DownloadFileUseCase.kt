/*
 * Wraps ContentRepository as a suspend use case. doWork hands the URL, destination file and
 * optional listener to the repository's download, and cancelDownloadRequest asks the repository to
 * cancel.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.usecases

import com.dorrefen.foreoasianapp.commonresourcelib.faq.domain.repository.ContentRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.SuspendUseCase
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.utils.DownloadListener
import java.io.File
import javax.inject.Inject

class DownloadFileUseCase @Inject constructor(private val repository: ContentRepository) :
    SuspendUseCase<DownloadFileUseCase.Params, Unit>() {


    override suspend fun doWork(params: Params) {
        repository.downloadFile(params.downloadUrl, params.destinationFile, params.downloadListener)
    }

    /**
     * Takes no URL or file, so which download stops is decided by the repository, not by this use
     * case.
     */
    fun cancelDownloadRequest() {
        repository.cancelDownload()
    }

    data class Params(
        val downloadUrl: String,
        val destinationFile: File,
        val downloadListener: DownloadListener?
    )
}
