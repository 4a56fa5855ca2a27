/*
 * Stores one routing outcome as a child row of the conversation entry named by parentEntryId. It
 * holds the failure type, routing type, failure reason and an optional estimated wait time. The
 * foreign key cascades: deleting that entry removes this row, and changing its entryId rewrites
 * parentEntryId. The embedded wait time adds its own fields as columns of this table.
 */
package com.salesforce.android.smi.database.room.model.entryPayload.event

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import com.salesforce.android.smi.database.room.model.DatabaseConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.RoutingType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.EstimatedWaitTime
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingFailureType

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
data class DatabaseRoutingResult(
    @PrimaryKey val id: String,
    val recordId: String,
    val failureType: RoutingFailureType,
    val routingType: RoutingType,
    @ColumnInfo(defaultValue = "") val failureReason: String,
    @Embedded val estimatedWaitTime: EstimatedWaitTime?,
    val parentEntryId: String
)
