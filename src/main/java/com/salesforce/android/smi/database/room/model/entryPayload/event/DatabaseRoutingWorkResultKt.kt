/*
 * Maps a routing work result payload to its database row, keeping id and work type and linking the
 * parent entry.
 */
package com.salesforce.android.smi.database.room.model.entryPayload.event

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload

fun EntryPayload.RoutingWorkResultPayload.toEntity(entryId: String): DatabaseRoutingWorkResult = DatabaseRoutingWorkResult(
    id = id,
    workType = workType,
    parentEntryId = entryId
)
