/*
 * Stores form response heads in DatabaseFormResponse and matches rows by parentEntryId, which is
 * filled from the entity's parentFormId. The three nullable columns, resultType, formTitle and
 * inputValues, become SQL NULL when absent. Otherwise resultType is stored by its enum name, and
 * inputValues goes through ExperienceTypeConverter.mapsToString. Each suspend method runs its
 * adapter on a writable connection inside a transaction.
 */
package com.salesforce.android.smi.database.room.dao.content.component.form

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.database.room.converters.ExperienceTypeConverter
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.response.DatabaseFormResponse
import kotlin.reflect.KClass

@Suppress(names = ["ClassName", "LocalVariableName", "RedundantExplicitType", "UNCHECKED_CAST"])
internal class FormResponseDao_Impl(
    __db: RoomDatabase,
) : FormResponseDao() {
    private val __db: RoomDatabase = __db

    private val __insertAdapter: EntityInsertAdapter<DatabaseFormResponse> = object : EntityInsertAdapter<DatabaseFormResponse>() {
        // Under OR IGNORE, a response that conflicts with a stored key keeps the old row, and the
        // insert returns -1.
        protected override fun createQuery(): String = "INSERT OR IGNORE INTO `DatabaseFormResponse` (`parentEntryId`,`resultType`,`formTitle`,`inputValues`) VALUES (?,?,?,?)"

        protected override fun bind(statement: SQLiteStatement, entity: DatabaseFormResponse) {
            statement.bindText(1, entity.parentFormId)
            val _tmp1 = entity.resultType
            if (_tmp1 == null) {
                statement.bindNull(2)
            } else {
                statement.bindText(2, _tmp1.name)
            }
            val _tmp2 = entity.formTitle
            if (_tmp2 == null) {
                statement.bindNull(3)
            } else {
                statement.bindText(3, _tmp2)
            }
            // The converter runs only for a non-null map, so a null inputValues is stored as NULL
            // rather than being passed to the converter.
            val _tmp3: String? = entity.inputValues?.let { ExperienceTypeConverter.mapsToString(it) }
            if (_tmp3 == null) {
                statement.bindNull(4)
            } else {
                statement.bindText(4, _tmp3)
            }
        }
    }

    private val __deleteAdapter: EntityDeleteOrUpdateAdapter<DatabaseFormResponse> = object : EntityDeleteOrUpdateAdapter<DatabaseFormResponse>() {
        // Removes every row with this parentEntryId, and handle returns how many were removed.
        protected override fun createQuery(): String = "DELETE FROM `DatabaseFormResponse` WHERE `parentEntryId` = ?"

        protected override fun bind(statement: SQLiteStatement, entity: DatabaseFormResponse) {
            statement.bindText(1, entity.parentFormId)
        }
    }

    private val __updateAdapter: EntityDeleteOrUpdateAdapter<DatabaseFormResponse> = object : EntityDeleteOrUpdateAdapter<DatabaseFormResponse>() {
        protected override fun createQuery(): String = "UPDATE OR ABORT `DatabaseFormResponse` SET `parentEntryId` = ?,`resultType` = ?,`formTitle` = ?,`inputValues` = ? WHERE `parentEntryId` = ?"

        protected override fun bind(statement: SQLiteStatement, entity: DatabaseFormResponse) {
            statement.bindText(1, entity.parentFormId)
            val _tmp1 = entity.resultType
            if (_tmp1 == null) {
                statement.bindNull(2)
            } else {
                statement.bindText(2, _tmp1.name)
            }
            val _tmp2 = entity.formTitle
            if (_tmp2 == null) {
                statement.bindNull(3)
            } else {
                statement.bindText(3, _tmp2)
            }
            // Uses the same conversion as insert; the two must stay identical so that updated rows
            // read back the same way as inserted ones.
            val _tmp3: String? = entity.inputValues?.let { ExperienceTypeConverter.mapsToString(it) }
            if (_tmp3 == null) {
                statement.bindNull(4)
            } else {
                statement.bindText(4, _tmp3)
            }
            // The WHERE key equals the SET value, so the parent link stays fixed, and a missing
            // row yields 0.
            statement.bindText(5, entity.parentFormId)
        }
    }

    public override suspend fun insert(obj: DatabaseFormResponse): Long = performSuspending(__db, false, true) { _connection ->
        __insertAdapter.insertAndReturnId(_connection, obj)
    }

    public override suspend fun insert(obj: List<DatabaseFormResponse>): List<Long> = performSuspending(__db, false, true) { _connection ->
        __insertAdapter.insertAndReturnIdsList(_connection, obj)
    }

    public override suspend fun delete(obj: DatabaseFormResponse): Int = performSuspending(__db, false, true) { _connection ->
        __deleteAdapter.handle(_connection, obj)
    }

    public override suspend fun update(obj: DatabaseFormResponse): Int = performSuspending(__db, false, true) { _connection ->
        __updateAdapter.handle(_connection, obj)
    }

    public companion object {
        /**
         * Empty because ExperienceTypeConverter is invoked directly, not handed to Room.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
