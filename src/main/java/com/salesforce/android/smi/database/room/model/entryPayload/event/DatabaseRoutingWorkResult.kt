/*
 * Stores a routing work result with its work type as a child row of the conversation entry named
 * by parentEntryId. The cascading foreign key deletes this row with that entry and follows changes
 * to the entry's entryId.
 */
package com.salesforce.android.smi.database.room.model.entryPayload.event

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import com.salesforce.android.smi.database.room.model.DatabaseConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingWorkType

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
data class DatabaseRoutingWorkResult(
    @PrimaryKey val id: String,
    val workType: RoutingWorkType,
    val parentEntryId: String
)
