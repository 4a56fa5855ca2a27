/*
 * Writes form-section rows to the DatabaseSingleInputSection table for the abstract DAO by binding
 * each entity's fields into prepared SQL. Three adapters, built once per instance, hold the
 * insert, delete and update statements. Each public method runs one adapter inside a write
 * transaction on the shared database. Inserts skip any row that clashes with an existing one,
 * while delete and update find the row by its id alone.
 */
package com.salesforce.android.smi.database.room.dao.content.component.form

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.DatabaseSingleInputSection
import kotlin.reflect.KClass

@Suppress(names = ["ClassName", "LocalVariableName", "RedundantExplicitType", "UNCHECKED_CAST"])
internal class SingleInputSectionDao_Impl(
    __db: RoomDatabase,
) : SingleInputSectionDao() {
    private val __db: RoomDatabase = __db

    /**
     * An id of 0 is bound through nullif as NULL, which for a row-id key lets SQLite pick the id.
     * For example, an entity with id 0 gets a fresh id that insert returns, while id 12 is written
     * as 12. A clashing row is ignored, and the existing row keeps its values.
     */
    private val __insertAdapter: EntityInsertAdapter<DatabaseSingleInputSection> = object : EntityInsertAdapter<DatabaseSingleInputSection>() {
        protected override fun createQuery(): String = "INSERT OR IGNORE INTO `DatabaseSingleInputSection` (`parentEntryId`,`nextSectionInputId`,`submitForm`,`sectionType`,`id`) VALUES (?,?,?,?,nullif(?, 0))"

        protected override fun bind(statement: SQLiteStatement, entity: DatabaseSingleInputSection) {
            // The property parentFormId goes into the column parentEntryId, so hand-written
            // queries must use the column name.
            statement.bindText(1, entity.parentFormId)
            val _tmp1 = entity.nextSectionInputId
            if (_tmp1 == null) {
                statement.bindNull(2)
            } else {
                statement.bindText(2, _tmp1)
            }
            // A null flag is stored as NULL, true as 1 and false as 0, so readers must handle
            // three states.
            val _tmp2 = entity.submitForm
            if (_tmp2 == null) {
                statement.bindNull(3)
            } else {
                statement.bindLong(3, if (_tmp2) 1L else 0L)
            }
            // The enum is stored by constant name, so renaming a constant leaves older rows
            // holding the old name.
            statement.bindText(4, entity.sectionType.name)
            statement.bindLong(5, entity.id)
        }
    }

    private val __deleteAdapter: EntityDeleteOrUpdateAdapter<DatabaseSingleInputSection> = object : EntityDeleteOrUpdateAdapter<DatabaseSingleInputSection>() {
        protected override fun createQuery(): String = "DELETE FROM `DatabaseSingleInputSection` WHERE `id` = ?"

        protected override fun bind(statement: SQLiteStatement, entity: DatabaseSingleInputSection) {
            statement.bindLong(1, entity.id)
        }
    }

    private val __updateAdapter: EntityDeleteOrUpdateAdapter<DatabaseSingleInputSection> = object : EntityDeleteOrUpdateAdapter<DatabaseSingleInputSection>() {
        // The id is both set and matched with the same value. An update can therefore change every
        // other column but never moves a row to another key, and a constraint clash aborts the
        // statement with an error.
        protected override fun createQuery(): String = "UPDATE OR ABORT `DatabaseSingleInputSection` SET `parentEntryId` = ?,`nextSectionInputId` = ?,`submitForm` = ?,`sectionType` = ?,`id` = ? WHERE `id` = ?"

        protected override fun bind(statement: SQLiteStatement, entity: DatabaseSingleInputSection) {
            statement.bindText(1, entity.parentFormId)
            val _tmp1 = entity.nextSectionInputId
            if (_tmp1 == null) {
                statement.bindNull(2)
            } else {
                statement.bindText(2, _tmp1)
            }
            val _tmp2 = entity.submitForm
            if (_tmp2 == null) {
                statement.bindNull(3)
            } else {
                statement.bindLong(3, if (_tmp2) 1L else 0L)
            }
            statement.bindText(4, entity.sectionType.name)
            statement.bindLong(5, entity.id)
            statement.bindLong(6, entity.id)
        }
    }

    /**
     * Under the ignore rule, Room reports -1 for a row that was not inserted, so callers can tell
     * a fresh row from a clash.
     */
    public override suspend fun insert(obj: DatabaseSingleInputSection): Long = performSuspending(__db, false, true) { _connection ->
        __insertAdapter.insertAndReturnId(_connection, obj)
    }

    public override suspend fun insert(obj: List<DatabaseSingleInputSection>): List<Long> = performSuspending(__db, false, true) { _connection ->
        __insertAdapter.insertAndReturnIdsList(_connection, obj)
    }

    public override suspend fun delete(obj: DatabaseSingleInputSection): Int = performSuspending(__db, false, true) { _connection ->
        __deleteAdapter.handle(_connection, obj)
    }

    public override suspend fun update(obj: DatabaseSingleInputSection): Int = performSuspending(__db, false, true) { _connection ->
        __updateAdapter.handle(_connection, obj)
    }

    public companion object {
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
