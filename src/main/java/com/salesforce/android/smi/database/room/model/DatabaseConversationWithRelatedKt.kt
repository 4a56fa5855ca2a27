/*
 * Turns a Room conversation record and its related rows into the domain Conversation. The private
 * list toModel first indexes client menus by the subject of the owning participant, then builds
 * one CoreParticipant per stored participant. The conversation mapper calls it, filters the result
 * for activity, and converts the watermark and last-activity entries with this same record passed
 * along. Available modalities come from the stored list, and active modalities from intersecting
 * what each active participant supports, both with Messaging added.
 */
package com.salesforce.android.smi.database.room.model

import com.salesforce.android.smi.database.room.model.entryPayload.event.toModel
import com.salesforce.android.smi.database.room.model.prechat.toModel
import com.salesforce.android.smi.database.room.model.views.DatabaseActiveParticipant
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.conversation.CoreConversation
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.modality.Modality
import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant
import com.salesforce.android.smi.network.data.domain.participant.Participant
import com.salesforce.android.smi.network.data.domain.participant.ParticipantRoleType

internal fun DatabaseConversationWithRelated.toModel(): Conversation {
    val conversationEntities = this
    // Every stored participant, each with the client menu matched by its subject, or null when
    // none matches.
    val participants =
        conversationEntities.participants.toModel<Participant>(conversationEntities.clientMenuEntries)
    // Local participants are always kept; remote ones only while they are active
    val activeParticipants =
        conversationEntities.participants.toModel<Participant>(conversationEntities.clientMenuEntries)
            .filter { participant ->
                participant.isLocal ||
                    conversationEntities.activeParticipants.map { it.subject }.contains(participant.subject)
            }

    // Unread count is the size of the unread list. availableModalities goes through an
    // insertion-ordered set so Messaging is added at most once: null gives [Messaging], a stored
    // [A] gives [A, Messaging], and [Messaging, A] stays as it is.
    return CoreConversation(
        identifier = conversationEntities.conversation.identifier,
        developerName = conversationEntities.conversation.developerName,
        participants = participants,
        createdAt = conversationEntities.conversation.createdAt,
        endedAt = conversationEntities.conversation.endedAt,
        highWatermarkInboundConversationEntry = conversationEntities.inboundHighWatermarkEntry?.toModel(this),
        highWatermarkOutboundConversationEntry = conversationEntities.outboundHighWatermarkEntry?.toModel(this),
        preChatFormFields = conversationEntities.preChatFields.toModel(),
        activeParticipants = activeParticipants,
        lastConversationActivity = conversationEntities.lastActivity?.toModel(this),
        preChatSubmissionTimestamp = conversationEntities.conversation.preChatSubmissionTimestamp,
        termsAndConditions = conversationEntities.conversation.termsAndConditions?.toModel(),
        unreadMessagesCount = conversationEntities.unreadMessages.size,
        availableModalities = (
            conversationEntities.conversation.activeModalities
                ?: listOf()
            ).toMutableSet().apply { add(Modality.Messaging) }.toList(),
        modalityTransitionType = conversationEntities.conversation.modalityTransitionType,
        activeCoreModalities = conversationEntities.activeParticipants.getReduceToCommonSupportedModalities(),
        channelIdentifier = conversationEntities.conversation.channelIdentifier,
    )
}

/**
 * Maps each record in order, so an empty list gives an empty list.
 */
internal fun List<DatabaseConversationWithRelated>.toModel() = map {
    it.toModel()
}

private fun List<DatabaseActiveParticipant>.getReduceToCommonSupportedModalities(): List<Modality> {
    // Modalities supported by every active participant, always including messaging
    return this.map {
        // Null support counts as none, so one such participant narrows the result to Messaging
        // alone. With no active participants, reduceOrNull yields null and the result is just
        // [Messaging]. Example: {A, B} and {B} reduce to {B}, then become [B, Messaging].
        it.supportedModalities?.toSet() ?: emptySet()
    }
        .reduceOrNull { acc, supportedModalities -> acc.intersect(supportedModalities) }
        .orEmpty()
        .plus(Modality.Messaging)
        .toList()
}

/**
 * Each child entry is keyed by its parent entry's identifier, and children without a client menu
 * are dropped. When two menus share a subject, toMap keeps the later one.
 */
private inline fun <reified T : Participant> List<DatabaseParticipantWithRelated>.toModel(
    menuItems: List<DatabaseConversationEntryWithRelated>,
): List<T> {
    // Client menus keyed by the subject of the participant that owns them
    val participantClientMenu =
        menuItems.flatMap { entry ->
            (entry.entries ?: emptyList())
                .associateBy { entry.conversationEntry.identifier }
                .toList()
        }.mapNotNull { (entryIdentifier, entriesWithRelated) ->
            entriesWithRelated.clientMenu?.let { menu ->
                entriesWithRelated.participant.subject to
                    menu.toModel(entryIdentifier)
            }
        }.toMap()
    // Role text is parsed with ParticipantRoleType.enumValueOf, and each CoreParticipant is cast
    // to the requested type T.
    return this.map {
        CoreParticipant(
            subject = it.participant.subject,
            isLocal = it.participant.isLocal,
            app = it.participant.app,
            roleType = ParticipantRoleType.enumValueOf(it.participant.role),
            context = it.participant.context,
            displayName = it.participant.displayName,
            clientMenu = participantClientMenu[it.participant.subject],
        ) as T
    }
}
