/*
 * A Room result that pairs a details row with every inline metadata row whose parent id matches
 * its citation id. When there is none, the list is empty.
 */
package com.salesforce.android.smi.database.room.model.entryPayload.message.component.citation

import androidx.room.Embedded
import androidx.room.Relation

internal data class DatabaseCitedDetailsWithRelated(

    @Embedded
    val entity: DatabaseCitedDetails,

    @Relation(parentColumn = "citationId", entityColumn = "detailsCitationId")
    val inlineMetadata: List<DatabaseCitedInlineMetadata> = emptyList(),
)
