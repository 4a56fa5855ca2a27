package com.salesforce.android.smi.database.room.model

import androidx.room.Embedded
import androidx.room.Relation
import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseConversationUpdatedWithRelated
import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseEntriesWithRelated
import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseRoutingResult
import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseRoutingWorkResult
import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseSessionStatusChanged
import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseUnknownEntry
import com.salesforce.android.smi.database.room.model.entryPayload.message.DatabaseMessageWithRelated
import com.salesforce.android.smi.database.room.model.entryPayload.streamingToken.DatabaseStreamingToken

/**
 * An entry row together with everything Room joins to it by key. The sender is matched on
 * displayName rather than an id, so a participant row with the same display name as
 * senderDisplayName must exist for this non-null field to be filled. Every payload relation joins
 * DatabaseEntryPayload on entryIdentifier = identifier; the declared type of each field decides
 * what Room builds from those rows. Fields left null mean nothing of that kind was found. Since
 * streaming-token entries share their target message's identifier, the row for that message is the
 * one these relations attach to. The actions list defaults to empty, never null.
 */
data class DatabaseConversationEntryWithRelated(
    @Embedded
    val conversationEntry: DatabaseConversationEntry,
    @Relation(
        entity = DatabaseParticipant::class,
        parentColumn = "senderDisplayName",
        entityColumn = "displayName",
    )
    val sender: DatabaseParticipant,
    @Relation(
        entity = DatabaseAbstractMessage::class,
        parentColumn = "identifier",
        entityColumn = "identifier",
    )
    val abstractMessage: DatabaseMessageWithRelated? = null,
    @Relation(
        entity = DatabaseEntryPayload::class,
        parentColumn = "identifier",
        entityColumn = "entryIdentifier",
    )
    val entries: List<DatabaseEntriesWithRelated>? = null,
    @Relation(
        entity = DatabaseEntryPayload::class,
        parentColumn = "identifier",
        entityColumn = "entryIdentifier",
    )
    private val _reply: DatabaseMessageWithRelated? = null,
    /**
     * Defaults to [_reply].
     */
    val reply: DatabaseMessageWithRelated? = _reply,
    @Relation(
        entity = DatabaseEntryPayload::class,
        parentColumn = "identifier",
        entityColumn = "entryIdentifier",
    )
    val routingResult: DatabaseRoutingResult? = null,
    @Relation(
        entity = DatabaseEntryPayload::class,
        parentColumn = "identifier",
        entityColumn = "entryIdentifier",
    )
    val routingWorkResult: DatabaseRoutingWorkResult? = null,
    @Relation(
        entity = DatabaseEntryPayload::class,
        parentColumn = "identifier",
        entityColumn = "entryIdentifier",
    )
    val sessionStatusChanged: DatabaseSessionStatusChanged? = null,
    @Relation(
        entity = DatabaseEntryPayload::class,
        parentColumn = "identifier",
        entityColumn = "entryIdentifier",
    )
    val conversationUpdated: DatabaseConversationUpdatedWithRelated? = null,
    @Relation(
        entity = DatabaseEntryPayload::class,
        parentColumn = "identifier",
        entityColumn = "entryIdentifier",
    ) val relatedStreamingTokens: List<DatabaseStreamingToken>? = null,
    @Relation(
        entity = DatabaseEntryPayload::class,
        parentColumn = "identifier",
        entityColumn = "entryIdentifier",
    ) val unknownEntry: DatabaseUnknownEntry? = null,
    @Relation(
        entity = DatabaseConversationAction::class,
        parentColumn = "identifier",
        entityColumn = "conversationEntryIdentifier",
    ) val actions: List<DatabaseConversationActionWithRelated> = listOf(),
)
