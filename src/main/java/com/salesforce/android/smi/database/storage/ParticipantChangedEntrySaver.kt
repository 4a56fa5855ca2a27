/*
 * Stores each entry of a participant-changed payload as an entry row, its participant, a
 * cross-reference joining the two, and any client menu with its option items. It returns the keys
 * from the entry saves, one per entry, in payload order.
 */
package com.salesforce.android.smi.database.storage

import com.salesforce.android.smi.database.room.model.toEntity
import com.salesforce.android.smi.database.room.model.entryPayload.event.toEntity
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.toEntity
import com.salesforce.android.smi.database.room.model.crossReference.DatabaseEntriesParticipantCrossRef
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesFormat

/**
 * Handles saving of a [EntryPayload.ParticipantChangedPayload] type to the database.
 */
internal class ParticipantChangedEntrySaver(
    private val participantChanged: EntryPayload.ParticipantChangedPayload,
    private val store: InternalConversationEntryStore,
    private val entryId: String,
) {

    /**
     * Saves a [EntryPayload.ParticipantChangedPayload] to the Core database. This will save an
     * [DatabaseEntries] this is associated with a [DatabaseParticipant].
     */
    suspend operator fun invoke(): List<Long> {
        // An empty entries list writes nothing and returns an empty list.
        return participantChanged.entries.map { databaseSaveModel ->
            val entriesId = store.coreDatabase.entriesDao().save(
                databaseSaveModel.toEntity(entryId)
            )

            // The participant row is built from the participant plus this entry's display name.
            store.coreDatabase.participantDao().save(
                databaseSaveModel.participant.toEntity(databaseSaveModel.displayName)
            )

            // Joins the key returned by the entry save to the participant's subject.
            store.coreDatabase.entriesCrossRefDao().save(
                DatabaseEntriesParticipantCrossRef(entriesId, databaseSaveModel.participant.subject)
            )

            // Menu and option rows use the outer entry id, not the per-entry key, and the options
            // are stored with the Buttons choices format.
            databaseSaveModel.menuMetadata?.let {
                store.coreDatabase.clientMenuDao().save(it.toEntity(entryId))
                store.coreDatabase.optionItemDao().save(
                    it.optionItems.toEntity(
                        entryId,
                        ChoicesFormat.ChoicesFormatType.Buttons
                    )
                )
            }

            entriesId
        }
    }
}
