/*
 * Copies a session status changed payload into its database row and sets the given entry id as the
 * parent.
 */
package com.salesforce.android.smi.database.room.model.entryPayload.event

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload

/**
 * The first eight values are passed by position, so they must follow the data class's parameter
 * order; several are Strings or SessionStatus and would be swapped silently.
 */
fun EntryPayload.SessionStatusChangedPayload.toEntity(entryId: String): DatabaseSessionStatusChanged =
    DatabaseSessionStatusChanged(
            id,
            sessionId,
            channelAddressIdentifier,
            conversationId,
            sessionStatus,
            sessionStartTime,
            sessionStatusPrev,
            sessionEndTime,
            sessionEndedByRole = sessionEndedByRole,
            parentEntryId = entryId
    )
