package com.salesforce.android.smi.database.room.model.partialEntities

import java.util.UUID

/**
 * Sets only the conversation's outbound high-watermark entry.
 */
internal data class ConversationOutboundHighWatermarkUpdate(
    val identifier: UUID,
    val outboundHighWatermarkEntryId: String?
)
