package com.salesforce.android.smi.database.room.model.crossReference

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * Links a conversation entry to the participant that sent it.
 */
@Entity(primaryKeys = ["entryId", "subject"])
internal data class DatabaseConversationEntryParticipantCrossRef(
    @ColumnInfo(name = "entryId") val conversationEntryId: String,
    @ColumnInfo(name = "subject") val participantId: String,
)
