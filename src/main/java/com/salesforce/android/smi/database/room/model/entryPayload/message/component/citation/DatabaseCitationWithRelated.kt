/*
 * A Room result that joins one citation row with its cited reference, which must exist, and its
 * cited details, which are null when no details row matches.
 */
package com.salesforce.android.smi.database.room.model.entryPayload.message.component.citation

import androidx.room.Embedded
import androidx.room.Relation

internal data class DatabaseCitationWithRelated(

    @Embedded
    val entity: DatabaseCitation,

    @Relation(parentColumn = "dbId", entityColumn = "citationId")
    val citedReference: DatabaseCitedReference,

    @Relation(parentColumn = "dbId", entityColumn = "citationId", entity = DatabaseCitedDetails::class)
    val citedDetails: DatabaseCitedDetailsWithRelated? = null,
)
