package com.salesforce.android.smi.database.storage

import com.salesforce.android.smi.database.room.model.toEntity
import com.salesforce.android.smi.database.room.model.entryPayload.event.toEntity
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload

/**
 * Handles saving of a [EntryPayload.ConversationUpdatedPayload] type to the database.
 */
internal class ConversationUpdatedSaver(
    private val store: InternalConversationEntryStore,
    private val conversationUpdated: EntryPayload.ConversationUpdatedPayload,
    private val entryId: String,
) {
    /**
     * Saves a [EntryPayload.ConversationUpdatedPayload] to the core database. This will save the
     * updating participant, a [DatabaseConversationUpdated] entry and its update operations
     * associated with the entry.
     */
    suspend operator fun invoke(): Long {
        // This uses insert rather than save, unlike the participant write in the
        // participant-changed saver.
        store.coreDatabase.participantDao().insert(conversationUpdated.updatedBy.toEntity())
        val conversationId = store.coreDatabase.conversationUpdatedDao().save(conversationUpdated.toEntity(entryId))
        // Operations are keyed by entryId, not by the returned row id.
        store.coreDatabase.conversationUpdatedOperationDao().save(conversationUpdated.updates.toEntity(entryId))
        // The returned value is the conversation-updated row id, not a participant or operation
        // id.
        return conversationId
    }
}
