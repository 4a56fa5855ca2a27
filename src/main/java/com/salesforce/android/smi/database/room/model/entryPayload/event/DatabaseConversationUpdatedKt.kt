/*
 * Maps a conversation-updated event between its Room form and the domain
 * ConversationUpdatedPayload. Reading rebuilds the updater as a CoreParticipant from the related
 * participant row and converts the related operation rows. Writing keeps only entryId and the
 * updater's subject, so the payload's operations are stored through their own toEntity, not
 * through this row.
 */
@file:JvmName("DatabaseConversationUpdatedKt")

package com.salesforce.android.smi.database.room.model.entryPayload.event

import com.salesforce.android.smi.database.room.model.DatabaseParticipantWithRelated
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload.ConversationUpdatedPayload
import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant
import com.salesforce.android.smi.network.data.domain.participant.ParticipantRoleType

/**
 * The stored role string goes through ParticipantRoleType.enumValueOf. The last CoreParticipant
 * argument is passed as null rather than read from the participant row.
 */
internal fun DatabaseConversationUpdatedWithRelated.toModel(): ConversationUpdatedPayload =
    ConversationUpdatedPayload(
        id = base.entryId,
        updates = updates.toModel(),
        updatedBy = DatabaseParticipantWithRelated(updatedBy).participant.let { participant ->
            CoreParticipant(
                participant.subject,
                participant.isLocal,
                participant.app,
                ParticipantRoleType.enumValueOf(participant.role),
                participant.context,
                participant.displayName,
                null
            )
        },
    )

internal fun ConversationUpdatedPayload.toEntity(entryId: String): DatabaseConversationUpdated =
    DatabaseConversationUpdated(
        entryId = entryId,
        updatedBy = updatedBy.subject
    )
