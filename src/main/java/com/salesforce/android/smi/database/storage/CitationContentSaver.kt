/*
 * Saves every citation of a citation content under the given entry id, with its cited reference
 * and optional cited details, all keyed by the value the citation save returns.
 */
package com.salesforce.android.smi.database.storage

import com.salesforce.android.smi.database.room.model.entryPayload.message.component.citation.toEntity
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.CitationContent
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.CitedDetails

/**
 * Handles saving of a [CitationContent] type and saving it to the database
 */
internal class CitationContentSaver(
    private val citationContent: CitationContent,
    private val store: InternalConversationEntryStore,
    private val entryId: String
) {

    /**
     * Given a [CitationContent] object, saves its citations, cited references and cited details
     * into the core database.
     */
    suspend operator fun invoke() {
        citationContent.citations.forEach {
            // This save runs first because its returned value is the key for the reference,
            // details and inline metadata rows below.
            val citationId = store.coreDatabase.citationDao().save(
                it.toEntity(entryId)
            )
            store.coreDatabase.citedReferenceDao().save(
                it.citedReference.toEntity(citationId)
            )

            // When cited details are null, only the citation and reference rows are written.
            it.citedDetails?.apply {
                store.coreDatabase.citedDetailsDao().save(toEntity(citationId))
                // Inline-metadata details also get a metadata row, while other details subtypes
                // get only the details row.
                when (this) {
                    is CitedDetails.InlineMetadataCitedDetails -> {
                        store.coreDatabase.citedInlineMetadataDao().save(
                            inlineMetadata.toEntity(citationId)
                        )
                    }
                }
            }
        }
    }
}
