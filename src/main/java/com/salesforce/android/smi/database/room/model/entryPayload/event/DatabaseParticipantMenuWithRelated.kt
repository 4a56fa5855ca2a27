package com.salesforce.android.smi.database.room.model.entryPayload.event

import androidx.room.Embedded
import androidx.room.Relation
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseOptionItem

/**
 * A client menu with its options, stored as option items under the menu's entryId.
 */
internal data class DatabaseParticipantMenuWithRelated(
    @Embedded val menu: DatabaseParticipantMenu,
    @Relation(parentColumn = "entryId", entityColumn = "parentId")
    val optionItems: List<DatabaseOptionItem>
)
