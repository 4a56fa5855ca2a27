/*
 * Writes date picker form inputs to the DatabaseDatePickerInput table, where a row matches only
 * when both id and parentSectionId agree. Insert, delete and update each own an adapter whose SQL
 * text and bind method are fixed when the DAO is constructed. The suspend methods run that adapter
 * on a writable connection inside a transaction. Absent nullable text fields and an absent
 * required flag are written as SQL NULL, and inputType is stored by its enum name.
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
internal class DatePickerInputDao_Impl(
    __db: RoomDatabase,
) : DatePickerInputDao() {
    private val __db: RoomDatabase = __db

    private val __insertAdapter: EntityInsertAdapter<DatabaseInput.DatabaseDatePickerInput> = object : EntityInsertAdapter<DatabaseInput.DatabaseDatePickerInput>() {
        // With OR IGNORE, an input that conflicts with a stored key leaves the old row as it is,
        // and the call returns -1 instead of throwing.
        protected override fun createQuery(): String = "INSERT OR IGNORE INTO `DatabaseDatePickerInput` (`parentSectionId`,`id`,`label`,`hintText`,`required`,`dateFormat`,`startDate`,`minimumDate`,`maximumDate`,`inputType`) VALUES (?,?,?,?,?,?,?,?,?,?)"

        protected override fun bind(statement: SQLiteStatement, entity: DatabaseInput.DatabaseDatePickerInput) {
            statement.bindLong(1, entity.parentSectionId)
            statement.bindText(2, entity.id)
            statement.bindText(3, entity.label)
            // Each nullable field is read once into a local and then bound as NULL or as its
            // value; for example, a null hintText puts NULL in column 4.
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
                // Booleans are stored as integers: required true binds 1, false binds 0 and null
                // binds NULL, so all three states survive the round trip.
                statement.bindLong(5, if (_tmp4) 1L else 0L)
            }
            val _tmp5 = entity.dateFormat
            if (_tmp5 == null) {
                statement.bindNull(6)
            } else {
                statement.bindText(6, _tmp5)
            }
            val _tmp6 = entity.startDate
            if (_tmp6 == null) {
                statement.bindNull(7)
            } else {
                statement.bindText(7, _tmp6)
            }
            val _tmp7 = entity.minimumDate
            if (_tmp7 == null) {
                statement.bindNull(8)
            } else {
                statement.bindText(8, _tmp7)
            }
            val _tmp8 = entity.maximumDate
            if (_tmp8 == null) {
                statement.bindNull(9)
            } else {
                statement.bindText(9, _tmp8)
            }
            // The enum's name is stored rather than its ordinal, so stored rows depend on constant
            // names staying the same.
            statement.bindText(10, entity.inputType.name)
        }
    }

    private val __deleteAdapter: EntityDeleteOrUpdateAdapter<DatabaseInput.DatabaseDatePickerInput> = object : EntityDeleteOrUpdateAdapter<DatabaseInput.DatabaseDatePickerInput>() {
        // Deletes only when both id and parentSectionId match; handle returns the number of rows
        // removed, which is 0 if none matched.
        protected override fun createQuery(): String = "DELETE FROM `DatabaseDatePickerInput` WHERE `id` = ? AND `parentSectionId` = ?"

        protected override fun bind(statement: SQLiteStatement, entity: DatabaseInput.DatabaseDatePickerInput) {
            statement.bindText(1, entity.id)
            statement.bindLong(2, entity.parentSectionId)
        }
    }

    private val __updateAdapter: EntityDeleteOrUpdateAdapter<DatabaseInput.DatabaseDatePickerInput> = object : EntityDeleteOrUpdateAdapter<DatabaseInput.DatabaseDatePickerInput>() {
        // Ten SET placeholders plus two WHERE placeholders make twelve in all, and they are bound
        // below in that order.
        protected override fun createQuery(): String = "UPDATE OR ABORT `DatabaseDatePickerInput` SET `parentSectionId` = ?,`id` = ?,`label` = ?,`hintText` = ?,`required` = ?,`dateFormat` = ?,`startDate` = ?,`minimumDate` = ?,`maximumDate` = ?,`inputType` = ? WHERE `id` = ? AND `parentSectionId` = ?"

        protected override fun bind(statement: SQLiteStatement, entity: DatabaseInput.DatabaseDatePickerInput) {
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
            val _tmp5 = entity.dateFormat
            if (_tmp5 == null) {
                statement.bindNull(6)
            } else {
                statement.bindText(6, _tmp5)
            }
            val _tmp6 = entity.startDate
            if (_tmp6 == null) {
                statement.bindNull(7)
            } else {
                statement.bindText(7, _tmp6)
            }
            val _tmp7 = entity.minimumDate
            if (_tmp7 == null) {
                statement.bindNull(8)
            } else {
                statement.bindText(8, _tmp7)
            }
            val _tmp8 = entity.maximumDate
            if (_tmp8 == null) {
                statement.bindNull(9)
            } else {
                statement.bindText(9, _tmp8)
            }
            statement.bindText(10, entity.inputType.name)
            // Positions 11 and 12 carry the current key. A row with no match is left untouched and
            // handle returns 0, while a constraint clash aborts the statement with an error.
            statement.bindText(11, entity.id)
            statement.bindLong(12, entity.parentSectionId)
        }
    }

    /**
     * Runs as a write inside a transaction and returns the new row id, or -1 when OR IGNORE
     * skipped a conflicting key.
     */
    public override suspend fun insert(obj: DatabaseInput.DatabaseDatePickerInput): Long = performSuspending(__db, false, true) { _connection ->
        __insertAdapter.insertAndReturnId(_connection, obj)
    }

    /**
     * Inserts every element in one transaction and returns the ids in list order, with -1 for each
     * skipped element. An exception on any element rolls back the whole batch, and an empty list
     * gives an empty result.
     */
    public override suspend fun insert(obj: List<DatabaseInput.DatabaseDatePickerInput>): List<Long> = performSuspending(__db, false, true) { _connection ->
        __insertAdapter.insertAndReturnIdsList(_connection, obj)
    }

    public override suspend fun delete(obj: DatabaseInput.DatabaseDatePickerInput): Int = performSuspending(__db, false, true) { _connection ->
        __deleteAdapter.handle(_connection, obj)
    }

    public override suspend fun update(obj: DatabaseInput.DatabaseDatePickerInput): Int = performSuspending(__db, false, true) { _connection ->
        __updateAdapter.handle(_connection, obj)
    }

    public companion object {
        /**
         * Empty because no converter instance has to be provided for these columns.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
