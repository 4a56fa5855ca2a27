/*
 * Passes a download URL, destination file and optional listener to the content repository's
 * download call, and exposes the repository's cancel call so a caller holding this instance can
 * stop it.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases

import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.ContentRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.utils.DownloadListener
import java.io.File
import javax.inject.Inject

class DownloadFileUseCase @Inject constructor(
        private val repository: ContentRepository
) :
        SuspendUseCase<DownloadFileUseCase.Params, Unit>() {

    data class Params(
            val downloadUrl: String,
            val destinationFile: File,
            val downloadListener: DownloadListener?
    )

    override suspend fun doWork(params: Params) {
            repository.downloadFile(params.downloadUrl, params.destinationFile,params.downloadListener)
    }


    /**
     * Takes no params, so it targets whatever download the repository tracks rather than one tied
     * to a particular doWork call.
     */
    fun cancelDownloadRequest() {
        repository.cancelDownload()
    }

}
