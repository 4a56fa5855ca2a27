package com.salesforce.android.smi.database.room.model.entryPayload.event

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation
import com.salesforce.android.smi.database.room.model.DatabaseParticipant
import com.salesforce.android.smi.database.room.model.crossReference.DatabaseEntriesParticipantCrossRef

/**
 * A participant-changed unit with the participant it names and the client menu of its entry.
 */
internal data class DatabaseEntriesWithRelated(
    @Embedded val base: DatabaseEntries,
    @Relation(
        parentColumn = "unitId",
        entityColumn = "subject",
        associateBy = Junction(DatabaseEntriesParticipantCrossRef::class)
    )
    val participant: DatabaseParticipant,
    @Relation(
        parentColumn = "entryId",
        entityColumn = "entryId",
        entity = DatabaseParticipantMenu::class
    )
    val clientMenu: DatabaseParticipantMenuWithRelated?
)
