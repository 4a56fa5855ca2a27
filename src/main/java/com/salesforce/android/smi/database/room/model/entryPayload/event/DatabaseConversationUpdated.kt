/*
 * A Room row for a conversation-updated event, keyed by entryId, that stores only the updater's
 * participant subject.
 */
package com.salesforce.android.smi.database.room.model.entryPayload.event

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(
    primaryKeys = ["entryId"]
)
internal data class DatabaseConversationUpdated(
    @ColumnInfo(name = "entryId") val entryId: String, // 1-1 relationship
    @ColumnInfo(name = "updatedBy") val updatedBy: String, // 1-1 relationship
)
