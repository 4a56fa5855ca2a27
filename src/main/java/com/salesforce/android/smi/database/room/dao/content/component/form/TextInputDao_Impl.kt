/*
 * Stores the text inputs of form sections in the DatabaseTextInput table for the abstract DAO.
 * Each entity is bound field by field into prepared SQL held by three adapters, one each for
 * insert, delete and update. Every public method runs its adapter in a write transaction on the
 * shared database. A row is identified by its text id together with the long id of its parent
 * section, so delete and update match on both.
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
internal class TextInputDao_Impl(
    __db: RoomDatabase,
) : TextInputDao() {
    private val __db: RoomDatabase = __db

    /**
     * Insert ignores a clash with an existing row, leaving that row's values as they were. Unlike
     * the section table, no id is derived here, so the caller supplies both id and
     * parentSectionId.
     */
    private val __insertAdapter: EntityInsertAdapter<DatabaseInput.DatabaseTextInput> = object : EntityInsertAdapter<DatabaseInput.DatabaseTextInput>() {
        protected override fun createQuery(): String = "INSERT OR IGNORE INTO `DatabaseTextInput` (`parentSectionId`,`id`,`label`,`hintText`,`required`,`textInputType`,`placeholder`,`prefixText`,`maximumCharacterCount`,`textContentType`,`keyboardType`,`inputType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"

        protected override fun bind(statement: SQLiteStatement, entity: DatabaseInput.DatabaseTextInput) {
            // parentSectionId is the long id of the owning section. An input with id "name" under
            // section 3 and one with id "name" under section 4 are separate rows.
            statement.bindLong(1, entity.parentSectionId)
            statement.bindText(2, entity.id)
            statement.bindText(3, entity.label)
            // Each optional field from here to keyboardType binds NULL when unset and its value
            // otherwise, so an absent value and empty text stay distinct.
            val _tmp3 = entity.hintText
            if (_tmp3 == null) {
                statement.bindNull(4)
            } else {
                statement.bindText(4, _tmp3)
            }
            // required is kept as 1 or 0, or as NULL when it is unset.
            val _tmp4 = entity.required
            if (_tmp4 == null) {
                statement.bindNull(5)
            } else {
                statement.bindLong(5, if (_tmp4) 1L else 0L)
            }
            // Enum fields are stored by constant name, so renaming a constant leaves older rows
            // holding the old name.
            val _tmp5 = entity.textInputType
            if (_tmp5 == null) {
                statement.bindNull(6)
            } else {
                statement.bindText(6, _tmp5.name)
            }
            val _tmp6 = entity.placeholder
            if (_tmp6 == null) {
                statement.bindNull(7)
            } else {
                statement.bindText(7, _tmp6)
            }
            val _tmp7 = entity.prefixText
            if (_tmp7 == null) {
                statement.bindNull(8)
            } else {
                statement.bindText(8, _tmp7)
            }
            val _tmp8 = entity.maximumCharacterCount
            if (_tmp8 == null) {
                statement.bindNull(9)
            } else {
                statement.bindLong(9, _tmp8.toLong())
            }
            val _tmp9 = entity.textContentType
            if (_tmp9 == null) {
                statement.bindNull(10)
            } else {
                statement.bindText(10, _tmp9.name)
            }
            val _tmp10 = entity.keyboardType
            if (_tmp10 == null) {
                statement.bindNull(11)
            } else {
                statement.bindText(11, _tmp10.name)
            }
            // inputType has no null branch, so every row carries a name in this column.
            statement.bindText(12, entity.inputType.name)
        }
    }

    private val __deleteAdapter: EntityDeleteOrUpdateAdapter<DatabaseInput.DatabaseTextInput> = object : EntityDeleteOrUpdateAdapter<DatabaseInput.DatabaseTextInput>() {
        // Matching on id alone would also remove inputs of other sections that share the same id,
        // which is why both key parts are bound.
        protected override fun createQuery(): String = "DELETE FROM `DatabaseTextInput` WHERE `id` = ? AND `parentSectionId` = ?"

        protected override fun bind(statement: SQLiteStatement, entity: DatabaseInput.DatabaseTextInput) {
            statement.bindText(1, entity.id)
            statement.bindLong(2, entity.parentSectionId)
        }
    }

    private val __updateAdapter: EntityDeleteOrUpdateAdapter<DatabaseInput.DatabaseTextInput> = object : EntityDeleteOrUpdateAdapter<DatabaseInput.DatabaseTextInput>() {
        // Both key columns are rewritten with the values they are matched on, so the row keeps its
        // place under its section. An entity whose pair is absent updates nothing, and update then
        // returns 0. A constraint clash aborts the statement with an error.
        protected override fun createQuery(): String = "UPDATE OR ABORT `DatabaseTextInput` SET `parentSectionId` = ?,`id` = ?,`label` = ?,`hintText` = ?,`required` = ?,`textInputType` = ?,`placeholder` = ?,`prefixText` = ?,`maximumCharacterCount` = ?,`textContentType` = ?,`keyboardType` = ?,`inputType` = ? WHERE `id` = ? AND `parentSectionId` = ?"

        protected override fun bind(statement: SQLiteStatement, entity: DatabaseInput.DatabaseTextInput) {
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
            val _tmp5 = entity.textInputType
            if (_tmp5 == null) {
                statement.bindNull(6)
            } else {
                statement.bindText(6, _tmp5.name)
            }
            val _tmp6 = entity.placeholder
            if (_tmp6 == null) {
                statement.bindNull(7)
            } else {
                statement.bindText(7, _tmp6)
            }
            val _tmp7 = entity.prefixText
            if (_tmp7 == null) {
                statement.bindNull(8)
            } else {
                statement.bindText(8, _tmp7)
            }
            val _tmp8 = entity.maximumCharacterCount
            if (_tmp8 == null) {
                statement.bindNull(9)
            } else {
                statement.bindLong(9, _tmp8.toLong())
            }
            val _tmp9 = entity.textContentType
            if (_tmp9 == null) {
                statement.bindNull(10)
            } else {
                statement.bindText(10, _tmp9.name)
            }
            val _tmp10 = entity.keyboardType
            if (_tmp10 == null) {
                statement.bindNull(11)
            } else {
                statement.bindText(11, _tmp10.name)
            }
            statement.bindText(12, entity.inputType.name)
            // Parameters 13 and 14 fill the WHERE clause and must stay in the same order as id and
            // parentSectionId there.
            statement.bindText(13, entity.id)
            statement.bindLong(14, entity.parentSectionId)
        }
    }

    /**
     * Room returns -1 for an input ignored because of a clash, so the caller can see that it was
     * not written.
     */
    public override suspend fun insert(obj: DatabaseInput.DatabaseTextInput): Long = performSuspending(__db, false, true) { _connection ->
        __insertAdapter.insertAndReturnId(_connection, obj)
    }

    /**
     * The whole list is written in one transaction, and the ids come back in list order with -1
     * for each ignored entry. An error part-way rolls back the earlier inserts.
     */
    public override suspend fun insert(obj: List<DatabaseInput.DatabaseTextInput>): List<Long> = performSuspending(__db, false, true) { _connection ->
        __insertAdapter.insertAndReturnIdsList(_connection, obj)
    }

    /**
     * Returns the count of rows removed, which is 0 when the pair is not found.
     */
    public override suspend fun delete(obj: DatabaseInput.DatabaseTextInput): Int = performSuspending(__db, false, true) { _connection ->
        __deleteAdapter.handle(_connection, obj)
    }

    public override suspend fun update(obj: DatabaseInput.DatabaseTextInput): Int = performSuspending(__db, false, true) { _connection ->
        __updateAdapter.handle(_connection, obj)
    }

    /**
     * No type converters are needed, since every field binds directly as text, long or null.
     */
    public companion object {
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
