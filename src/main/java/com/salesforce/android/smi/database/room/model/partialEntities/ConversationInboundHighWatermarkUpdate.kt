package com.salesforce.android.smi.database.room.model.partialEntities

import java.util.UUID

/**
 * Sets only the conversation's inbound high-watermark entry.
 */
internal data class ConversationInboundHighWatermarkUpdate(
    val identifier: UUID,
    val inboundHighWatermarkEntryId: String?
)
