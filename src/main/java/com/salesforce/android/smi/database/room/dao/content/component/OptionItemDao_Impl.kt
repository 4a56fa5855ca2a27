/*
 * Writes DatabaseOptionItem rows for OptionItemDao. A row is identified by optionId together with
 * parentId, so one option id can appear under several parents. Before binding, the bind methods
 * turn the entity's type and experienceTypeValue into strings through FormatTypeConverter and
 * ExperienceTypeConverter. The entity's index is stored in the sortId column. The insert and
 * update adapters bind columns 1 to 7 identically, and update adds the key pair again for its
 * WHERE. All public methods run in a write transaction on the shared database.
 */
package com.salesforce.android.smi.database.room.dao.content.component

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.database.room.converters.ExperienceTypeConverter
import com.salesforce.android.smi.database.room.converters.FormatTypeConverter
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseOptionItem
import kotlin.reflect.KClass

@Suppress(names = ["ClassName", "LocalVariableName", "RedundantExplicitType", "UNCHECKED_CAST"])
internal class OptionItemDao_Impl(
    __db: RoomDatabase,
) : OptionItemDao() {
    /**
     * These four fields are assigned once, in the init block below, and never change afterwards.
     */
    private val __db: RoomDatabase

    private val __insertAdapterOfDatabaseOptionItem: EntityInsertAdapter<DatabaseOptionItem>

    private val __deleteAdapterOfDatabaseOptionItem: EntityDeleteOrUpdateAdapter<DatabaseOptionItem>

    private val __updateAdapterOfDatabaseOptionItem: EntityDeleteOrUpdateAdapter<DatabaseOptionItem>

    init {
        this.__db = __db
        this.__insertAdapterOfDatabaseOptionItem = object : EntityInsertAdapter<DatabaseOptionItem>() {
            // The column list pairs field index with column sortId, so a query that orders options
            // must use sortId, not index.
            protected override fun createQuery(): String = "INSERT OR IGNORE INTO `DatabaseOptionItem` (`optionId`,`title`,`type`,`sortId`,`optionValue`,`experienceTypeValue`,`parentId`) VALUES (?,?,?,?,?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: DatabaseOptionItem) {
                statement.bindText(1, entity.optionId)
                // title and optionValue may be null and are then stored as NULL; the other five
                // columns are always bound as text or a number.
                val _tmp2: String? = entity.title
                if (_tmp2 == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindText(2, _tmp2)
                }
                // The type is stored as the string FormatTypeConverter gives. Changing that
                // converter changes what new rows hold, while old rows keep their strings.
                statement.bindText(3, FormatTypeConverter.typeToString(entity.type))
                // The Int index is widened to a Long for the integer binding. For example, index 2
                // is stored as sortId 2.
                statement.bindLong(4, entity.index.toLong())
                val _tmp5: String? = entity.optionValue
                if (_tmp5 == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindText(5, _tmp5)
                }
                // The experience type value is always bound as text; this converter's result is
                // never checked for null.
                statement.bindText(6, ExperienceTypeConverter.mapsToString(entity.experienceTypeValue))
                statement.bindText(7, entity.parentId)
            }
        }
        this.__deleteAdapterOfDatabaseOptionItem = object : EntityDeleteOrUpdateAdapter<DatabaseOptionItem>() {
            // Both key columns must match, so deleting option "o1" under parent "m1" leaves "o1"
            // under other parents in place.
            protected override fun createQuery(): String = "DELETE FROM `DatabaseOptionItem` WHERE `optionId` = ? AND `parentId` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: DatabaseOptionItem) {
                statement.bindText(1, entity.optionId)
                statement.bindText(2, entity.parentId)
            }
        }
        this.__updateAdapterOfDatabaseOptionItem = object : EntityDeleteOrUpdateAdapter<DatabaseOptionItem>() {
            // The key pair is written back with the same values the WHERE uses. An update
            // therefore changes title, type, sortId, optionValue and experienceTypeValue, but it
            // never moves an option to another parent.
            protected override fun createQuery(): String = "UPDATE OR ABORT `DatabaseOptionItem` SET `optionId` = ?,`title` = ?,`type` = ?,`sortId` = ?,`optionValue` = ?,`experienceTypeValue` = ?,`parentId` = ? WHERE `optionId` = ? AND `parentId` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: DatabaseOptionItem) {
                statement.bindText(1, entity.optionId)
                val _tmp2: String? = entity.title
                if (_tmp2 == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindText(2, _tmp2)
                }
                statement.bindText(3, FormatTypeConverter.typeToString(entity.type))
                statement.bindLong(4, entity.index.toLong())
                val _tmp5: String? = entity.optionValue
                if (_tmp5 == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindText(5, _tmp5)
                }
                statement.bindText(6, ExperienceTypeConverter.mapsToString(entity.experienceTypeValue))
                statement.bindText(7, entity.parentId)
                // Placeholders 8 and 9 repeat optionId and parentId from the same entity for the
                // WHERE clause.
                statement.bindText(8, entity.optionId)
                statement.bindText(9, entity.parentId)
            }
        }
    }

    /**
     * Returns the new row id, or -1 when an option with the same key already exists, which sends
     * save on to update.
     */
    public override suspend fun insert(obj: DatabaseOptionItem): Long = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfDatabaseOptionItem.insertAndReturnId(_connection, obj)
    }

    /**
     * The whole list is inserted in one transaction, with one result per option in input order.
     */
    public override suspend fun insert(obj: List<DatabaseOptionItem>): List<Long> = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfDatabaseOptionItem.insertAndReturnIdsList(_connection, obj)
    }

    /**
     * The result is 1 when the optionId and parentId pair existed, and 0 otherwise.
     */
    public override suspend fun delete(obj: DatabaseOptionItem): Int = performSuspending(__db, false, true) { _connection ->
        var _result: Int = 0
        _result += __deleteAdapterOfDatabaseOptionItem.handle(_connection, obj)
        _result
    }

    /**
     * Returns 0 when no row has this key pair, so nothing is written.
     */
    public override suspend fun update(obj: DatabaseOptionItem): Int = performSuspending(__db, false, true) { _connection ->
        var _result: Int = 0
        _result += __updateAdapterOfDatabaseOptionItem.handle(_connection, obj)
        _result
    }

    public companion object {
        /**
         * Empty, because the converters used above are called through their names rather than
         * passed in as instances.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
