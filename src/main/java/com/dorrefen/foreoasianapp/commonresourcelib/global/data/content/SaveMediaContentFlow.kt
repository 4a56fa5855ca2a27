/*
 * Forwards every distinct change of the named database row to this collector as domain content. It
 * suspends for as long as the DAO flow keeps emitting.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.data.content

import com.dorrefen.common.model.Content
import com.dorrefen.common.model.luna3.MediaContent
import java.io.File
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged

internal suspend fun FlowCollector<Content>.saveMediaContent(
    repository: DefaultContentRepository, filename: String, mediaContent: MediaContent,
    destinationFile: File
) {
    val flow = repository.contentStateDao.getContentFlowByName(filename)
        .distinctUntilChanged()
    flow.collect { contentDb ->
        repository.logDebug(
            "saveMediaContent Received db content flow item, forwarding domain content. filename=$filename url=${mediaContent.URL}"
        )
        emit(
            contentDb
                .toDomainContent()
                .copy(filepath = destinationFile.absolutePath)
        )
    }
}
