/*
 * Returns the repository's Content flow for one media item without asking the repository to start
 * a download, and leaves collecting the flow to the caller. Unlike the download use case, it takes
 * a single item and keeps the repository's result.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.content

import com.dorrefen.common.CommonConfig
import com.dorrefen.common.model.Content
import com.dorrefen.common.model.luna3.MediaContent
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.ContentRepository
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases.SuspendUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetDeviceMediaVideoFileUseCase @Inject constructor(
    private val repository: ContentRepository,
) : SuspendUseCase<GetDeviceMediaVideoFileUseCase.Params, Flow<Content>>() {

    data class Params(val mediaContent: MediaContent)

    override suspend fun doWork(params: Params): Flow<Content> {
        /**
         * This is true when the config treats the URL as a common file, and it is then passed as
         * ignoreLanguageDirectory.
         */
        val isCommonFile = CommonConfig.handle.isCommonFile(params.mediaContent.URL)
        /**
         * This passes startDownload = false, unlike the download use case, and hands the
         * flow to the caller.
         */
        return repository.getMediaContent(
            mediaContent = params.mediaContent,
            startDownload = false,
            ignoreLanguageDirectory = isCommonFile
        )
    }

}
