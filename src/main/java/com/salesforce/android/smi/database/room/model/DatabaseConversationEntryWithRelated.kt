/*
 * Converts a Room row for one conversation entry, joined with its sender and the payload tables
 * keyed on the entry, into the domain ConversationEntry. Room fills
 * DatabaseConversationEntryWithRelated through its @Relation lookups. toModel then rebuilds the
 * sender, uses entryPayload to pick the one relation that matches entryType, and uses
 * generateConversationEntryStatus to derive a read or error status from two high-watermark
 * timestamps. The overload that takes a conversation only pulls those two timestamps out and
 * delegates.
 */
package com.salesforce.android.smi.database.room.model

import androidx.room.Embedded
import androidx.room.Relation
import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseConversationUpdated
import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseEntries
import com.salesforce.android.smi.database.room.model.entryPayload.message.DatabaseMessage
import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseConversationUpdatedWithRelated
import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseEntriesWithRelated
import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseRoutingResult
import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseRoutingWorkResult
import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseSessionStatusChanged
import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseUnknownEntry
import com.salesforce.android.smi.database.room.model.entryPayload.event.toModel
import com.salesforce.android.smi.database.room.model.entryPayload.message.DatabaseMessageWithRelated
import com.salesforce.android.smi.database.room.model.entryPayload.message.toModel
import com.salesforce.android.smi.database.room.model.entryPayload.streamingToken.DatabaseStreamingToken
import com.salesforce.android.smi.database.room.model.entryPayload.streamingToken.toModel
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.CoreConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.EstimatedWaitTime
import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant
import com.salesforce.android.smi.network.data.domain.participant.ParticipantRoleType
import java.util.Date

/**
 * The sender is joined by display name, so the sender relation loads the participant row whose
 * displayName equals the entry's senderDisplayName. Most payload relations join identifier to
 * entryIdentifier. abstractMessage instead joins identifier to identifier, and actions joins to
 * conversationEntryIdentifier. entryPayload reads only the relation that matches entryType and
 * ignores every other one, even if it is filled. reply takes its default from _reply, so it holds
 * the message row whose entryIdentifier points at this entry unless a caller passes another value.
 */
internal data class DatabaseConversationEntryWithRelated(
    @Embedded
    val conversationEntry: DatabaseConversationEntry,
    @Relation(
        entity = DatabaseParticipant::class,
        parentColumn = "senderDisplayName",
        entityColumn = "displayName",
    )
    val sender: DatabaseParticipant,
    @Relation(
        entity = DatabaseMessage::class,
        parentColumn = "identifier",
        entityColumn = "identifier",
    )
    val abstractMessage: DatabaseMessageWithRelated? = null,
    @Relation(
        entity = DatabaseEntries::class,
        parentColumn = "identifier",
        entityColumn = "entryIdentifier",
    )
    val entries: List<DatabaseEntriesWithRelated>? = null,
    @Relation(
        entity = DatabaseMessage::class,
        parentColumn = "identifier",
        entityColumn = "entryIdentifier",
    )
    private val _reply: DatabaseMessageWithRelated? = null,
    /**
     * Defaults to [_reply].
     */
    val reply: DatabaseMessageWithRelated? = _reply,
    @Relation(
        entity = DatabaseRoutingResult::class,
        parentColumn = "identifier",
        entityColumn = "entryIdentifier",
    )
    val routingResult: DatabaseRoutingResult? = null,
    @Relation(
        entity = DatabaseRoutingWorkResult::class,
        parentColumn = "identifier",
        entityColumn = "entryIdentifier",
    )
    val routingWorkResult: DatabaseRoutingWorkResult? = null,
    @Relation(
        entity = DatabaseSessionStatusChanged::class,
        parentColumn = "identifier",
        entityColumn = "entryIdentifier",
    )
    val sessionStatusChanged: DatabaseSessionStatusChanged? = null,
    @Relation(
        entity = DatabaseConversationUpdated::class,
        parentColumn = "identifier",
        entityColumn = "entryIdentifier",
    )
    val conversationUpdated: DatabaseConversationUpdatedWithRelated? = null,
    @Relation(
        entity = DatabaseStreamingToken::class,
        parentColumn = "identifier",
        entityColumn = "entryIdentifier",
    ) val relatedStreamingTokens: List<DatabaseStreamingToken>? = null,
    @Relation(
        entity = DatabaseUnknownEntry::class,
        parentColumn = "identifier",
        entityColumn = "entryIdentifier",
    ) val unknownEntry: DatabaseUnknownEntry? = null,
    @Relation(
        entity = DatabaseConversationAction::class,
        parentColumn = "identifier",
        entityColumn = "conversationEntryIdentifier",
    ) val actions: List<DatabaseConversationActionWithRelated> = listOf(),
)

/**
 * Age limit in milliseconds, compared against the difference between now and the entry timestamp.
 * A local entry still in Sending that has no transcribed timestamp and is older than this is
 * reported as Error.
 */
private const val FIVE_SECONDS = 5000L

/**
 * Each watermark is the timestamp of the conversation's outbound or inbound high-watermark entry.
 * If that entry is missing, the watermark is null, and the matching Read check in
 * generateConversationEntryStatus can never pass.
 */
internal fun DatabaseConversationEntryWithRelated.toModel(conversation: DatabaseConversationWithRelated): ConversationEntry =
    toModel(
        conversation.outboundHighWatermarkEntry?.conversationEntry?.timestamp,
        conversation.inboundHighWatermarkEntry?.conversationEntry?.timestamp
    )

// Note - try to break this apart into smaller pieces
internal fun DatabaseConversationEntryWithRelated.toModel(
    outboundHighWatermark: Long?,
    inboundHighWatermark: Long?
): ConversationEntry = CoreConversationEntry(
    conversationId = conversationEntry.conversationId,
    senderDisplayName = conversationEntry.senderDisplayName,
    sender = DatabaseParticipantWithRelated(
        // We only care about sender here, so create a temporary wrapper to parse that information
        sender
    ).participant.let {
        // The role is stored as a string and mapped back with ParticipantRoleType.enumValueOf. The
        // status below reads isLocal from the raw sender row, not from this rebuilt participant.
        CoreParticipant(
            it.subject,
            it.isLocal,
            it.app,
            ParticipantRoleType.enumValueOf(it.role),
            it.context,
            it.displayName,
            null
        )
    },
    payload = entryPayload(),
    entryType = conversationEntry.entryType,
    identifier = conversationEntry.identifier,
    transcribedTimestamp = conversationEntry.transcriptedTimestamp,
    timestamp = conversationEntry.timestamp,
    status = conversationEntry.generateConversationEntryStatus(
        outboundHighWatermark,
        inboundHighWatermark,
        sender.isLocal
    ),
    error = conversationEntry.error?.toModel(),
    modality = conversationEntry.modality,
    actions = actions.map { it.toModel() },
)

/**
 * Any branch can yield null, either because its relation row is absent or because the type falls
 * to else. The trailing elvis turns every such null into UnknownEntryPayload with this entry's
 * entryId, so the function never returns null.
 */
private fun DatabaseConversationEntryWithRelated.entryPayload(): EntryPayload = when (conversationEntry.entryType) {
    ConversationEntryType.Message,
    ConversationEntryType.MessageUpdated -> {
        // Message and MessageUpdated share this branch. The message is built together with reply
        // and this entry's identifier, while the reason, otherIdentifier and wasRevised values
        // come from the message's base row.
        abstractMessage?.let {
            EntryPayload.MessagePayload(
                entryId = conversationEntry.entryId,
                message = it.toModel(reply, conversationEntry.identifier),
                messageReason = it.base.reason,
                otherIdentifier = it.base.id,
                wasRevised = it.base.wasRevised
            )
        }
    }
    // This branch always yields a payload. With no entries rows it carries an empty list instead
    // of falling back to UnknownEntryPayload.
    ConversationEntryType.ParticipantChanged ->
        EntryPayload.ParticipantChangedPayload(
            id = conversationEntry.entryId,
            entries = entries?.toModel().orEmpty()
        )

    ConversationEntryType.RoutingResult -> routingResult?.let {
        // A stored null estimatedWaitTime is replaced by a default-constructed EstimatedWaitTime,
        // so the payload never carries null there.
        EntryPayload.RoutingResultPayload(
            id = it.id,
            recordId = it.recordId,
            failureType = it.failureType,
            routingType = it.routingType,
            failureReason = it.failureReason,
            estimatedWaitTime = it.estimatedWaitTime ?: EstimatedWaitTime()
        )
    }
    ConversationEntryType.RoutingWorkResult -> routingWorkResult?.let {
        EntryPayload.RoutingWorkResultPayload(
            id = it.id,
            workType = it.workType
        )
    }
    ConversationEntryType.SessionStatusChanged -> sessionStatusChanged?.let {
        EntryPayload.SessionStatusChangedPayload(
            id = it.id,
            sessionId = it.sessionId,
            channelAddressIdentifier = it.channelAddressIdentifier,
            conversationId = it.conversationId,
            sessionStatus = it.sessionStatus,
            sessionStartTime = it.sessionStartTime,
            sessionStatusPrev = it.sessionStatusPrev,
            sessionEndTime = it.sessionEndTime,
            sessionEndedByRole = it.sessionEndedByRole
        )
    }
    // The token rows are converted once. The first converted token becomes streamingToken, and the
    // whole list, in the order toModel returns, is kept as entryList.
    ConversationEntryType.StreamingToken -> {
        val streamingTokens = relatedStreamingTokens?.toModel()

        // If there are no token rows, or the converted list is empty, this yields null and the
        // entry falls back to UnknownEntryPayload.
        streamingTokens?.firstOrNull()?.let {
            EntryPayload.StreamingTokenPayload(
                entryId = conversationEntry.entryId,
                streamingToken = it,
                entryList = streamingTokens
            )
        }
    }
    // Conversion is left to the toModel of the joined ConversationUpdated row. This is null when
    // that row is absent.
    ConversationEntryType.ConversationUpdated -> conversationUpdated?.toModel()
    ConversationEntryType.UnknownEntry ->
        EntryPayload.UnknownEntryPayload(entryId = conversationEntry.entryId)
    else -> null
}
// Default in case a database entry is written without a payload. This shouldn't happen
?: EntryPayload.UnknownEntryPayload(entryId = conversationEntry.entryId)

private fun DatabaseConversationEntry.generateConversationEntryStatus(
    outboundHighWatermark: Long?,
    inboundHighWatermark: Long?,
    isLocal: Boolean
): ConversationEntryStatus {
    // The checks below run in order and the first one that matches wins. An entry already covered
    // by a watermark is therefore Read, even if it also meets the Error conditions.
    val transcribedTimestamp = transcriptedTimestamp

    // This code is to discover if messages were read based on the highest message the agent or customer has read

    // If we're local, If this entry was transcribed before our highest read message,
    // then this message is read.
    if (isLocal &&
        transcribedTimestamp != null &&
        outboundHighWatermark != null &&
        transcribedTimestamp <= outboundHighWatermark
    ) {
        // The comparison is inclusive. For example, a local entry transcribed at 1000 with an
        // outbound watermark of 1000 is Read, while one transcribed at 1001 goes on to the next
        // checks.
        return ConversationEntryStatus.Read
    }

    // If we're remote, If this entry was transcribed before our last high
    // water mark, then it is marked read.
    if (isLocal.not() &&
        transcribedTimestamp != null &&
        inboundHighWatermark != null &&
        transcribedTimestamp <= inboundHighWatermark
    ) {
        // Entries from remote senders are compared against the inbound watermark instead. An entry
        // with no transcribed timestamp can never be marked Read.
        return ConversationEntryStatus.Read
    }

    // This code is to discover if messages failed to be received
    if (isLocal &&
        transcribedTimestamp == null &&
        status == ConversationEntryStatus.Sending &&
        Date().time - timestamp > FIVE_SECONDS
    ) {
        // Worked example: a local, untranscribed entry in Sending whose timestamp is 6000 ms in
        // the past gives 6000 > 5000, so it is Error. At exactly 5000 ms it stays Sending. This
        // status is only returned here and is not written back to the row.
        return ConversationEntryStatus.Error
    }

    // Otherwise the persisted state is correct.
    return status
}
