/*
 * Brings the database record for one media file in line with the file on disk and the current URL,
 * optionally starts a download, and returns a flow of that record as domain content. A missing
 * record is inserted as Unavailable. An existing record has its filepath, URL and dates refreshed
 * and its state corrected by whether the file exists, and is then written back. Any download
 * starts only after the record is saved. The returned flow then follows the database row by file
 * name.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.data.content

import com.dorrefen.common.model.ContentState
import com.dorrefen.common.model.luna3.MediaContent
import com.dorrefen.foreoasianapp.commonresourcelib.global.data.db.entities.Content
import com.dorrefen.common.model.Content as DomainContent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow

internal class MediaContentResolver (
    private val mediaContent: MediaContent,
    private val repository: DefaultContentRepository,
    private val ignoreLanguageDir: Boolean,
    private val startDownload: Boolean) {

    suspend operator fun invoke(): Flow<DomainContent> {
        val fileName = mediaContent.file_name
        // The destination depends on ignoreLanguageDir, so the same name can resolve to different
        // paths; a stored filepath that differs is corrected below.
        val dest = repository.fileProvider.getFile(fileName, ignoreLanguageDir)
        var contentState = repository.contentStateDao.getContentByName(fileName)
        //if no entries are returned, need to add the content to db
        if (contentState == null) {
            repository.logDebug("Content is null, inserting content. filename = $fileName")
            // A new record has no download reference and no local path, so it starts as
            // Unavailable and qualifies for a download.
            contentState = Content(
                name = fileName,
                state = ContentState.Unavailable,
                downloadReference = null,
                filepath = null,
                created = mediaContent.created,
                updated = mediaContent.updated,
                url = mediaContent.URL
            )
            repository.contentStateDao.insertAll(contentState)
        }
        //if content state exists already, need to check whether the file and url are still current
        else {
            // The state is a var because it is recomputed below when the file is missing or stale.
            var (name, state, downloadReference) = contentState
            repository.logDebug("REPOSITORY -> name: $name --- state: $state --- downloadReference: $downloadReference")
            // The new path is saved through the repository at once and copied into the local
            // record, so the later full update keeps it.
            if (contentState?.filepath == null || contentState.filepath != dest.absolutePath) {
                repository.updateContentFilepath(contentState!!.name, dest.absolutePath)
                contentState = contentState!!.copy(filepath = dest.absolutePath)
            }
            // A record is stale when its stored URL differs from the current one, ignoring case.
            // For example, a new URL for the same file name causes the record to be rebuilt.
            fun doesNotHaveLatestVersion() = !contentState!!.url.equals(mediaContent.URL, ignoreCase = true)
            if (!dest.isFile || doesNotHaveLatestVersion()) {
                repository.logDebug(" If can't access it or the updated date is not the same  filename= $fileName")
                // An existing download reference marks the content as still Loading; without one
                // it is Unavailable.
                state = when (downloadReference) {
                    null -> ContentState.Unavailable
                    else -> ContentState.Loading
                }
                // The rebuilt record keeps name and downloadReference but takes created, updated
                // and url from the current media content.
                contentState = Content(
                    name = name,
                    state = state,
                    downloadReference = downloadReference,
                    filepath = dest.absolutePath,
                    created = mediaContent.created,
                    updated = mediaContent.updated,
                    url = mediaContent.URL
                )
            }

            if (dest.exists() && dest.isFile) {
                // A file present on disk turns a Loading record into Available. Other states,
                // including Error, are left unchanged.
                if (contentState?.state == ContentState.Loading) contentState?.state =
                    ContentState.Available
                repository.logDebug("File exists!  = $fileName")
            } else if (!dest.isFile && contentState?.state == ContentState.Available) {
                // A record marked Available whose file is no longer a regular file drops back to
                // Unavailable, so it can be downloaded again.
                contentState?.state = ContentState.Unavailable
                repository.logDebug("File does not exists!  = $fileName")
            }
            // Apart from the filepath update above, this branch changes nothing in the database
            // until this call.
            repository.contentStateDao.updateContent(contentState!!)
        }

        // Unavailable, Loading and Error all trigger a download when startDownload is true, but
        // Available does not.
        if (startDownload && (contentState?.state == ContentState.Unavailable || contentState?.state == ContentState.Loading || contentState?.state == ContentState.Error)) {
            repository.download(contentState, dest, mediaContent, true, ignoreLanguageDir)
        }
        // The flow is cold: the database is observed only once a collector subscribes, and
        // distinctUntilChanged drops repeated identical rows.
        return flow {

            repository.contentStateDao.getContentFlowByName(fileName).distinctUntilChanged().collect {
                repository.logDebug("Received db content flow item, forwarding domain content.")
                // As with the record itself, the filepath is forced to dest's absolute path.
                val content = it.toDomainContent()
                    .copy(filepath = dest.absolutePath)
                emit(content)
            }

        }
    }

}
