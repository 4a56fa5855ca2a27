/*
 * Builds one content Flow per media entry, in input order. Each request to the repository passes
 * false and a flag saying whether the entry's URL is a common file.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.domain.usecases

import com.dorrefen.common.CommonConfig
import com.dorrefen.common.model.Content
import com.dorrefen.common.model.luna3.MediaContent
import com.dorrefen.foreoasianapp.commonresourcelib.global.domain.repository.ContentRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetDeviceMediaAudioFilesUseCase @Inject constructor(private val repository: ContentRepository) :
    SuspendUseCase<GetDeviceMediaAudioFilesUseCase.Params, List<Flow<Content>>>() {

    override suspend fun doWork(params: Params): List<Flow<Content>> {
        val audioFiles = mutableListOf<Flow<Content>>()
        for (i in params.mediaContent) {
            // The flag is decided per entry from its URL, so entries in one list may be flagged
            // differently.
            val isCommonFile =
                CommonConfig.handle.isCommonFile(i.URL)
            audioFiles.add(repository.getMediaContent(i,false, isCommonFile))
        }
        return audioFiles.toList()
    }

    data class Params(val mediaContent: List<MediaContent>)
}
