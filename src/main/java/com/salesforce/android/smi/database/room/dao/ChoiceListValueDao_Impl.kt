/*
 * Implements ChoiceListValueDao with Room's adapters, writing choice-list values keyed by the pair
 * conversationId and choiceListValueId. Each adapter is built once in the constructor and binds
 * entity fields to its numbered placeholders; the conversation UUID goes in as a blob from
 * convertUUIDToByte and the default flag as 0 or 1. All four writes run on a writer connection
 * inside a transaction via performSuspending.
 */
package com.salesforce.android.smi.database.room.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.convertUUIDToByte
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.database.room.model.prechat.choicelist.DatabaseChoiceListValue
import java.util.UUID
import kotlin.reflect.KClass

@Suppress(names = ["ClassName", "LocalVariableName", "RedundantExplicitType", "UNCHECKED_CAST"])
internal class ChoiceListValueDao_Impl(
    __db: RoomDatabase,
) : ChoiceListValueDao() {
    private val __db: RoomDatabase

    private val __insertAdapterOfDatabaseChoiceListValue: EntityInsertAdapter<DatabaseChoiceListValue>

    private val __deleteAdapterOfDatabaseChoiceListValue: EntityDeleteOrUpdateAdapter<DatabaseChoiceListValue>

    private val __updateAdapterOfDatabaseChoiceListValue: EntityDeleteOrUpdateAdapter<DatabaseChoiceListValue>

    init {
        this.__db = __db
        this.__insertAdapterOfDatabaseChoiceListValue = object : EntityInsertAdapter<DatabaseChoiceListValue>() {
            // The field order fills the column named order, an SQL keyword that works here only
            // because the names are backquoted.
            protected override fun createQuery(): String = "INSERT OR IGNORE INTO `DatabaseChoiceListValue` (`order`,`choiceListValueName`,`choiceListValueId`,`isDefaultValue`,`label`,`choiceListId`,`conversationId`) VALUES (?,?,?,?,?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: DatabaseChoiceListValue) {
                statement.bindLong(1, entity.order.toLong())
                statement.bindText(2, entity.choiceListValueName)
                statement.bindText(3, entity.choiceListValueId)
                // SQLite has no boolean type: true binds as 1, false as 0.
                val _tmp_4: Int = if (entity.isDefaultValue) 1 else 0
                statement.bindLong(4, _tmp_4.toLong())
                statement.bindText(5, entity.label)
                // Field parentChoiceListId fills column choiceListId; the names differ, so a
                // rename on either side must keep this pairing in both the insert and the update.
                statement.bindText(6, entity.parentChoiceListId)
                // convertUUIDToByte writes the UUID as 16 bytes, so any query on conversationId
                // must bind the same blob form, not the UUID's text.
                statement.bindBlob(7, convertUUIDToByte(entity.conversationId))
            }
        }
        this.__deleteAdapterOfDatabaseChoiceListValue = object : EntityDeleteOrUpdateAdapter<DatabaseChoiceListValue>() {
            // Because the key has two parts, one choiceListValueId can appear once in each
            // conversation, and both parts must match for a row to be deleted.
            protected override fun createQuery(): String = "DELETE FROM `DatabaseChoiceListValue` WHERE `conversationId` = ? AND `choiceListValueId` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: DatabaseChoiceListValue) {
                statement.bindBlob(1, convertUUIDToByte(entity.conversationId))
                statement.bindText(2, entity.choiceListValueId)
            }
        }
        this.__updateAdapterOfDatabaseChoiceListValue = object : EntityDeleteOrUpdateAdapter<DatabaseChoiceListValue>() {
            protected override fun createQuery(): String = "UPDATE OR ABORT `DatabaseChoiceListValue` SET `order` = ?,`choiceListValueName` = ?,`choiceListValueId` = ?,`isDefaultValue` = ?,`label` = ?,`choiceListId` = ?,`conversationId` = ? WHERE `conversationId` = ? AND `choiceListValueId` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: DatabaseChoiceListValue) {
                statement.bindLong(1, entity.order.toLong())
                statement.bindText(2, entity.choiceListValueName)
                statement.bindText(3, entity.choiceListValueId)
                val _tmp_4: Int = if (entity.isDefaultValue) 1 else 0
                statement.bindLong(4, _tmp_4.toLong())
                statement.bindText(5, entity.label)
                statement.bindText(6, entity.parentChoiceListId)
                statement.bindBlob(7, convertUUIDToByte(entity.conversationId))
                // Placeholders 8 and 9 repeat the key, so an update rewrites order, name, default
                // flag, label and parent list of the matching row while its key stays the same.
                statement.bindBlob(8, convertUUIDToByte(entity.conversationId))
                statement.bindText(9, entity.choiceListValueId)
            }
        }
    }

    /**
     * Returns the new rowid, or -1 when this conversation already holds a value with the same
     * choiceListValueId.
     */
    public override suspend fun insert(obj: DatabaseChoiceListValue): Long = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfDatabaseChoiceListValue.insertAndReturnId(_connection, obj)
    }

    /**
     * One prepared insert in one transaction; ids come back in input order, -1 for each skipped
     * duplicate.
     */
    public override suspend fun insert(obj: List<DatabaseChoiceListValue>): List<Long> = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfDatabaseChoiceListValue.insertAndReturnIdsList(_connection, obj)
    }

    public override suspend fun delete(obj: DatabaseChoiceListValue): Int = performSuspending(__db, false, true) { _connection ->
        var _result: Int = 0
        _result += __deleteAdapterOfDatabaseChoiceListValue.handle(_connection, obj)
        _result
    }

    /**
     * Returns 0 when no row matches both key parts, 1 when one does.
     */
    public override suspend fun update(obj: DatabaseChoiceListValue): Int = performSuspending(__db, false, true) { _connection ->
        var _result: Int = 0
        _result += __updateAdapterOfDatabaseChoiceListValue.handle(_connection, obj)
        _result
    }

    public companion object {
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
