/*
 * Saves a piece of treatment media content through the content repository. It returns the
 * repository's Flow of Content without collecting it, so the work behind the flow runs when the
 * caller collects it.
 */
package com.dorrefen.foreoapp.domain.usecases

import com.dorrefen.common.model.Content
import com.dorrefen.common.model.luna3.MediaContent
import com.dorrefen.foreoapp.domain.repository.ContentRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class SaveTreatmentMediaContentUseCase @Inject constructor(
    private val repository: ContentRepository
) : SuspendUseCase<SaveTreatmentMediaContentUseCase.Params, Flow<Content>>() {

    override suspend fun doWork(params: Params): Flow<Content> {
        return repository.saveMediaContent(params.mediaContent)
    }

    /**
     * Holds only the media content that is passed to the repository.
     */
    data class Params(val mediaContent: MediaContent)

}
