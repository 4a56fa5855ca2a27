/*
 * Declares the Room data access object for conversation rows: list reads by channel as a Flow, a
 * paging source or a one-shot suspend list, single reads by identifier, narrow column updates and
 * deletes. The three list reads share one SQL filter kept in the companion object. The limited
 * variants append a LIMIT clause to that filter, so editing the filter changes every list read at
 * once. Reads marked @Transaction return each conversation together with its related rows.
 */
package com.salesforce.android.smi.database.room.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.salesforce.android.smi.database.room.model.DatabaseConversation
import com.salesforce.android.smi.database.room.model.DatabaseConversationWithRelated
import com.salesforce.android.smi.database.room.model.partialEntities.ConversationInboundHighWatermarkUpdate
import com.salesforce.android.smi.database.room.model.partialEntities.ConversationOutboundHighWatermarkUpdate
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.modality.Modality
import kotlinx.coroutines.flow.Flow
import java.util.UUID

/**
 * Extends UpsertBaseDao for the conversation entity, and Room supplies the bodies of the abstract
 * methods below from their annotations.
 */
@Dao
internal abstract class ConversationDao : UpsertBaseDao<DatabaseConversation>() {

    // Reads

    @Transaction
    @Query(CONVERSATIONS_LIST_LIMIT_QUERY)
    abstract fun readListAsFlow(
        channelIdentifier: String,
        limit: Int,
        conversationId: UUID? = null,
        timestamp: Long = Long.MAX_VALUE,
        orderByActivityDescending: Boolean = false,
        isOlderThanTimestamp: Boolean = true
    ): Flow<List<DatabaseConversationWithRelated>>

    /**
     * Uses the unlimited filter query because the paging source adds its own LIMIT and OFFSET for
     * each page, so no limit parameter is taken here.
     */
    @Transaction
    @Query(CONVERSATIONS_LIST_QUERY)
    abstract fun readPagedList(
        channelIdentifier: String,
        conversationId: UUID? = null,
        timestamp: Long = Long.MAX_VALUE,
        orderByActivityDescending: Boolean = false,
        isOlderThanTimestamp: Boolean = true
    ): PagingSource<Int, DatabaseConversationWithRelated>

    /**
     * Runs the same SQL as readListAsFlow but returns a single result. Limit 0 returns every
     * matching row, while limit 20 returns at most the first 20 rows in the query's order.
     */
    @Transaction
    @Query(CONVERSATIONS_LIST_LIMIT_QUERY)
    abstract suspend fun readList(
        channelIdentifier: String,
        limit: Int,
        conversationId: UUID? = null,
        timestamp: Long = Long.MAX_VALUE,
        orderByActivityDescending: Boolean = false,
        isOlderThanTimestamp: Boolean = true
    ): List<DatabaseConversationWithRelated>

    // Updates

    @Update(entity = DatabaseConversation::class)
    abstract suspend fun updatePartial(conversationInboundHighWatermarkUpdate: ConversationInboundHighWatermarkUpdate): Int

    /**
     * Both updatePartial overloads write only the columns declared by the partial class into the
     * DatabaseConversation row that matches its primary key. They return the number of rows
     * changed, which is 0 when no conversation matches.
     */
    @Update(entity = DatabaseConversation::class)
    abstract suspend fun updatePartial(conversationOutboundHighWatermarkUpdate: ConversationOutboundHighWatermarkUpdate): Int

    /**
     * Replaces the whole stored modality list. The list is bound through the type converter whose
     * fromJson side the paging reader uses to decode this column.
     */
    @Query(
        """
            UPDATE DatabaseConversation SET
            activeModalities = :activeModalities
            WHERE identifier = :conversationId
        """
    )
    abstract suspend fun updateActiveModalities(
        conversationId: UUID,
        activeModalities: List<Modality>
    ): Int

    @Query(
        """
            UPDATE DatabaseConversation SET
            endedAt = :endedAt
            WHERE identifier = :conversationId
        """
    )
    /**
     * Returns the number of rows updated, so 0 means no conversation with that identifier is
     * stored.
     */
    abstract suspend fun updateEndedAtTimestamp(conversationId: UUID, endedAt: Long): Int

    @Query(
        """
            UPDATE DatabaseConversation SET
            lastActivityTimestamp = :lastActivityTimestamp
            WHERE identifier = :conversationId
        """
    )
    /**
     * Only this column changes, and it is the column the list queries sort on when
     * orderByActivityDescending is true.
     */
    abstract suspend fun updateLastActivityTimestamp(conversationId: UUID, lastActivityTimestamp: Long): Int

    // Delete

    @Query("DELETE FROM DatabaseConversation WHERE identifier = :conversationId")
    abstract suspend fun delete(conversationId: UUID): Int

    /**
     * Removes every conversation that shares the developer name, whereas the UUID overload targets
     * one row. The returned count tells how many rows were removed.
     */
    @Query("DELETE FROM DatabaseConversation WHERE developerName = :developerName")
    abstract suspend fun delete(developerName: String): Int

    /**
     * Clears one channel's conversations, using the same channel key that the list queries filter
     * on.
     */
    @Query("DELETE FROM DatabaseConversation where channelIdentifier = :channelIdentifier")
    abstract suspend fun deleteByChannel(channelIdentifier: String): Int

    @Transaction
    @Query("SELECT * FROM DatabaseConversation WHERE identifier = :conversationId")
    abstract suspend fun read(conversationId: UUID): DatabaseConversationWithRelated?

    companion object {

        // A null createdAt counts as 0, so such a row passes any positive "older than" bound and
        // fails a "newer than" test for any timestamp of 0 or more. With the defaults (timestamp
        // Long.MAX_VALUE, isOlderThanTimestamp true) every conversation of the channel matches. A
        // null conversationId turns the identifier test into identifier = identifier, which holds
        // for any non-null identifier. When orderByActivityDescending is false, the first CASE
        // yields NULL for every row, so only createdAt DESC decides the order.
        private const val CONVERSATIONS_LIST_QUERY = """
            SELECT * FROM DatabaseConversation
            WHERE
                channelIdentifier = :channelIdentifier
                AND CASE WHEN :isOlderThanTimestamp THEN IFNULL(createdAt, 0) < :timestamp
                    ELSE IFNULL(createdAt, 0) > :timestamp END
                AND CASE WHEN :conversationId IS NOT NULL THEN identifier = :conversationId
                    ELSE identifier = identifier END
            ORDER BY
                CASE WHEN :orderByActivityDescending THEN lastActivityTimestamp END DESC,
                createdAt DESC
        """

        // SQLite treats a negative LIMIT as no limit, so limit 0 maps to -1 and returns all rows,
        // while limit 5 stays 5.
        private const val CONVERSATIONS_LIST_LIMIT_QUERY = """
            $CONVERSATIONS_LIST_QUERY
            LIMIT CASE WHEN :limit = 0 THEN -1
                ELSE :limit END
        """
    }
}
