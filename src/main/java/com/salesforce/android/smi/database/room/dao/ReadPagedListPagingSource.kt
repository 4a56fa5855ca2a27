/*
 * Loads pages of conversation entries in two steps. The limit/offset query that the paging source
 * runs for each page returns only entry ids. Each id is then read in full, with its related rows,
 * through readConversationEntry on the DAO implementation. Entries keep the order in which the
 * page query returned their ids.
 */
package com.salesforce.android.smi.database.room.dao

import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.paging.LimitOffsetPagingSource
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import com.salesforce.android.smi.database.room.model.DatabaseConversationEntryWithRelated

/**
 * Pages of a conversation's entries: each page's rows come from the paged query, and each entry is
 * then read with its relations the way readConversationEntry reads one.
 */
internal class ReadPagedListPagingSource(
    query: RoomRawQuery,
    private val daoImpl: ConversationEntryDao_Impl,
    database: RoomDatabase,
    tables: Array<String>,
) : LimitOffsetPagingSource<DatabaseConversationEntryWithRelated>(query, database, *tables) {

    /**
     * Builds one page from the rows of the page query. An entry for which readConversationEntry
     * returns null is dropped by mapNotNull, so a page can hold fewer items than the query
     * returned rows.
     */
    override suspend fun convertRows(limitOffsetQuery: RoomRawQuery, itemCount: Int): List<DatabaseConversationEntryWithRelated> {
        // Runs on a read-only connection with no transaction. Only the entryId column is read, and
        // getColumnIndexOrThrow fails if the query does not select that column.
        val entryIds = performSuspending(daoImpl.__db, true, false) { _connection ->
            val _stmt = _connection.prepare(limitOffsetQuery.sql)
            try {
                limitOffsetQuery.getBindingFunction().invoke(_stmt)
                val _columnIndexOfEntryId = getColumnIndexOrThrow(_stmt, "entryId")
                val ids = mutableListOf<String>()
                while (_stmt.step()) {
                    ids.add(_stmt.getText(_columnIndexOfEntryId))
                }
                ids
            } finally {
                _stmt.close()
            }
        }
        // Each id is loaded by its own call after the id query has finished, so one page costs one
        // query plus one read per entry.
        return entryIds.mapNotNull { daoImpl.readConversationEntry(it) }
    }
}
