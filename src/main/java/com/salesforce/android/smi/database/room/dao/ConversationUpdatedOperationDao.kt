/*
 * Looks up a stored DatabaseConversationUpdateOperation through the entry id of its parent event.
 * Writes go through the members inherited from UpsertBaseDao.
 */
package com.salesforce.android.smi.database.room.dao

import androidx.room.Dao
import androidx.room.Query
import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseConversationUpdateOperation

@Dao
internal abstract class ConversationUpdatedOperationDao : UpsertBaseDao<DatabaseConversationUpdateOperation>() {
    /**
     * Matches on parentEntryId rather than on the row's own id, so callers pass the parent event's
     * entry id; null when none matches.
     */
    @Query("SELECT * FROM DatabaseConversationUpdateOperation WHERE parentEntryId = :entryId LIMIT 1")
    abstract fun read(entryId: String): DatabaseConversationUpdateOperation?
}
