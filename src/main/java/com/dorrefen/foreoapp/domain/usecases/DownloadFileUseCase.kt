/*
 * Downloads a file by passing the URL, the destination and an optional listener straight to the
 * content repository. cancelDownloadRequest takes no arguments, so the repository decides which
 * download it cancels.
 */
package com.dorrefen.foreoapp.domain.usecases

import com.dorrefen.foreoapp.domain.repository.ContentRepository
import com.dorrefen.foreoapp.domain.utils.DownloadListener
import java.io.File
import javax.inject.Inject

class DownloadFileUseCase @Inject constructor(private val repository: ContentRepository) :
    SuspendUseCase<DownloadFileUseCase.Params, Unit>() {

    override suspend fun doWork(params: Params) {
        repository.downloadFile(
            params.downloadUrl,
            params.destinationFile,
            params.downloadListener
        )
    }

    fun cancelDownloadRequest() {
        repository.cancelDownload()
    }

    data class Params(val downloadUrl: String, val destinationFile: File, val downloadListener: DownloadListener?)
}
