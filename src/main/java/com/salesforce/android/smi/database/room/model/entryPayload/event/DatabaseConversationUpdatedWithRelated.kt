/*
 * A Room relation result that loads one conversation-updated row together with the participant
 * whose subject equals its updatedBy column and every update operation whose
 * conversationUpdated_entryId equals its entryId.
 */
package com.salesforce.android.smi.database.room.model.entryPayload.event

import androidx.room.Embedded
import androidx.room.Relation
import com.salesforce.android.smi.database.room.model.DatabaseParticipant

internal data class DatabaseConversationUpdatedWithRelated(
    @Embedded val base: DatabaseConversationUpdated,
    @Relation(
        parentColumn = "updatedBy",
        entityColumn = "subject"
    )
    val updatedBy: DatabaseParticipant,
    @Relation(
        parentColumn = "entryId",
        entityColumn = "conversationUpdated_entryId"
    )
    val updates: List<DatabaseConversationUpdateOperation>,
)
