/*
 * Offers two separate entry points over the same media list. doWork looks up Content by each
 * item's file name and returns only the hits. startDownloadMediaContent calls the repository for
 * every item with true as the second argument. Neither method calls the other, so a caller wanting
 * both must invoke each one.
 */
package com.dorrefen.foreoapp.domain.usecases.content

import com.dorrefen.common.model.Content
import com.dorrefen.common.model.luna3.MediaContent
import com.dorrefen.foreoapp.domain.repository.ContentRepository
import com.dorrefen.foreoapp.domain.usecases.SuspendUseCase

import javax.inject.Inject

class GetDownloadDeviceMediaContentUseCase @Inject constructor(
    private val repository: ContentRepository
) : SuspendUseCase<GetDownloadDeviceMediaContentUseCase.Params, List<Content>>() {

    data class Params(
        val mediaContents: List<MediaContent>
    )

    override suspend fun doWork(params: Params): List<Content> {
        val deferredContents = mutableListOf<Content>()
        /**
         * Items with a null file_name are skipped, and lookups returning null are dropped. For
         * example, three items with one null name and one missing hit give a one-element list.
         */
        params.mediaContents.forEach { mediaContent ->
            mediaContent.file_name?.let {
                // The "Common" flag follows the same URL rule as startDownloadMediaContent, so
                // lookup and download agree for each item.
                val item = repository.getMediaContentByFileName(it, mediaContent.URL?.contains("Common") == true)
                item?.let {
                    deferredContents.add(item)
                }
            }
        }
        return deferredContents
    }

    suspend fun startDownloadMediaContent(params: Params) {
        params.mediaContents.forEach {
            // List elements are non-null here, so unlike DownloadDeviceMediaContentUseCase no null
            // check precedes the call.
            repository.getMediaContent(it, true, it.URL?.contains("Common") == true)
        }
    }
}
