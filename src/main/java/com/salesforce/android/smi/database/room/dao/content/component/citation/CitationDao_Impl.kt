/*
 * Implements CitationDao against SQLite. The constructor builds one prepared-query adapter for
 * each kind of write, and each public method runs its adapter inside performSuspending on a
 * writable connection within a transaction. Rows live in the DatabaseCitation table, keyed by the
 * numeric id column, with parentEntryId holding the owning entry's text id. A dbId of 0 lets the
 * database choose the key on insert, while delete and update match on the existing id.
 */
package com.salesforce.android.smi.database.room.dao.content.component.citation

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.citation.DatabaseCitation
import kotlin.reflect.KClass

@Suppress(names = ["ClassName", "LocalVariableName", "RedundantExplicitType", "UNCHECKED_CAST"])
internal class CitationDao_Impl(
    __db: RoomDatabase,
) : CitationDao() {
    private val __db: RoomDatabase

    private val __insertAdapterOfDatabaseCitation: EntityInsertAdapter<DatabaseCitation>

    private val __deleteAdapterOfDatabaseCitation: EntityDeleteOrUpdateAdapter<DatabaseCitation>

    private val __updateAdapterOfDatabaseCitation: EntityDeleteOrUpdateAdapter<DatabaseCitation>

    init {
        this.__db = __db
        this.__insertAdapterOfDatabaseCitation = object : EntityInsertAdapter<DatabaseCitation>() {
            // INSERT OR IGNORE skips a row that clashes with an existing one instead of failing.
            // nullif turns a dbId of 0 into NULL so the key is generated: dbId 0 gets a fresh id,
            // while dbId 12 is stored as 12, or skipped if 12 already exists.
            protected override fun createQuery(): String = "INSERT OR IGNORE INTO `DatabaseCitation` (`parentEntryId`,`id`) VALUES (?,nullif(?, 0))"

            protected override fun bind(statement: SQLiteStatement, entity: DatabaseCitation) {
                statement.bindText(1, entity.parentId)
                statement.bindLong(2, entity.dbId)
            }
        }
        this.__deleteAdapterOfDatabaseCitation = object : EntityDeleteOrUpdateAdapter<DatabaseCitation>() {
            protected override fun createQuery(): String = "DELETE FROM `DatabaseCitation` WHERE `id` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: DatabaseCitation) {
                statement.bindLong(1, entity.dbId)
            }
        }
        this.__updateAdapterOfDatabaseCitation = object : EntityDeleteOrUpdateAdapter<DatabaseCitation>() {
            // Sets id to the same value it matches on, so the key never changes. OR ABORT makes a
            // constraint clash throw and undoes this statement.
            protected override fun createQuery(): String = "UPDATE OR ABORT `DatabaseCitation` SET `parentEntryId` = ?,`id` = ? WHERE `id` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: DatabaseCitation) {
                statement.bindText(1, entity.parentId)
                statement.bindLong(2, entity.dbId)
                statement.bindLong(3, entity.dbId)
            }
        }
    }

    /**
     * Returns the new row id from the adapter, or -1 when OR IGNORE skipped the row. The entity
     * passed in still holds the dbId it was built with.
     */
    public override suspend fun insert(obj: DatabaseCitation): Long = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfDatabaseCitation.insertAndReturnId(_connection, obj)
    }

    /**
     * Inserts the whole list in one transaction and returns one id per element, in input order.
     */
    public override suspend fun insert(obj: List<DatabaseCitation>): List<Long> = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfDatabaseCitation.insertAndReturnIdsList(_connection, obj)
    }

    /**
     * Returns the number of rows removed, which is 0 when no row has this dbId.
     */
    public override suspend fun delete(obj: DatabaseCitation): Int = performSuspending(__db, false, true) { _connection ->
        var _result: Int = 0
        _result += __deleteAdapterOfDatabaseCitation.handle(_connection, obj)
        _result
    }

    /**
     * Returns 0 when no row has this dbId, so nothing is written in that case.
     */
    public override suspend fun update(obj: DatabaseCitation): Int = performSuspending(__db, false, true) { _connection ->
        var _result: Int = 0
        _result += __updateAdapterOfDatabaseCitation.handle(_connection, obj)
        _result
    }

    public companion object {
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
