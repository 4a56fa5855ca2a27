/*
 * Holds, per conversation, a participant's subject, its entry id and its supported modalities,
 * which may be null.
 */
package com.salesforce.android.smi.database.room.model.views

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.modality.Modality
import java.util.UUID

internal data class DatabaseActiveParticipant(
    val conversationId: UUID,
    val subject: String,
    val entryId: String,
    val supportedModalities: List<Modality>?,
)
