/*
 * Persists select and option picker inputs in DatabaseSelectInput, matching each row by the pair
 * of id and parentSectionId. Insert skips a row whose key conflicts, update rewrites all eight
 * columns for the matched pair, and delete removes that pair. Each of these runs through its
 * adapter inside a write transaction opened by performSuspending. Booleans are stored as 1 or 0,
 * nullable fields as NULL, and inputType by its enum name.
 */
package com.salesforce.android.smi.database.room.dao.content.component.form

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.DatabaseInput
import kotlin.reflect.KClass

@Suppress(names = ["ClassName", "LocalVariableName", "RedundantExplicitType", "UNCHECKED_CAST"])
internal class SelectInputDao_Impl(
    __db: RoomDatabase,
) : SelectInputDao() {
    private val __db: RoomDatabase = __db

    private val __insertAdapter: EntityInsertAdapter<DatabaseInput.DatabaseSelectInput> = object : EntityInsertAdapter<DatabaseInput.DatabaseSelectInput>() {
        // Has eight placeholders, bound below in the same order as the column list.
        protected override fun createQuery(): String = "INSERT OR IGNORE INTO `DatabaseSelectInput` (`parentSectionId`,`id`,`label`,`hintText`,`required`,`multipleSelection`,`selectedOptionIndex`,`inputType`) VALUES (?,?,?,?,?,?,?,?)"

        protected override fun bind(statement: SQLiteStatement, entity: DatabaseInput.DatabaseSelectInput) {
            statement.bindLong(1, entity.parentSectionId)
            statement.bindText(2, entity.id)
            statement.bindText(3, entity.label)
            val _tmp3 = entity.hintText
            if (_tmp3 == null) {
                statement.bindNull(4)
            } else {
                statement.bindText(4, _tmp3)
            }
            val _tmp4 = entity.required
            if (_tmp4 == null) {
                statement.bindNull(5)
            } else {
                // required is nullable and so has three stored states: true is stored as 1, false
                // as 0 and null as NULL.
                statement.bindLong(5, if (_tmp4) 1L else 0L)
            }
            // multipleSelection is non-null, so it is always stored as 1 or 0 and never as NULL.
            statement.bindLong(6, if (entity.multipleSelection) 1L else 0L)
            val _tmp6 = entity.selectedOptionIndex
            if (_tmp6 == null) {
                statement.bindNull(7)
            } else {
                // The Int index is widened to Long, so index 2 binds 2, while a null index takes
                // the branch above and binds NULL.
                statement.bindLong(7, _tmp6.toLong())
            }
            statement.bindText(8, entity.inputType.name)
        }
    }

    private val __deleteAdapter: EntityDeleteOrUpdateAdapter<DatabaseInput.DatabaseSelectInput> = object : EntityDeleteOrUpdateAdapter<DatabaseInput.DatabaseSelectInput>() {
        // A row is removed only when both id and parentSectionId match.
        protected override fun createQuery(): String = "DELETE FROM `DatabaseSelectInput` WHERE `id` = ? AND `parentSectionId` = ?"

        protected override fun bind(statement: SQLiteStatement, entity: DatabaseInput.DatabaseSelectInput) {
            statement.bindText(1, entity.id)
            statement.bindLong(2, entity.parentSectionId)
        }
    }

    private val __updateAdapter: EntityDeleteOrUpdateAdapter<DatabaseInput.DatabaseSelectInput> = object : EntityDeleteOrUpdateAdapter<DatabaseInput.DatabaseSelectInput>() {
        protected override fun createQuery(): String = "UPDATE OR ABORT `DatabaseSelectInput` SET `parentSectionId` = ?,`id` = ?,`label` = ?,`hintText` = ?,`required` = ?,`multipleSelection` = ?,`selectedOptionIndex` = ?,`inputType` = ? WHERE `id` = ? AND `parentSectionId` = ?"

        protected override fun bind(statement: SQLiteStatement, entity: DatabaseInput.DatabaseSelectInput) {
            statement.bindLong(1, entity.parentSectionId)
            statement.bindText(2, entity.id)
            statement.bindText(3, entity.label)
            val _tmp3 = entity.hintText
            if (_tmp3 == null) {
                statement.bindNull(4)
            } else {
                statement.bindText(4, _tmp3)
            }
            val _tmp4 = entity.required
            if (_tmp4 == null) {
                statement.bindNull(5)
            } else {
                statement.bindLong(5, if (_tmp4) 1L else 0L)
            }
            statement.bindLong(6, if (entity.multipleSelection) 1L else 0L)
            val _tmp6 = entity.selectedOptionIndex
            if (_tmp6 == null) {
                statement.bindNull(7)
            } else {
                statement.bindLong(7, _tmp6.toLong())
            }
            statement.bindText(8, entity.inputType.name)
            // Positions 9 and 10 name the row to change. They equal the SET values, so the key
            // stays the same, and an unmatched pair makes handle return 0.
            statement.bindText(9, entity.id)
            statement.bindLong(10, entity.parentSectionId)
        }
    }

    /**
     * Returns the new row id, or -1 when OR IGNORE skipped the insert.
     */
    public override suspend fun insert(obj: DatabaseInput.DatabaseSelectInput): Long = performSuspending(__db, false, true) { _connection ->
        __insertAdapter.insertAndReturnId(_connection, obj)
    }

    public override suspend fun insert(obj: List<DatabaseInput.DatabaseSelectInput>): List<Long> = performSuspending(__db, false, true) { _connection ->
        __insertAdapter.insertAndReturnIdsList(_connection, obj)
    }

    public override suspend fun delete(obj: DatabaseInput.DatabaseSelectInput): Int = performSuspending(__db, false, true) { _connection ->
        __deleteAdapter.handle(_connection, obj)
    }

    /**
     * Returns the number of rows changed; UPDATE OR ABORT raises an error on a constraint clash
     * instead of returning.
     */
    public override suspend fun update(obj: DatabaseInput.DatabaseSelectInput): Int = performSuspending(__db, false, true) { _connection ->
        __updateAdapter.handle(_connection, obj)
    }

    public companion object {
        /**
         * Empty because no converter instance is needed for these columns.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
