/*
 * Writes form record results to the DatabaseRecordResult table and matches a row by the pair of
 * parentEntryId and recordReferenceId. As a result, delete and update touch only the result for
 * one record reference under a form. Adapters created in init hold the SQL and bind logic, and
 * each suspend method runs one of them inside a write transaction. isCreated is stored as 1 or 0,
 * and resultMessage is stored as NULL when absent.
 */
package com.salesforce.android.smi.database.room.dao.content.component.form

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.response.DatabaseRecordResult
import kotlin.reflect.KClass

@Suppress(names = ["ClassName", "LocalVariableName", "RedundantExplicitType", "UNCHECKED_CAST"])
class FormRecordResultDao_Impl(
    __db: RoomDatabase,
) : FormRecordResultDao() {
    private val __db: RoomDatabase

    private val __insertAdapterOfDatabaseRecordResult: EntityInsertAdapter<DatabaseRecordResult>

    private val __deleteAdapterOfDatabaseRecordResult: EntityDeleteOrUpdateAdapter<DatabaseRecordResult>

    private val __updateAdapterOfDatabaseRecordResult: EntityDeleteOrUpdateAdapter<DatabaseRecordResult>

    init {
        this.__db = __db
        this.__insertAdapterOfDatabaseRecordResult = object : EntityInsertAdapter<DatabaseRecordResult>() {
            // OR IGNORE leaves an existing row with a conflicting key in place and makes
            // insertAndReturnId return -1.
            protected override fun createQuery(): String = "INSERT OR IGNORE INTO `DatabaseRecordResult` (`parentEntryId`,`recordReferenceId`,`isCreated`,`resultMessage`) VALUES (?,?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: DatabaseRecordResult) {
                statement.bindText(1, entity.parentFormId)
                statement.bindText(2, entity.recordReferenceId)
                // Converts the flag to an integer first, true to 1 and false to 0, then widens it
                // to Long for binding.
                val _tmp_3: Int = if (entity.isCreated) 1 else 0
                statement.bindLong(3, _tmp_3.toLong())
                val _tmp4: String? = entity.resultMessage
                if (_tmp4 == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, _tmp4)
                }
            }
        }
        this.__deleteAdapterOfDatabaseRecordResult = object : EntityDeleteOrUpdateAdapter<DatabaseRecordResult>() {
            // Both key parts must match. A result under the right form but with another
            // recordReferenceId is not deleted, and handle returns 0.
            protected override fun createQuery(): String = "DELETE FROM `DatabaseRecordResult` WHERE `parentEntryId` = ? AND `recordReferenceId` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: DatabaseRecordResult) {
                statement.bindText(1, entity.parentFormId)
                statement.bindText(2, entity.recordReferenceId)
            }
        }
        this.__updateAdapterOfDatabaseRecordResult = object : EntityDeleteOrUpdateAdapter<DatabaseRecordResult>() {
            protected override fun createQuery(): String = "UPDATE OR ABORT `DatabaseRecordResult` SET `parentEntryId` = ?,`recordReferenceId` = ?,`isCreated` = ?,`resultMessage` = ? WHERE `parentEntryId` = ? AND `recordReferenceId` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: DatabaseRecordResult) {
                statement.bindText(1, entity.parentFormId)
                statement.bindText(2, entity.recordReferenceId)
                val _tmp_3: Int = if (entity.isCreated) 1 else 0
                statement.bindLong(3, _tmp_3.toLong())
                val _tmp4: String? = entity.resultMessage
                if (_tmp4 == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, _tmp4)
                }
                // Positions 5 and 6 repeat the key from positions 1 and 2, so the key columns are
                // rewritten with their own values and only isCreated and resultMessage can
                // actually change.
                statement.bindText(5, entity.parentFormId)
                statement.bindText(6, entity.recordReferenceId)
            }
        }
    }

    public override suspend fun insert(obj: DatabaseRecordResult): Long = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfDatabaseRecordResult.insertAndReturnId(_connection, obj)
    }

    /**
     * All inserts share one transaction. An exception on any element rolls back the whole list,
     * while ignored conflicts just yield -1 in their slot.
     */
    public override suspend fun insert(obj: List<DatabaseRecordResult>): List<Long> = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfDatabaseRecordResult.insertAndReturnIdsList(_connection, obj)
    }

    public override suspend fun delete(obj: DatabaseRecordResult): Int = performSuspending(__db, false, true) { _connection ->
        var _result: Int = 0
        // Yields the same value as handle's own count of deleted rows, or 0 if none matched.
        _result += __deleteAdapterOfDatabaseRecordResult.handle(_connection, obj)
        _result
    }

    public override suspend fun update(obj: DatabaseRecordResult): Int = performSuspending(__db, false, true) { _connection ->
        var _result: Int = 0
        _result += __updateAdapterOfDatabaseRecordResult.handle(_connection, obj)
        _result
    }

    public companion object {
        /**
         * Empty because every column is bound from plain types or an inline conversion.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
