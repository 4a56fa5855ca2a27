/*
 * Turns each requested media item into a content flow from the content repository, giving one flow
 * per item in the same order.
 */
package com.dorrefen.foreoapp.domain.usecases

import com.dorrefen.common.model.Content
import com.dorrefen.common.model.luna3.MediaContent
import com.dorrefen.foreoapp.domain.repository.ContentRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetDeviceMediaAudioFilesUseCase @Inject constructor(
    private val repository: ContentRepository
) : SuspendUseCase<GetDeviceMediaAudioFilesUseCase.Params, List<Flow<Content>>>() {

    override suspend fun doWork(
        params: Params
    ): List<Flow<Content>> {
        val fetchedFlows = mutableListOf<Flow<Content>>()
        // The flows are only built here, not collected, and false is passed for every item; an
        // empty media list gives an empty result.
        params.mediaContent.forEach {
            fetchedFlows.add(
                repository.getMediaContent(it, false)
            )
        }
        // toList returns a new read-only list, so callers cannot add to the working list.
        return fetchedFlows.toList()
    }

    data class Params(
        val mediaContent: List<MediaContent>
    )
}
