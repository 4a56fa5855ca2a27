/*
 * Looks up a single stored DatabaseConversationUpdated row by its entryId. Writes go through the
 * members inherited from UpsertBaseDao.
 */
package com.salesforce.android.smi.database.room.dao

import androidx.room.Dao
import androidx.room.Query
import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseConversationUpdated

@Dao
internal abstract class ConversationUpdatedDao : UpsertBaseDao<DatabaseConversationUpdated>() {
    /**
     * LIMIT 1 returns only one row if several share an entryId, and null when none match.
     */
    @Query("SELECT * FROM DatabaseConversationUpdated WHERE entryId = :entryId LIMIT 1")
    abstract fun read(entryId: String): DatabaseConversationUpdated?
}
