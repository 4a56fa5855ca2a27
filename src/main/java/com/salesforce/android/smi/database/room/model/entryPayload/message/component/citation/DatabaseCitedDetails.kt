/*
 * Converts cited details between the domain type and a table that stores only their kind. Each row
 * is keyed by the citation's row id, so a citation has at most one details row. The inline
 * metadata rows hang off this row and are loaded through DatabaseCitedDetailsWithRelated, whose
 * toModel builds the CitedDetails subtype that matches the stored type.
 */
package com.salesforce.android.smi.database.room.model.entryPayload.message.component.citation

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.CitedDetails
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.CitedDetailsType

internal fun CitedDetails.toEntity(parentId: Long): DatabaseCitedDetails = when (this) {
    is CitedDetails.InlineMetadataCitedDetails -> DatabaseCitedDetails(
        citationId = parentId,
        citedDetailsType = this.citedDetailsType,
    )
}

/**
 * Wraps the bare row with an empty metadata list, so the result carries no inline metadata.
 */
internal inline fun <reified T : CitedDetails> DatabaseCitedDetails.toModel() = DatabaseCitedDetailsWithRelated(this).toModel<T>()

internal inline fun <reified T : CitedDetails> DatabaseCitedDetailsWithRelated.toModel(): T {
    val data = when (entity.citedDetailsType) {
        CitedDetailsType.InlineMetadata -> CitedDetails.InlineMetadataCitedDetails(
            inlineMetadata = inlineMetadata.toModel(),
        )
    }
    // Because T is reified, this cast is checked. Asking for a subtype other than the one the
    // stored type produces throws ClassCastException.
    return data as T
}

/**
 * The kind of details a citation has; keyed by the row id of its citation.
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
internal data class DatabaseCitedDetails(
    @ColumnInfo(name = "parentId") @PrimaryKey val citationId: Long,
    val citedDetailsType: CitedDetailsType,
)
