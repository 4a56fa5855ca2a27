/*
 * Reconciles the stored row for a media file with the file on disk and the latest metadata, then
 * returns a flow of that row's updates. The database work runs eagerly when this suspend function
 * is called. It inserts an Unavailable row if none exists; otherwise it corrects the row's path,
 * URL, dates and state and writes the row back. It may start a download, and the returned flow is
 * cold, so its query and collector run only once someone collects it.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.data.content

import com.dorrefen.common.model.ContentState
import com.dorrefen.common.model.luna3.MediaContent
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.db.dao.ContentDao
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.db.entities.Content
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow

internal suspend fun getMediaContentNewFlow(
    mediaContent: MediaContent,
    repository: DefaultContentRepository,
    ignoreLanguageDir: Boolean,
    startDownload: Boolean
): Flow<com.dorrefen.common.model.Content> = mediaContent.file_name.let { filename ->
    val destinationFile: File = repository.fileProvider.getFileWithLanguage(filename, ignoreLanguageDir)
    var content: Content
    val contentDao: ContentDao = repository.contentStateDao
    val sQLContent = contentDao.getContentByName(filename)
    // A new row starts Unavailable with no path or download reference, so with startDownload set
    // it is queued for download below.
    if (sQLContent == null) {
        repository.logDebug("Content is null, inserting content. filename = $filename")
        content = Content(
            filename,
            ContentState.Unavailable,
            downloadReference = null,
            filepath = null,
            created = mediaContent.created,
            updated = mediaContent.updated,
            url = mediaContent.URL
        )
        val items = mutableListOf(content).toTypedArray()
        contentDao.insertAll(*items)
    } else {
        content = sQLContent
        repository.logDebug(
            "REPOSITORY -> name: ${content.name} --- state: ${content.state} --- downloadReference: ${content.downloadReference}"
        )

        val filepath = content.filepath
        // The path is saved at once by its own update and also copied into the local row, so the
        // full update at the end keeps it.
        if (filepath == null || filepath != destinationFile.absolutePath) {
            repository.updateContentFilepath(
                name = content.name,
                filepath = destinationFile.absolutePath
            )
            content = content.copy(filepath = destinationFile.absolutePath)
        }

        // A missing file or a changed URL (compared case-insensitively) rebuilds the row: Loading
        // if the file is missing and a download reference exists, otherwise Unavailable.
        if (!destinationFile.isFile || !content.url.equals(mediaContent.URL, ignoreCase = true)) {
            repository.logDebug(" If can't access it or the updated date is not the same  filename= $filename")
            val stat = if (content.downloadReference == null || destinationFile.isFile) ContentState.Unavailable else ContentState.Loading
            content = Content(
                name = content.name,
                state = stat,
                downloadReference = content.downloadReference,
                filepath = destinationFile.absolutePath,
                created = mediaContent.created,
                updated = mediaContent.updated,
                url = mediaContent.URL
            )
        }
        // Example: if the file is present but the URL changed, the state above is Unavailable and
        // stays so, so a download replaces the file. If the file is present and the row is
        // Loading, it becomes Available.
        if (destinationFile.exists() && destinationFile.isFile) {
            if (content.state === ContentState.Loading) {
                content.state = ContentState.Available
            }
            repository.logDebug("File exists!  = $filename")
        } else if (content.state === ContentState.Available) {
            if (!destinationFile.isFile) {
                content.state = ContentState.Unavailable
                repository.logDebug("File does not exists!  = $filename")
            }
        }
        // Writes every correction made above in a single update.
        contentDao.updateContent(content)
    }

    //kick off download only if the content is not yet available
    if (startDownload &&
        (content.state === ContentState.Unavailable
                || content.state === ContentState.Loading
                || content.state === ContentState.Error)
    ) {
        repository.download(content, destinationFile, mediaContent, false, ignoreLanguageDir)
    }

    // distinctUntilChanged drops consecutive identical rows, and this flow's collector is handed
    // to MediaContentNewCollector, which receives each row.
    flow<com.dorrefen.common.model.Content> {
        contentDao.getContentFlowByName(filename)
            .distinctUntilChanged()
            .collect(MediaContentNewCollector<Content>(repository, destinationFile, this))
    }
}
