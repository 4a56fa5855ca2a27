/*
 * Keeps only an id tied to a conversation entry through parentEntryId. The cascading foreign key
 * removes the row with that entry and updates it when the entry's entryId changes.
 */
package com.salesforce.android.smi.database.room.model.entryPayload.event

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import com.salesforce.android.smi.database.room.model.DatabaseConversationEntry

@Entity(
    foreignKeys = [
        ForeignKey(
            entity = DatabaseConversationEntry::class,
            parentColumns = ["entryId"],
            childColumns = ["parentEntryId"],
            onUpdate = ForeignKey.CASCADE,
            onDelete = ForeignKey.CASCADE
        )
    ]
)
data class DatabaseUnknownEntry(
    @PrimaryKey val id: String,
    val parentEntryId: String
)
