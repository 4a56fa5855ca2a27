package com.salesforce.android.smi.database.room.model

import com.salesforce.android.smi.database.room.model.prechat.toEntity
import com.salesforce.android.smi.network.data.domain.conversation.Conversation

/**
 * Only the IDs of the high-watermark entries are stored, not the entries themselves. A
 * conversation with no last activity gets lastActivityAt 0.
 */
fun Conversation.toEntity(channelIdentifier: String = "com.salesforce.inapp.channel.default"): DatabaseConversation {
    return DatabaseConversation(
        identifier = this.identifier,
        developerName = this.developerName,
        createdAt = this.createdAt,
        endedAt = this.endedAt,
        inboundHighWatermarkEntryId = this.inboundHighWatermarkEntry?.entryId,
        outboundHighWatermarkEntryId = this.outboundHighWatermarkEntry?.entryId,
        lastActivityAt = this.lastActivity?.timestamp ?: 0L,
        preChatSubmissionTimestamp = this.preChatSubmissionTimestamp,
        termsAndConditions = this.termsAndConditions?.toEntity(),
        activeModalities = this.activeModalities,
        modalityTransitionType = this.modalityTransitionType,
        channelIdentifier = channelIdentifier
    )
}

/**
 * Every conversation in the list gets the same channel identifier.
 */
fun List<Conversation>.toEntity(channelIdentifier: String = "com.salesforce.inapp.channel.default"): List<DatabaseConversation> = this.map {
    it.toEntity(channelIdentifier)
}

fun DatabaseConversation.toModel(): Conversation = DatabaseConversationWithRelated(this).toModel()

fun List<DatabaseConversation>.toModel(): List<Conversation> = this.map {
    it.toModel()
}
