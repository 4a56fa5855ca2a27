/*
 * Walks a list of possibly null media items and hands each non-null one to the content repository
 * in list order, discarding whatever each call returns.
 */
package com.dorrefen.foreoapp.domain.usecases.content

import com.dorrefen.common.model.luna3.MediaContent
import com.dorrefen.foreoapp.domain.repository.ContentRepository
import com.dorrefen.foreoapp.domain.usecases.SuspendUseCase

import javax.inject.Inject

class DownloadDeviceMediaContentUseCase @Inject constructor(
    private val repository: ContentRepository
) : SuspendUseCase<DownloadDeviceMediaContentUseCase.Params, Unit>() {

    data class Params(
        val mediaContents: List<MediaContent?>,
        val ignoreLanguageDir: Boolean = false
    )

    override suspend fun doWork(params: Params) {
        params.mediaContents.forEach { content ->
            content?.let {
                // A null URL gives false for the third argument, and a URL containing "Common"
                // anywhere, case-sensitively, gives true.
                repository.getMediaContent(it, true, it.URL?.contains("Common") == true)
            }
        }
    }
}
