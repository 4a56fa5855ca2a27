/*
 * Asks the content repository to force an update of a media content item or save it, and returns
 * the repository's Flow unchanged. The caller collects that Flow to get the resulting Content,
 * which may be null.
 */
package com.dorrefen.foreoapp.domain.usecases

import com.dorrefen.common.model.Content
import com.dorrefen.common.model.luna3.MediaContent
import com.dorrefen.foreoapp.domain.repository.ContentRepository
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class ForceUpdateOrSaveTreatmentMediaContentUseCase @Inject constructor(private val repository: ContentRepository) :
    SuspendUseCase<ForceUpdateOrSaveTreatmentMediaContentUseCase.Params, Flow<Content?>>() {

    override suspend fun doWork(params: Params): Flow<Content?> {
        return repository.forceUpdateOrSsaveMediaContent(params.mediaContent)
    }

    data class Params(val mediaContent: MediaContent)
}
