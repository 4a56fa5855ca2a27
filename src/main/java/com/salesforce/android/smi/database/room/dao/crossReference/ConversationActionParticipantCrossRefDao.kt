/*
 * Declares the DAO for action-participant link rows, adding a suspending lookup by action id to
 * the shared insert, update and delete methods.
 */
package com.salesforce.android.smi.database.room.dao.crossReference

import androidx.room.Dao
import androidx.room.Query
import com.salesforce.android.smi.database.room.dao.UpsertBaseDao
import com.salesforce.android.smi.database.room.model.crossReference.DatabaseConversationActionParticipantCrossRef

@Dao
internal abstract class ConversationActionParticipantCrossRefDao : UpsertBaseDao<DatabaseConversationActionParticipantCrossRef>() {

    /**
     * Returns null when no row has this actionId.
     */
    @Query("SELECT * FROM DatabaseConversationActionParticipantCrossRef WHERE actionId = :actionId")
    abstract suspend fun read(actionId: String): DatabaseConversationActionParticipantCrossRef?
}
