/*
 * Holds one session status change as stored data: its session and conversation, the current and
 * optional previous status, start and optional end times, who ended it, and the owning entry id.
 */
package com.salesforce.android.smi.database.room.model.entryPayload.event

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.SessionStatus

import java.util.UUID

data class DatabaseSessionStatusChanged(
    val id: String,
    val sessionId: String,
    val channelAddressIdentifier: String,
    val conversationId: UUID,
    val sessionStatus: SessionStatus,
    val sessionStartTime: Long,
    val sessionStatusPrev: SessionStatus? = null,
    val sessionEndTime: Long? = null,
    val sessionEndedByRole: String? = null,
    val parentEntryId: String = ""
)
