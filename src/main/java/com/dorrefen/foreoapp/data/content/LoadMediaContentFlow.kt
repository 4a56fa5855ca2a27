/*
 * Reconciles the database row for one media file with the file on disk and the server's metadata,
 * optionally starts a download, and returns that row as a flow of domain content. A missing row is
 * inserted as Unavailable. An existing row has its filepath synced, is rebuilt when the file is
 * absent or the updated date or URL differ, and has its state matched to the disk before it is
 * written back. The returned flow is cold, so the DAO is only queried once it is collected.
 */
package com.dorrefen.foreoapp.data.content

import com.dorrefen.common.model.ContentState
import com.dorrefen.common.model.luna3.MediaContent
import com.dorrefen.foreoapp.data.db.entities.Content
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow

internal suspend fun DefaultContentRepository.loadMediaContentFlow(
  mediaContent: MediaContent,
  ignoreLanguageDir: Boolean,
  startDownload: Boolean
): Flow<com.dorrefen.common.model.Content> {
  val filename = mediaContent.file_name
  val file = fileProvider.getFile(
    filename,
    ignoreLanguageDir
  )
  var content = contentStateDao.getContentByName(filename)

  if (content == null) {
    logDebug("Content is null, inserting content. filename = $filename")
    content = Content(
      name = filename,
      state = ContentState.Unavailable,
      downloadReference = null,
      filepath = null,
      created = mediaContent.created,
      updated = mediaContent.updated,
      url = mediaContent.URL
    )
    // Add content if it doesn't exist in the database
    contentStateDao.insertAll(content)
  } else {
    val name = content.name
    val state = content.state
    val downloadReference = content.downloadReference
    logDebug("REPOSITORY -> name: $name --- state: $state --- downloadReference: $downloadReference")

    // Persists the real path whenever the stored one is missing or differs; the in-memory copy is
    // then set too, so the checks below and the final update see the same path.
    if (content.filepath == null) {
      updateContentFilepath(
        content.name,
        file.absolutePath
      )
    } else if (content.filepath != file.absolutePath) {
      updateContentFilepath(
        content.name,
        file.absolutePath
      )
    }
    content.filepath = file.absolutePath

    // If can't access it or the updated date is not the same
    if (
      !file.isFile ||
      !content.updated.equals(mediaContent.updated) ||
      !content.url.equals(mediaContent.URL, true)
    ) {
      logDebug(" If can't access it or the updated date is not the same  filename= $filename")
      // Missing file with a download reference goes to Loading; a stale file or a row
      // without a download reference goes to Unavailable.
      val state = if (content.downloadReference != null && !file.isFile) ContentState.Loading else ContentState.Unavailable
      // The rebuilt row keeps the name and download reference but takes updated, created and URL
      // from the server, so a later call with the same metadata compares equal on date and URL.
      content = Content(
        name = content.name,
        state = state,
        downloadReference = content.downloadReference,
        filepath = file.absolutePath,
        updated = mediaContent.updated,
        created = mediaContent.created,
        url = mediaContent.URL
      )
    }

    when {
      // Example: a file that exists but has a stale date was set to Unavailable above and stays so
      // here, which lets the download below refresh it; only Loading is promoted.
      file.exists() && file.isFile -> {
        // File is available
        if (content.state == ContentState.Loading) {
          content.state = ContentState.Available
        }
        logDebug("File exists!  = $filename")
      }

      // A row marked Available whose file is gone drops to Unavailable, so the download condition
      // below picks it up.
      file.isFile.not() && content.state == ContentState.Available -> {
        content.state = ContentState.Unavailable
        logDebug("File does not exists!  = $filename")
      }
    }

    contentStateDao.updateContent(content)
  }

  // A download starts only when startDownload is set and the state is Unavailable, Loading or
  // Error; an Available row is never downloaded again here.
  if (
    startDownload &&
    (content.state == ContentState.Unavailable || content.state == ContentState.Loading || content.state == ContentState.Error)
  ) {
    download(
      content,
      file,
      mediaContent
    )
  }

  // Each collector gets its own DAO subscription, and every emitted row has its filepath replaced
  // with the resolved file's path, whatever the row stores.
  return flow {
    contentStateDao.getContentFlowByName(filename)
      .distinctUntilChanged()
      .collect { dbContent ->
        logDebug("Received db content flow item, forwarding domain content.")
        // Always make sure filepath is the real path
        val domainContent = dbContent.toDomainContent().copy(
          filepath = file.absolutePath
        )
        emit(domainContent)
      }
  }
}
