/*
 * Turns a flow of database content rows into domain content for a downstream collector. Each
 * item's filepath is replaced with the destination file's absolute path.
 */
package com.dorrefen.foreoasianapp.commonresourcelib.global.data.content

import com.dorrefen.foreoasianapp.commonresourcelib.global.data.db.entities.Content
import com.dorrefen.common.model.Content as DomainContent
import java.io.File
import kotlinx.coroutines.flow.FlowCollector

internal class MediaContentNewCollector<T> (
    private val repository: DefaultContentRepository,
    private val destinationFile: File,
    private val collector: FlowCollector<DomainContent>) : FlowCollector<Content> {

    override suspend fun emit(value: Content) {
        repository.logDebug("Received db content flow item, forwarding domain content.")
        // The stored filepath is overwritten, so downstream code sees the destination path even
        // when the row holds none or a different one.
        val content = value.toDomainContent()
            .copy(filepath = destinationFile.absolutePath)
        collector.emit(content)
    }

}
