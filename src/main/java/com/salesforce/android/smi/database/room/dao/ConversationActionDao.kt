/*
 * Declares the read queries for DatabaseConversationAction rows. Each query returns
 * DatabaseConversationActionWithRelated results, newest first by dateCreated, and also selects
 * ROWID as rowId. Results can be observed as a Flow for one entry, fetched for several entries or
 * fetched by action id. Every query runs as a transaction so that the related data loads together
 * with its main rows.
 */
package com.salesforce.android.smi.database.room.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.salesforce.android.smi.database.room.model.DatabaseConversationAction
import com.salesforce.android.smi.database.room.model.DatabaseConversationActionWithRelated

import kotlinx.coroutines.flow.Flow

/**
 * Database access object for [DatabaseConversationAction]s.
 */
@Dao
public abstract class ConversationActionDao : UpsertBaseDao<DatabaseConversationAction>() {

    /**
     * Observes the actions attached to the given entry, newest first.
     */
    @Transaction
    @Query(
        """
        SELECT *, ROWID AS rowId FROM DatabaseConversationAction
        WHERE entryIdentifier = :entryIdentifier
        ORDER BY dateCreated DESC
        """,
    )
    /**
     * The Flow emits again whenever the tables it reads change, and it yields an empty list when
     * the entry has no actions.
     */
    public abstract fun readByEntryIdentifierFlow(entryIdentifier: String): Flow<List<DatabaseConversationActionWithRelated>>

    @Transaction
    @Query(
        """
        SELECT *, ROWID AS rowId FROM DatabaseConversationAction
        WHERE entryIdentifier IN (:entryIdentifiers)
        ORDER BY dateCreated DESC
        """,
    )
    /**
     * Matches every entry id in the list and merges their actions into one list sorted by date
     * across all entries.
     */
    public abstract suspend fun readByEntryIdentifiers(entryIdentifiers: List<String>): List<DatabaseConversationActionWithRelated>

    @Transaction
    @Query(
        """
        SELECT *, ROWID AS rowId FROM DatabaseConversationAction
        WHERE actionIdentifier = :actionId
        ORDER BY dateCreated DESC
        LIMIT 1
        """,
    )
    /**
     * When several rows share the action id, the newest by dateCreated is returned. The result is
     * null when none exists.
     */
    public abstract suspend fun read(actionId: String): DatabaseConversationActionWithRelated?
}
