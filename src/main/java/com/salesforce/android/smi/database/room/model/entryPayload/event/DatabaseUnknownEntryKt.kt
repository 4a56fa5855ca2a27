/*
 * Maps an unknown entry payload to a row keyed by the payload's own entryId, with the argument as
 * parent.
 */
package com.salesforce.android.smi.database.room.model.entryPayload.event

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload

fun EntryPayload.UnknownEntryPayload.toEntity(
    entryId: String
) = DatabaseUnknownEntry(
    id = this.entryId,
    parentEntryId = entryId
)
