package com.salesforce.android.smi.database.room.model.crossReference

import androidx.room.Entity
import java.util.UUID

/**
 * Links a conversation, by its identifier, to one of its participants.
 */
@Entity(primaryKeys = ["identifier", "subject"])
internal data class DatabaseConversationParticipantCrossRef(
    val identifier: UUID,
    val subject: String,
)
