/*
 * A plain holder, not a Room entity, that groups an entry id with a participant-changed operation
 * and a display name. supportedModalities defaults to null and unitId defaults to 0.
 */
package com.salesforce.android.smi.database.room.model.entryPayload.event

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.ParticipantChangedOperation
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.modality.Modality

internal class DatabaseEntries(
    val entryId: String,
    val operation: ParticipantChangedOperation,
    val displayName: String,
    val supportedModalities: List<Modality>? = null,
    val unitId: Long = 0
)
