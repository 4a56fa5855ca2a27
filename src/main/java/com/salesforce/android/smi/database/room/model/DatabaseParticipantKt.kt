/*
 * These functions convert between participant domain models and the DatabaseParticipant Room row,
 * in both directions and for single items or lists. The role enum is stored by its name and read
 * back through ParticipantRoleType.enumValueOf. Reading back always builds a CoreParticipant and
 * casts it to the caller's T. The client menu is never stored in the row, so callers pass it in
 * when reading.
 */
package com.salesforce.android.smi.database.room.model

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.entries.ParticipantClientMenu
import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant
import com.salesforce.android.smi.network.data.domain.participant.Participant
import com.salesforce.android.smi.network.data.domain.participant.ParticipantRoleType

/**
 * displayNameOverride defaults to the participant's own displayName, so callers can store a
 * different name without changing the model.
 */
internal fun Participant.toEntity(displayNameOverride: String = displayName) = DatabaseParticipant(
    subject = subject,
    isLocal = isLocal,
    app = app,
    role = roleType.name,
    context = context,
    displayName = displayNameOverride,
)

/**
 * Uses the default arguments, so no display name is overridden for list items.
 */
internal fun List<Participant>.toEntity() : List<DatabaseParticipant> =
    map { it.toEntity() }

/**
 * T must be a type CoreParticipant satisfies, or the reified cast throws ClassCastException. The
 * fields are read through DatabaseParticipantWithRelated(this).participant instead of directly
 * from the row.
 */
internal inline fun <reified T: Participant> DatabaseParticipant.toModel(participantClientMenu: ParticipantClientMenu? = null) =
    with(DatabaseParticipantWithRelated(this).participant) {
        CoreParticipant(
            subject = subject,
            isLocal = isLocal,
            app = app,
            roleType = ParticipantRoleType.enumValueOf(role),
            context = context,
            displayName = displayName,
            clientMenu = participantClientMenu,
        )
    } as T

/**
 * Every participant in the list gets the same participantClientMenu, unlike the List toRelated,
 * which matches menus by position.
 */
internal inline fun <reified T: Participant> List<DatabaseParticipant>.toModel(participantClientMenu: ParticipantClientMenu? = null): List<T> =
    map { it.toModel<T>(participantClientMenu) }

/**
 * Same mapping as DatabaseParticipant.toModel, but it starts from a row already loaded with its
 * relations.
 */
internal inline fun <reified T: Participant> DatabaseParticipantWithRelated.toRelated(participantClientMenu: ParticipantClientMenu? = null) =
    with (participant) { 
        CoreParticipant(
            subject = subject,
            isLocal = isLocal,
            app = app,
            roleType = ParticipantRoleType.enumValueOf(role),
            context = context,
            displayName = displayName,
            clientMenu = participantClientMenu,
        )
    } as T

// Menus are matched to participants by position; participants without a menu get null.
internal inline fun <reified T: Participant> List<DatabaseParticipantWithRelated>.toRelated(participantClientMenu: List<ParticipantClientMenu> = emptyList()): List<T> =
    mapIndexed { index, item -> item.toRelated<T>(participantClientMenu.getOrNull(index)) }
