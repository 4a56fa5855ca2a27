/*
 * Maps a routing result payload to its database row linked to the given parent entry, storing a
 * null record id or failure reason as an empty string.
 */
package com.salesforce.android.smi.database.room.model.entryPayload.event

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload

fun EntryPayload.RoutingResultPayload.toEntity(entryId: String): DatabaseRoutingResult = DatabaseRoutingResult(
    id = id,
    recordId = recordId ?: "",
    failureType = failureType,
    routingType = routingType,
    failureReason = failureReason ?: "",
    estimatedWaitTime = estimatedWaitTime,
    parentEntryId = entryId
)
