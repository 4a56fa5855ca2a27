/*
 * Maps each inline metadata entry of a citation's details to its own row and back. Rows point at
 * the details row through the citation id, which is also the details key, so deleting or re-keying
 * the details row cascades to them. The claim is embedded, and its fields are stored as columns of
 * this row.
 */
package com.salesforce.android.smi.database.room.model.entryPayload.message.component.citation

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.CitationClaim
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.CitedInlineMetadata

/**
 * The generated id stays 0 until insert. Reading back drops it, so the domain value carries only
 * the claim and the offset.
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

/**
 * One place in the text that a citation's details mark; several rows may share one citation.
 */
@Entity(
    foreignKeys = [
        ForeignKey(
            entity = DatabaseCitedDetails::class,
            parentColumns = ["parentId"],
            childColumns = ["parentId"],
            onUpdate = ForeignKey.CASCADE,
            onDelete = ForeignKey.CASCADE
        )
    ]
)
/**
 * Room writes a null claim as null columns and reads all-null claim columns back as null.
 */
internal data class DatabaseCitedInlineMetadata(
    @ColumnInfo(name = "parentId") val detailsCitationId: Long,
    @Embedded val claim: CitationClaim?,
    val citedLocationOffset: Int,
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
)
