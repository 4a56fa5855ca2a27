/*
 * Groups a stored conversation with the participants, fields and entries loaded alongside it into
 * one immutable value.
 */
package com.salesforce.android.smi.database.room.model

import com.salesforce.android.smi.database.room.model.prechat.DatabasePreChatFieldWithRelated
import com.salesforce.android.smi.database.room.model.views.DatabaseActiveParticipant

/**
 * Only the conversation is required: lists default to empty and single entries to null, so a value
 * built from the conversation alone is valid and missing relations read as empty or null.
 */
internal data class DatabaseConversationWithRelated(
    val conversation: DatabaseConversation,
    val participants: List<DatabaseParticipantWithRelated> = emptyList(),
    val preChatFields: List<DatabasePreChatFieldWithRelated> = emptyList(),
    val inboundHighWatermarkEntry: DatabaseConversationEntryWithRelated? = null,
    val outboundHighWatermarkEntry: DatabaseConversationEntryWithRelated? = null,
    val activeParticipants: List<DatabaseActiveParticipant> = emptyList(),
    val lastActivity: DatabaseConversationEntryWithRelated? = null,
    val clientMenuEntries: List<DatabaseConversationEntryWithRelated> = emptyList(),
    val unreadMessages: List<DatabaseConversationEntryWithRelated> = emptyList()
)
