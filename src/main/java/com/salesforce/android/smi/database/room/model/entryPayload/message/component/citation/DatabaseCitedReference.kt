package com.salesforce.android.smi.database.room.model.entryPayload.message.component.citation

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.CitationLink
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.CitedReference
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.CitedReferenceType

/**
 * The link is flattened to its url column; toModel rebuilds a CitationLink from that url alone.
 */
internal fun CitedReference.toEntity(parentId: Long): DatabaseCitedReference = when (this) {
    is CitedReference.LinkCitedReference -> DatabaseCitedReference(
        citationId = parentId,
        citedReferenceType = this.citedReferenceType,
        url = this.link.url,
        recordId = this.recordId,
        label = this.label,
    )
}

/**
 * Exhaustive over CitedReferenceType; a new type needs a branch here and in toEntity.
 */
internal fun DatabaseCitedReference.toModel() = when (citedReferenceType) {
    CitedReferenceType.Link -> CitedReference.LinkCitedReference(
        link = CitationLink(url = url),
        recordId = recordId,
        label = label,
    )
}
