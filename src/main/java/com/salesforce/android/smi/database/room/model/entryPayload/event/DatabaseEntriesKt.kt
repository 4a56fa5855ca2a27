/*
 * Converts participant-changed event entries between the network model and the database entity.
 * Saving keeps only the entry's own fields under the given entry id. Loading rebuilds the
 * participant from the related participant row and shares one optional menu between participant
 * and entry; the list form applies the same parent identifier to every element.
 */
package com.salesforce.android.smi.database.room.model.entryPayload.event

import com.salesforce.android.smi.database.room.model.DatabaseParticipantWithRelated
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.entries.ParticipantChangedEntry
import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant
import com.salesforce.android.smi.network.data.domain.participant.ParticipantRoleType

/**
 * Neither the participant nor its client menu is copied into this row, only operation, display
 * name and supported modalities.
 */
internal fun ParticipantChangedEntry.toEntity(entryId: String) = DatabaseEntries(
    entryId = entryId,
    operation = operation,
    displayName = displayName,
    supportedModalities = supportedModalities
)

internal fun DatabaseEntriesWithRelated.toModel(
    parentMessageIdentifier: String? = null
): ParticipantChangedEntry {
    // The menu stays null when no parent identifier is passed or no client menu is related, and
    // that same value feeds both the participant and menuMetadata.
    val menu = parentMessageIdentifier?.let {
        clientMenu?.toModel(it)
    }
    val databaseParticipant = DatabaseParticipantWithRelated(participant).participant
    // The stored role string is turned back into a ParticipantRoleType through enumValueOf before
    // the participant is built.
    return ParticipantChangedEntry(
        participant = CoreParticipant(
            databaseParticipant.subject,
            databaseParticipant.isLocal,
            databaseParticipant.app,
            ParticipantRoleType.enumValueOf(databaseParticipant.role),
            databaseParticipant.context,
            databaseParticipant.displayName,
            menu
        ),
        operation = base.operation,
        displayName = base.displayName,
        menuMetadata = menu,
        supportedModalities = base.supportedModalities
    )
}

internal fun List<DatabaseEntriesWithRelated>.toModel(
    parentMessageIdentifier: String? = null
) = map { it.toModel(parentMessageIdentifier) }
