/*
 * Makes sure a database row exists for a media file and returns a flow of that row's state. A
 * missing row is inserted as Unavailable. With forceUpdate, an existing row gets the new dates,
 * path and URL and is reset to Unavailable; without it, the row is left unchanged. The returned
 * flow watches the row by filename and emits each distinct value as domain content that carries
 * the local file path.
 */
package com.dorrefen.foreoapp.data.content

import com.dorrefen.common.CommonConfig
import com.dorrefen.common.model.ContentState
import com.dorrefen.common.model.luna3.MediaContent
import com.dorrefen.foreoapp.data.db.entities.Content
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow

suspend fun DefaultContentRepository.saveMediaContentFlow(mediaContent: MediaContent, forceUpdate: Boolean): Flow<com.dorrefen.common.model.Content> {
    // Throws if the media has no file name.
    val filename = mediaContent.file_name!!
    val media = fileProvider.getFile(filename, CommonConfig.handle.isCommonFile(mediaContent.URL))
    val contentEntity = contentStateDao.getContentByName(filename)

    if(contentEntity == null) {
        logDebug("saveMediaContent Content is null, inserting content. filename=$filename url=${mediaContent.URL}")

        val content = Content(
            filename, ContentState.Unavailable, null, null, mediaContent.created, mediaContent.updated, mediaContent.URL)

        contentStateDao.insertAll(content)
    } else if (forceUpdate) {
        contentEntity.created = mediaContent.created
        contentEntity.updated = mediaContent.updated
        contentEntity.filepath = media.absolutePath
        contentEntity.url = mediaContent.URL
        contentEntity.state = ContentState.Unavailable
        contentStateDao.updateContent(contentEntity)
    }

    return flow {
        contentStateDao.getContentFlowByName(filename).distinctUntilChanged().collect { content ->
            logDebug("saveMediaContent Received db content flow item, forwarding domain content. filename=$filename url=${mediaContent.URL}")
            emit(content.toDomainContent().copy(filepath = media.absolutePath))
        }
    }
}
