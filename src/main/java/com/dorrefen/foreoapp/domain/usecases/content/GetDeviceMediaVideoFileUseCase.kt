/*
 * Returns the repository's Flow of Content for one media item, passing false as the second
 * argument where the download use cases pass true.
 */
package com.dorrefen.foreoapp.domain.usecases.content

import com.dorrefen.common.model.Content
import com.dorrefen.common.model.luna3.MediaContent
import com.dorrefen.foreoapp.domain.repository.ContentRepository
import com.dorrefen.foreoapp.domain.usecases.SuspendUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetDeviceMediaVideoFileUseCase @Inject constructor(
    private val repository: ContentRepository
) : SuspendUseCase<GetDeviceMediaVideoFileUseCase.Params, Flow<Content>>() {

    data class Params(
        val mediaContent: MediaContent
    )

    override suspend fun doWork(params: Params): Flow<Content> {
        /**
         * No "Common" URL flag is passed here, unlike in the download use cases, so the
         * repository's default for that parameter applies.
         */
        return repository.getMediaContent(params.mediaContent, false)
    }
}
