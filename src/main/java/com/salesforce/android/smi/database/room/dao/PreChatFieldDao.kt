/*
 * Reads and deletes pre-chat fields stored per conversation, either one field by conversation and
 * name or all fields of a conversation. It also loads every stored field together with its related
 * rows. Plain writes come from the inherited UpsertBaseDao members.
 */
package com.salesforce.android.smi.database.room.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.salesforce.android.smi.database.room.model.prechat.DatabasePreChatField
import com.salesforce.android.smi.database.room.model.prechat.DatabasePreChatFieldWithRelated

import java.util.UUID

@Dao
internal abstract class PreChatFieldDao : UpsertBaseDao<DatabasePreChatField>() {

    /**
     * If several rows share conversationId and name, LIMIT 1 returns just one; the result is null
     * when none match.
     */
    @Query("SELECT * FROM DatabasePreChatField WHERE conversationId = :conversationId AND name = :name LIMIT 1")
    abstract suspend fun read(conversationId: UUID, name: String): DatabasePreChatField?

    @Query("SELECT * FROM DatabasePreChatField WHERE conversationId = :conversationId")
    abstract suspend fun read(conversationId: UUID): List<DatabasePreChatField>

    @Query("DELETE FROM DatabasePreChatField WHERE conversationId = :conversationId")
    abstract suspend fun delete(conversationId: UUID): Int

    @Transaction
    @Query("SELECT * FROM DatabasePreChatField")
    abstract fun getDatabasePreChatFieldWithChoiceList(): List<DatabasePreChatFieldWithRelated>
}
