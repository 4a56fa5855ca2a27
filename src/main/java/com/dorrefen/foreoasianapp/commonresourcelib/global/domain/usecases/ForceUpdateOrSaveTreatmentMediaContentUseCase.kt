/*
 * Wraps the content repository's forced update-or-save of a single media content item as a suspend
 * use case and hands back the repository's flow of content.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases

import com.dorrefen.common.model.Content
import com.dorrefen.common.model.luna3.MediaContent
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.ContentRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ForceUpdateOrSaveTreatmentMediaContentUseCase @Inject constructor(
    private val repository: ContentRepository
) : SuspendUseCase<ForceUpdateOrSaveTreatmentMediaContentUseCase.Params, Flow<Content?>>() {
    /**
     * The repository's flow is returned as is, with no mapping or error handling added here.
     */
    override suspend fun doWork(params: Params): Flow<Content?> =
        repository.forceUpdateOrSsaveMediaContent(params.mediaContent)

    data class Params (
        val mediaContent: MediaContent
    )
}
