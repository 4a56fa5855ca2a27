/*
 * Declares the Room data access object for conversation entries. It offers single-entry lookups
 * and time-windowed lists of one conversation's entries, returned as a Flow, a suspend list or a
 * paging source. It also provides replace-on-conflict inserts plus status and error updates. The
 * list reads share one filter in the companion object, and the limited forms append a LIMIT clause
 * in which 0 means no limit.
 */
package com.salesforce.android.smi.database.room.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.salesforce.android.smi.database.room.model.DatabaseConversationEntry
import com.salesforce.android.smi.database.room.model.DatabaseConversationEntryWithRelated
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import kotlinx.coroutines.flow.Flow
import java.util.UUID

@Dao
internal abstract class ConversationEntryDao : BaseDao<DatabaseConversationEntry> {

    // Reads

    @Query("SELECT * FROM DatabaseConversationEntry WHERE id = :entryId")
    abstract fun readConversationEntryAsFlow(
        entryId: String,
    ): Flow<DatabaseConversationEntryWithRelated?>

    /**
     * Returns the entry together with its related rows, unlike readConversationEntryWithId, and
     * returns null when no entry has that id.
     */
    @Transaction
    @Query("SELECT * from DatabaseConversationEntry WHERE id = :entryId")
    abstract suspend fun readConversationEntry(entryId: String): DatabaseConversationEntryWithRelated?

    @Transaction
    @Query("SELECT * from DatabaseConversationEntry WHERE identifier = :identifier")
    abstract suspend fun readConversationEntryByIdentifier(identifier: String): DatabaseConversationEntryWithRelated?

    @Transaction
    @Query("SELECT * from DatabaseConversationEntry WHERE id = :id")
    abstract suspend fun readConversationEntryWithId(id: String): DatabaseConversationEntry?

    @Query("SELECT * from DatabaseConversationEntry")
    abstract suspend fun readAllConversationEntries(): List<DatabaseConversationEntryWithRelated>

    /**
     * Re-emits the list whenever Room sees the queried tables change. Unlike readPagedList,
     * timestamp has no default here and must be passed.
     */
    @Transaction
    @Query(CONVERSATION_ENTRY_LIST_LIMIT_QUERY)
    abstract fun readListAsFlow(
        limit: Int,
        conversationId: UUID,
        timestamp: Long,
        isOlderThanTimestamp: Boolean = true,
    ): Flow<List<DatabaseConversationEntryWithRelated>>

    /**
     * Runs the same SQL as readListAsFlow but returns once. Limit 0 returns every matching entry.
     */
    @Transaction
    @Query(CONVERSATION_ENTRY_LIST_LIMIT_QUERY)
    abstract suspend fun readList(
        limit: Int,
        conversationId: UUID,
        timestamp: Long,
        isOlderThanTimestamp: Boolean = true,
    ): List<DatabaseConversationEntryWithRelated>

    /**
     * Paging supplies its own window for each page. The default bound of Long.MAX_VALUE with
     * isOlderThanTimestamp true takes every entry of the conversation whose timestamp is below
     * that bound.
     */
    @Transaction
    @Query(CONVERSATION_ENTRY_LIST_QUERY)
    abstract fun readPagedList(
        conversationId: UUID,
        timestamp: Long = Long.MAX_VALUE,
        isOlderThanTimestamp: Boolean = true,
    ): PagingSource<Int, DatabaseConversationEntryWithRelated>

    // Save

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun save(entry: DatabaseConversationEntry): Long

    /**
     * REPLACE deletes any conflicting row before inserting, so saving an entry whose key already
     * exists overwrites it. The returned row ids follow the input order. These inserts are not
     * suspend functions, so they block the calling thread.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun save(entries: List<DatabaseConversationEntry>): List<Long>

    // Update

    @Query("UPDATE DatabaseConversationEntry SET status = :status WHERE id = :entryId")
    abstract suspend fun updateStatus(entryId: String, status: ConversationEntryStatus): Int

    /**
     * Sets both columns in one statement, and passing nulls clears a stored error. The method
     * returns the number of rows changed.
     */
    @Query("UPDATE DatabaseConversationEntry SET error = :errorMessage, errorCode = :errorCode WHERE id = :entryId")
    abstract suspend fun updateError(entryId: String, errorMessage: String?, errorCode: Int?): Int

    /**
     * Keeps the shared filter in one place so the limited query text is built from it.
     */
    companion object {

        /**
         * Unlike the conversation filter, timestamp is compared without IFNULL, and both bounds
         * are strict, so an entry exactly at timestamp is excluded in either direction. Results
         * come newest first in both directions; for example, isOlderThanTimestamp false with
         * timestamp 1000 yields the entries after 1000, latest first.
         */
        private const val CONVERSATION_ENTRY_LIST_QUERY = """
            SELECT * FROM DatabaseConversationEntry
            WHERE conversationId = :conversationId
                AND CASE WHEN :isOlderThanTimestamp THEN timestamp < :timestamp
                    ELSE timestamp > :timestamp END
            ORDER BY timestamp DESC
        """

        /**
         * Uses the same LIMIT mapping as the conversation query: 0 becomes -1, which SQLite reads
         * as unlimited.
         */
        private const val CONVERSATION_ENTRY_LIST_LIMIT_QUERY = """
            $CONVERSATION_ENTRY_LIST_QUERY
            LIMIT CASE WHEN :limit = 0 THEN -1
                ELSE :limit END
        """
    }
}
