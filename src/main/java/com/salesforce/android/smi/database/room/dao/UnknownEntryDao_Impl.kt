/*
 * Writes DatabaseUnknownEntry rows for UnknownEntryDao. Its constructor builds three adapters that
 * bind an entity's id and parentEntryId into fixed insert, delete and update statements. Each
 * public method opens a write transaction on the given RoomDatabase and passes the connection to
 * one adapter. The inherited save calls insert first. The insert ignores conflicts and then
 * reports -1, so save goes on to update, which finds the row by id.
 */
package com.salesforce.android.smi.database.room.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseUnknownEntry
import kotlin.reflect.KClass

@Suppress(names = ["ClassName", "LocalVariableName", "RedundantExplicitType", "UNCHECKED_CAST"])
internal class UnknownEntryDao_Impl(
    __db: RoomDatabase,
) : UnknownEntryDao() {
    private val __db: RoomDatabase

    private val __insertAdapterOfDatabaseUnknownEntry: EntityInsertAdapter<DatabaseUnknownEntry>

    private val __deleteAdapterOfDatabaseUnknownEntry: EntityDeleteOrUpdateAdapter<DatabaseUnknownEntry>

    private val __updateAdapterOfDatabaseUnknownEntry: EntityDeleteOrUpdateAdapter<DatabaseUnknownEntry>

    init {
        this.__db = __db
        this.__insertAdapterOfDatabaseUnknownEntry = object : EntityInsertAdapter<DatabaseUnknownEntry>() {
            // A conflicting row is left as it is, and insert then reports -1. That -1 is the value
            // UpsertBaseDao.save checks before it calls update.
            protected override fun createQuery(): String = "INSERT OR IGNORE INTO `DatabaseUnknownEntry` (`id`,`parentEntryId`) VALUES (?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: DatabaseUnknownEntry) {
                statement.bindText(1, entity.id)
                statement.bindText(2, entity.parentEntryId)
            }
        }
        this.__deleteAdapterOfDatabaseUnknownEntry = object : EntityDeleteOrUpdateAdapter<DatabaseUnknownEntry>() {
            // Deletes by id alone, so parentEntryId plays no part in which row goes.
            protected override fun createQuery(): String = "DELETE FROM `DatabaseUnknownEntry` WHERE `id` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: DatabaseUnknownEntry) {
                statement.bindText(1, entity.id)
            }
        }
        this.__updateAdapterOfDatabaseUnknownEntry = object : EntityDeleteOrUpdateAdapter<DatabaseUnknownEntry>() {
            // The SET writes id back with its own value, so only parentEntryId can really change.
            // OR ABORT makes a constraint failure throw and undoes this statement.
            protected override fun createQuery(): String = "UPDATE OR ABORT `DatabaseUnknownEntry` SET `id` = ?,`parentEntryId` = ? WHERE `id` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: DatabaseUnknownEntry) {
                statement.bindText(1, entity.id)
                statement.bindText(2, entity.parentEntryId)
                // The WHERE placeholder is bound from the same entity's id, so the row is always
                // looked up by the id it already has.
                statement.bindText(3, entity.id)
            }
        }
    }

    /**
     * The false and true arguments run the block as a write inside a transaction. The result is
     * the new row id, or -1 when the insert was ignored.
     */
    public override suspend fun insert(obj: DatabaseUnknownEntry): Long = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfDatabaseUnknownEntry.insertAndReturnId(_connection, obj)
    }

    /**
     * Every row goes in through one transaction. The list has one id per input, in input order,
     * with -1 for each ignored row.
     */
    public override suspend fun insert(obj: List<DatabaseUnknownEntry>): List<Long> = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfDatabaseUnknownEntry.insertAndReturnIdsList(_connection, obj)
    }

    /**
     * The result counts the rows removed: 1 when a row has this id, 0 when none does.
     */
    public override suspend fun delete(obj: DatabaseUnknownEntry): Int = performSuspending(__db, false, true) { _connection ->
        var _result: Int = 0
        _result += __deleteAdapterOfDatabaseUnknownEntry.handle(_connection, obj)
        _result
    }

    /**
     * Returns how many rows matched the id, so 0 means there was nothing to update.
     */
    public override suspend fun update(obj: DatabaseUnknownEntry): Int = performSuspending(__db, false, true) { _connection ->
        var _result: Int = 0
        _result += __updateAdapterOfDatabaseUnknownEntry.handle(_connection, obj)
        _result
    }

    public companion object {
        /**
         * Empty, because these statements use no converter instances.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
