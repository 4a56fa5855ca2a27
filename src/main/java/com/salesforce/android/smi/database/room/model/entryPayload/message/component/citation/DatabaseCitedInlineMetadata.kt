package com.salesforce.android.smi.database.room.model.entryPayload.message.component.citation

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.CitedInlineMetadata

/**
 * parentId must equal the citationId given to the details row, because metadata loads by matching
 * detailsCitationId against it.
 */
internal fun CitedInlineMetadata.toEntity(parentId: Long): DatabaseCitedInlineMetadata {
    return DatabaseCitedInlineMetadata(
        detailsCitationId = parentId,
        claim = this.claim,
        citedLocationOffset = this.citedLocationOffset,
    )
}

internal fun List<CitedInlineMetadata>.toEntity(parentId: Long): List<DatabaseCitedInlineMetadata> = map { it.toEntity(parentId) }

internal fun DatabaseCitedInlineMetadata.toModel() = CitedInlineMetadata(
    claim = claim,
    citedLocationOffset = citedLocationOffset,
)

internal fun List<DatabaseCitedInlineMetadata>.toModel() = map { it.toModel() }
