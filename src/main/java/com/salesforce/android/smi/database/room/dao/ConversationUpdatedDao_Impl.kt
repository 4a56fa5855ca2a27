/*
 * Implements ConversationUpdatedDao, storing one updatedBy text per entryId key. The constructor
 * builds insert, delete and update adapters whose bind steps copy both fields into numbered
 * placeholders, and those writes suspend on a writer connection inside a transaction. read, by
 * contrast, is a blocking call that queries a reader connection outside any transaction and maps
 * at most one row back to an entity.
 */
package com.salesforce.android.smi.database.room.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseConversationUpdated
import kotlin.reflect.KClass

@Suppress(names = ["ClassName", "LocalVariableName", "RedundantExplicitType", "UNCHECKED_CAST"])
internal class ConversationUpdatedDao_Impl(
    __db: RoomDatabase,
) : ConversationUpdatedDao() {
    private val __db: RoomDatabase

    private val __insertAdapterOfDatabaseConversationUpdated: EntityInsertAdapter<DatabaseConversationUpdated>

    private val __deleteAdapterOfDatabaseConversationUpdated: EntityDeleteOrUpdateAdapter<DatabaseConversationUpdated>

    private val __updateAdapterOfDatabaseConversationUpdated: EntityDeleteOrUpdateAdapter<DatabaseConversationUpdated>

    init {
        this.__db = __db
        this.__insertAdapterOfDatabaseConversationUpdated = object : EntityInsertAdapter<DatabaseConversationUpdated>() {
            // OR IGNORE keeps an existing row for the same entryId with its updatedBy untouched;
            // insert then returns -1, so changing updatedBy takes an update.
            protected override fun createQuery(): String = "INSERT OR IGNORE INTO `DatabaseConversationUpdated` (`entryId`,`updatedBy`) VALUES (?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: DatabaseConversationUpdated) {
                statement.bindText(1, entity.entryId)
                statement.bindText(2, entity.updatedBy)
            }
        }
        this.__deleteAdapterOfDatabaseConversationUpdated = object : EntityDeleteOrUpdateAdapter<DatabaseConversationUpdated>() {
            protected override fun createQuery(): String = "DELETE FROM `DatabaseConversationUpdated` WHERE `entryId` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: DatabaseConversationUpdated) {
                statement.bindText(1, entity.entryId)
            }
        }
        this.__updateAdapterOfDatabaseConversationUpdated = object : EntityDeleteOrUpdateAdapter<DatabaseConversationUpdated>() {
            protected override fun createQuery(): String = "UPDATE OR ABORT `DatabaseConversationUpdated` SET `entryId` = ?,`updatedBy` = ? WHERE `entryId` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: DatabaseConversationUpdated) {
                statement.bindText(1, entity.entryId)
                statement.bindText(2, entity.updatedBy)
                // Placeholder 3 repeats entryId as the key, so only updatedBy changes on the
                // matching row.
                statement.bindText(3, entity.entryId)
            }
        }
    }

    public override suspend fun insert(obj: DatabaseConversationUpdated): Long = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfDatabaseConversationUpdated.insertAndReturnId(_connection, obj)
    }

    public override suspend fun insert(obj: List<DatabaseConversationUpdated>): List<Long> = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfDatabaseConversationUpdated.insertAndReturnIdsList(_connection, obj)
    }

    public override suspend fun delete(obj: DatabaseConversationUpdated): Int = performSuspending(__db, false, true) { _connection ->
        var _result: Int = 0
        _result += __deleteAdapterOfDatabaseConversationUpdated.handle(_connection, obj)
        _result
    }

    public override suspend fun update(obj: DatabaseConversationUpdated): Int = performSuspending(__db, false, true) { _connection ->
        var _result: Int = 0
        _result += __updateAdapterOfDatabaseConversationUpdated.handle(_connection, obj)
        _result
    }

    public override fun read(entryId: String): DatabaseConversationUpdated? {
        // LIMIT 1 stops after the first match; with entryId as the key there is at most one
        // anyway.
        val _sql: String = "SELECT * FROM DatabaseConversationUpdated WHERE entryId = ? LIMIT 1"
        // performBlocking with read-only true and no transaction holds the calling thread until
        // the row is read.
        return performBlocking(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, entryId)
                // Positions are found by name, so SELECT * keeps working if the table's column
                // order changes; a missing column throws IllegalArgumentException.
                val _columnIndexOfEntryId: Int = getColumnIndexOrThrow(_stmt, "entryId")
                val _columnIndexOfUpdatedBy: Int = getColumnIndexOrThrow(_stmt, "updatedBy")
                val _result: DatabaseConversationUpdated?
                if (_stmt.step()) {
                    // Both columns are read as non-null text, which relies on the table never
                    // storing NULL in them.
                    val _tmpEntryId: String = _stmt.getText(_columnIndexOfEntryId)
                    val _tmpUpdatedBy: String = _stmt.getText(_columnIndexOfUpdatedBy)
                    _result = DatabaseConversationUpdated(_tmpEntryId, _tmpUpdatedBy)
                } else {
                    // No row for the entryId gives null, not an exception.
                    _result = null
                }
                _result
            } finally {
                // finally closes the statement even when a bind or read throws, so a failure does
                // not leave it open.
                _stmt.close()
            }
        }
    }

    public companion object {
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
