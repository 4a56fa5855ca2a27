package com.salesforce.android.smi.database.room.model.entryPayload.message.component.citation

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.Citation
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.CitedDetails
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.CitedDetailsType

/**
 * dbId keeps its default 0, so Room assigns the id on insert. The citation's reference and details
 * are not copied into this row.
 */
internal fun Citation.toEntity(entryId: String): DatabaseCitation {
    return DatabaseCitation(
        parentId = entryId,
    )
}

internal fun DatabaseCitationWithRelated.toModel(): Citation {
    return Citation(
        citedReference = citedReference.toModel(),
        citedDetails = citedDetails?.let {
            // The when has one branch for each CitedDetailsType, so a new type needs a branch
            // here. Null details stay null.
            when (it.entity.citedDetailsType) {
                CitedDetailsType.InlineMetadata -> CitedDetails.InlineMetadataCitedDetails(
                    inlineMetadata = it.inlineMetadata.toModel(),
                )
            }
        },
    )
}

internal fun List<DatabaseCitationWithRelated>.toModel(): List<Citation> = map { it.toModel() }

/**
 * A citation of a message; its row id keys the cited reference and the cited details.
 */
@Entity
internal data class DatabaseCitation(
    @ColumnInfo(name = "parentEntryId") val parentId: String,
    @ColumnInfo(name = "id") @PrimaryKey(autoGenerate = true) val dbId: Long = 0,
)
