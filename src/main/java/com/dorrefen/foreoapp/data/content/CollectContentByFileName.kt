/*
 * Mirrors the database row for one file name into a caller-supplied collector, emitting it as
 * domain content whose filepath is always replaced with the destination file's absolute path.
 */
package com.dorrefen.foreoapp.data.content

import com.dorrefen.common.model.Content
import java.io.File
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged

internal suspend fun DefaultContentRepository.collectContentByFileName(
  collector: FlowCollector<Content>,
  filename: String,
  destinationFile: File
) {
  // distinctUntilChanged drops consecutive identical rows, so repeated database notifications with
  // no real change are not re-emitted.
  contentStateDao.getContentFlowByName(filename)
    .distinctUntilChanged()
    .collect { dbContent ->
      logDebug("Received db content flow item, forwarding domain content.")
      // Always make sure filepath is the real path
      val domainContent = dbContent.toDomainContent().copy(
        filepath = destinationFile.absolutePath
      )
      collector.emit(domainContent)
    }
}
