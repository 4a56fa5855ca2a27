/*
 * Writes DatabaseRoutingWorkResult rows, which have three text columns and are keyed by id. The
 * insert, delete and update adapters are built once in init. Each suspend method runs a single
 * adapter call inside a write transaction on the given database. workType is stored as its enum
 * constant name.
 */
package com.salesforce.android.smi.database.room.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseRoutingWorkResult
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingWorkType
import kotlin.reflect.KClass

@Suppress(names = ["ClassName", "LocalVariableName", "RedundantExplicitType", "UNCHECKED_CAST"])
internal class RoutingWorkResultDao_Impl(
    __db: RoomDatabase,
) : RoutingWorkResultDao() {
    private val __db: RoomDatabase

    private val __insertAdapterOfDatabaseRoutingWorkResult: EntityInsertAdapter<DatabaseRoutingWorkResult>

    private val __deleteAdapterOfDatabaseRoutingWorkResult: EntityDeleteOrUpdateAdapter<DatabaseRoutingWorkResult>

    private val __updateAdapterOfDatabaseRoutingWorkResult: EntityDeleteOrUpdateAdapter<DatabaseRoutingWorkResult>

    init {
        this.__db = __db
        this.__insertAdapterOfDatabaseRoutingWorkResult = object : EntityInsertAdapter<DatabaseRoutingWorkResult>() {
            // OR IGNORE leaves an existing row with the same key untouched, and insert then
            // reports -1 for that row.
            protected override fun createQuery(): String = "INSERT OR IGNORE INTO `DatabaseRoutingWorkResult` (`id`,`workType`,`parentEntryId`) VALUES (?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: DatabaseRoutingWorkResult) {
                statement.bindText(1, entity.id)
                statement.bindText(2, __RoutingWorkType_enumToString(entity.workType))
                statement.bindText(3, entity.parentEntryId)
            }
        }
        this.__deleteAdapterOfDatabaseRoutingWorkResult = object : EntityDeleteOrUpdateAdapter<DatabaseRoutingWorkResult>() {
            protected override fun createQuery(): String = "DELETE FROM `DatabaseRoutingWorkResult` WHERE `id` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: DatabaseRoutingWorkResult) {
                statement.bindText(1, entity.id)
            }
        }
        this.__updateAdapterOfDatabaseRoutingWorkResult = object : EntityDeleteOrUpdateAdapter<DatabaseRoutingWorkResult>() {
            // id appears twice, as a SET value and in WHERE, so position 4 must repeat entity.id.
            // Update can change workType and parentEntryId but never the key.
            protected override fun createQuery(): String = "UPDATE OR ABORT `DatabaseRoutingWorkResult` SET `id` = ?,`workType` = ?,`parentEntryId` = ? WHERE `id` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: DatabaseRoutingWorkResult) {
                statement.bindText(1, entity.id)
                statement.bindText(2, __RoutingWorkType_enumToString(entity.workType))
                statement.bindText(3, entity.parentEntryId)
                statement.bindText(4, entity.id)
            }
        }
    }

    /**
     * Returns the new rowid, or -1 if the row was ignored.
     */
    public override suspend fun insert(obj: DatabaseRoutingWorkResult): Long = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfDatabaseRoutingWorkResult.insertAndReturnId(_connection, obj)
    }

    /**
     * Returns one id per input, in order, with -1 for each ignored row.
     */
    public override suspend fun insert(obj: List<DatabaseRoutingWorkResult>): List<Long> = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfDatabaseRoutingWorkResult.insertAndReturnIdsList(_connection, obj)
    }

    /**
     * Matches on id only. Returns 1 if a row was removed and 0 otherwise.
     */
    public override suspend fun delete(obj: DatabaseRoutingWorkResult): Int = performSuspending(__db, false, true) { _connection ->
        var _result: Int = 0
        _result += __deleteAdapterOfDatabaseRoutingWorkResult.handle(_connection, obj)
        _result
    }

    /**
     * Returns 0 when no row has this id; nothing is written in that case.
     */
    public override suspend fun update(obj: DatabaseRoutingWorkResult): Int = performSuspending(__db, false, true) { _connection ->
        var _result: Int = 0
        _result += __updateAdapterOfDatabaseRoutingWorkResult.handle(_connection, obj)
        _result
    }

    /**
     * Stores the constant name, so renaming a RoutingWorkType constant changes the stored text.
     */
    private fun __RoutingWorkType_enumToString(_value: RoutingWorkType): String = _value.name

    public companion object {
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
