/*
 * Writes DatabaseRoutingResult rows for the methods declared by its DAO. Three adapter objects,
 * built once in init, hold the SQL and bind the entity fields to it. Each suspend method runs one
 * adapter call inside a write transaction on the database it is given. Enum fields are stored as
 * their constant names, and the optional nested estimated wait time is flattened into two nullable
 * columns. Delete and update find a row by id.
 */
package com.salesforce.android.smi.database.room.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseRoutingResult
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.RoutingType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.EstimatedWaitTime
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingFailureType
import kotlin.reflect.KClass

@Suppress(names = ["ClassName", "LocalVariableName", "RedundantExplicitType", "UNCHECKED_CAST"])
internal class RoutingResultDao_Impl(
    __db: RoomDatabase,
) : RoutingResultDao() {
    /**
     * The database on which every write method opens its transaction.
     */
    private val __db: RoomDatabase

    /**
     * Inserts with OR IGNORE, so when a row with the same key already exists it is left unchanged,
     * neither replaced nor rejected with an error.
     */
    private val __insertAdapterOfDatabaseRoutingResult: EntityInsertAdapter<DatabaseRoutingResult>

    private val __deleteAdapterOfDatabaseRoutingResult: EntityDeleteOrUpdateAdapter<DatabaseRoutingResult>

    private val __updateAdapterOfDatabaseRoutingResult: EntityDeleteOrUpdateAdapter<DatabaseRoutingResult>

    init {
        this.__db = __db
        this.__insertAdapterOfDatabaseRoutingResult = object : EntityInsertAdapter<DatabaseRoutingResult>() {
            protected override fun createQuery(): String = "INSERT OR IGNORE INTO `DatabaseRoutingResult` (`id`,`recordId`,`failureType`,`routingType`,`failureReason`,`parentEntryId`,`isEWTRequested`,`estimatedWaitTimeInSeconds`) VALUES (?,?,?,?,?,?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: DatabaseRoutingResult) {
                statement.bindText(1, entity.id)
                statement.bindText(2, entity.recordId)
                // failureType and routingType are stored as enum constant names. Renaming a
                // constant changes what is written, and the new name no longer matches rows
                // already stored.
                statement.bindText(3, __RoutingFailureType_enumToString(entity.failureType))
                statement.bindText(4, __RoutingType_enumToString(entity.routingType))
                statement.bindText(5, entity.failureReason)
                statement.bindText(6, entity.parentEntryId)
                // Columns 7 and 8 both come from estimatedWaitTime, and both are NULL when it is
                // null. For example, isEWTRequested true with 120 seconds binds 1 and 120; false
                // binds 0.
                val _tmp7: Boolean? = (entity.estimatedWaitTime?.isEWTRequested)
                if (_tmp7 == null) {
                    statement.bindNull(7)
                } else {
                    val _tmp_7: Int = if (_tmp7) 1 else 0
                    statement.bindLong(7, _tmp_7.toLong())
                }
                val _tmp8: Int? = (entity.estimatedWaitTime?.estimatedWaitTimeInSeconds)
                if (_tmp8 == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindLong(8, _tmp8.toLong())
                }
            }
        }
        this.__deleteAdapterOfDatabaseRoutingResult = object : EntityDeleteOrUpdateAdapter<DatabaseRoutingResult>() {
            protected override fun createQuery(): String = "DELETE FROM `DatabaseRoutingResult` WHERE `id` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: DatabaseRoutingResult) {
                statement.bindText(1, entity.id)
            }
        }
        this.__updateAdapterOfDatabaseRoutingResult = object : EntityDeleteOrUpdateAdapter<DatabaseRoutingResult>() {
            // With OR ABORT, a constraint conflict ends the statement with an error. id is bound
            // both as the new value and in WHERE, so update never changes the key and touches only
            // the row with that id.
            protected override fun createQuery(): String = "UPDATE OR ABORT `DatabaseRoutingResult` SET `id` = ?,`recordId` = ?,`failureType` = ?,`routingType` = ?,`failureReason` = ?,`parentEntryId` = ?,`isEWTRequested` = ?,`estimatedWaitTimeInSeconds` = ? WHERE `id` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: DatabaseRoutingResult) {
                statement.bindText(1, entity.id)
                statement.bindText(2, entity.recordId)
                statement.bindText(3, __RoutingFailureType_enumToString(entity.failureType))
                statement.bindText(4, __RoutingType_enumToString(entity.routingType))
                statement.bindText(5, entity.failureReason)
                statement.bindText(6, entity.parentEntryId)
                val _tmp7: Boolean? = (entity.estimatedWaitTime?.isEWTRequested)
                if (_tmp7 == null) {
                    statement.bindNull(7)
                } else {
                    val _tmp_7: Int = if (_tmp7) 1 else 0
                    statement.bindLong(7, _tmp_7.toLong())
                }
                val _tmp8: Int? = (entity.estimatedWaitTime?.estimatedWaitTimeInSeconds)
                if (_tmp8 == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindLong(8, _tmp8.toLong())
                }
                statement.bindText(9, entity.id)
            }
        }
    }

    /**
     * Returns the rowid of the new row, or -1 when OR IGNORE skipped the row because its key
     * exists. Runs read-write inside a transaction.
     */
    public override suspend fun insert(obj: DatabaseRoutingResult): Long = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfDatabaseRoutingResult.insertAndReturnId(_connection, obj)
    }

    /**
     * Returns one value per input, in input order, with -1 for each row that was ignored.
     */
    public override suspend fun insert(obj: List<DatabaseRoutingResult>): List<Long> = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfDatabaseRoutingResult.insertAndReturnIdsList(_connection, obj)
    }

    /**
     * Matches on obj.id alone and ignores its other fields. Returns 1 when a row was removed and 0
     * when no row had that id.
     */
    public override suspend fun delete(obj: DatabaseRoutingResult): Int = performSuspending(__db, false, true) { _connection ->
        var _result: Int = 0
        _result += __deleteAdapterOfDatabaseRoutingResult.handle(_connection, obj)
        _result
    }

    /**
     * Returns the number of changed rows. 0 means no row has obj.id, and in that case nothing is
     * inserted.
     */
    public override suspend fun update(obj: DatabaseRoutingResult): Int = performSuspending(__db, false, true) { _connection ->
        var _result: Int = 0
        _result += __updateAdapterOfDatabaseRoutingResult.handle(_connection, obj)
        _result
    }

    private fun __RoutingFailureType_enumToString(_value: RoutingFailureType): String = _value.name

    private fun __RoutingType_enumToString(_value: RoutingType): String = _value.name

    public companion object {
        /**
         * Empty, because the enums are converted inline by the private helpers and no type
         * converter class is needed.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
