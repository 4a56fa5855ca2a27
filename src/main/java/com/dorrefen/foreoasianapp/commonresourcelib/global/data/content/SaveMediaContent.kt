package com.dorrefen.foreoasianapp.commonresourcelib.global.data.content

import com.dorrefen.common.CommonConfig
import com.dorrefen.common.model.ContentState
import com.dorrefen.common.model.luna3.MediaContent
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.db.entities.Content
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Creates the database record for the given content, or resets an existing record when [forceUpdate] is set,
 * and returns a flow that handles the content file.
 *
 * @param mediaContent The new content that needs to be saved
 * @param forceUpdate Reset an existing record to unavailable with the new content details
 * @return Flow handling the content file
 */
suspend fun DefaultContentRepository.saveMediaContent(
    mediaContent: MediaContent,
    forceUpdate: Boolean
): Flow<com.dorrefen.common.model.Content> {

    // The file name is required; a null name throws before any database access. It is also the key
    // for the record lookup below.
    val fileName = mediaContent.file_name!!
    val file = fileProvider.getFile(fileName, CommonConfig.handle.isCommonFile(mediaContent.URL))
    // Check if the content exists in the database
    val dbRecord = contentStateDao.getContentByName(fileName)

    // A missing record is inserted as Unavailable. An existing record is left as it is unless
    // forceUpdate is set.
    when (dbRecord) {
        // Record does not exist
        null -> {
            logDebug("saveMediaContent Content is null, inserting content. filename=$fileName url=${mediaContent.URL}")
            val contentRecord = Content(
                name = fileName,
                state = ContentState.Unavailable,
                downloadReference = null,
                filepath = null,
                created = mediaContent.created,
                updated = mediaContent.updated,
                url = mediaContent.URL
            )
            contentStateDao.insertAll(contentRecord)
        }
        // Record exists, update it only when forced
        else -> {
            // A forced update moves the record back to Unavailable and stores the resolved file
            // path along with the new dates and URL.
            if (forceUpdate) {
                dbRecord.also {
                    it.created = mediaContent.created
                    it.updated = mediaContent.updated
                    it.filepath = file.absolutePath
                    it.url = mediaContent.URL
                    it.state = ContentState.Unavailable
                }.also { contentStateDao.updateContent(it) }
            }
        }
    }

    // The flow is cold, so the file is handled only when a collector starts, after the record
    // above is written.
    return flow { saveMediaContent(this@saveMediaContent, fileName, mediaContent, file) }
}
