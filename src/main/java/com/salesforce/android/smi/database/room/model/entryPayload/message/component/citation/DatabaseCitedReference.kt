/*
 * Converts a citation's cited reference to a single row and back. The row's key is the citation's
 * row id, so a citation has at most one reference, and the foreign key removes or re-keys it along
 * with its citation. Only the link subtype exists. Its URL is flattened into a column and wrapped
 * again in a CitationLink when read.
 */
package com.salesforce.android.smi.database.room.model.entryPayload.message.component.citation

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.CitationLink
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.CitedReference
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.CitedReferenceType

/**
 * This when over the subtypes has no else branch. A new subtype needs a branch here and in
 * toModel, plus columns for any fields it adds.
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
 * The stored type, not the column contents, picks the subtype. A Link row becomes
 * LinkCitedReference even when recordId and label are null.
 */
internal fun DatabaseCitedReference.toModel() = when (citedReferenceType) {
    CitedReferenceType.Link -> CitedReference.LinkCitedReference(
        link = CitationLink(url = url),
        recordId = recordId,
        label = label,
    )
}

/**
 * Where a citation points; keyed by the row id of its citation.
 */
@Entity(
    foreignKeys = [
        ForeignKey(
            entity = DatabaseCitation::class,
            parentColumns = ["id"],
            childColumns = ["parentId"],
            onUpdate = ForeignKey.CASCADE,
            onDelete = ForeignKey.CASCADE
        )
    ]
)
/**
 * url is non-null, so every stored reference needs a URL, while recordId and label may be absent.
 */
internal data class DatabaseCitedReference(
    @ColumnInfo(name = "parentId") @PrimaryKey val citationId: Long,
    val citedReferenceType: CitedReferenceType,
    val url: String,
    val recordId: String? = null,
    val label: String? = null,
)
