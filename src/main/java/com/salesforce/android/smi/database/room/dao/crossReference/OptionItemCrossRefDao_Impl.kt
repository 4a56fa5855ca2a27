/*
 * Implements OptionItemCrossRefDao over the DatabaseOptionItemCrossRef table, where both columns
 * are text and together form the primary key. The insert, delete and update adapters are built
 * once in init and reused. Each public method runs its adapter through performSuspending on a
 * writable connection inside a transaction. The adapter binds entryId and optionId to the
 * statement and executes it.
 */
package com.salesforce.android.smi.database.room.dao.crossReference

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.database.room.model.crossReference.DatabaseOptionItemCrossRef
import kotlin.reflect.KClass

@Suppress(names = ["ClassName", "LocalVariableName", "RedundantExplicitType", "UNCHECKED_CAST"])
internal class OptionItemCrossRefDao_Impl(
    __db: RoomDatabase,
) : OptionItemCrossRefDao() {
    private val __db: RoomDatabase

    private val __insertAdapterOfDatabaseOptionItemCrossRef: EntityInsertAdapter<DatabaseOptionItemCrossRef>

    private val __deleteAdapterOfDatabaseOptionItemCrossRef: EntityDeleteOrUpdateAdapter<DatabaseOptionItemCrossRef>

    private val __updateAdapterOfDatabaseOptionItemCrossRef: EntityDeleteOrUpdateAdapter<DatabaseOptionItemCrossRef>

    init {
        this.__db = __db
        this.__insertAdapterOfDatabaseOptionItemCrossRef = object : EntityInsertAdapter<DatabaseOptionItemCrossRef>() {
            // An insert of an existing entryId and optionId pair is ignored, so repeated saves
            // keep one link.
            protected override fun createQuery(): String = "INSERT OR IGNORE INTO `DatabaseOptionItemCrossRef` (`entryId`,`optionId`) VALUES (?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: DatabaseOptionItemCrossRef) {
                // Both values are bound as text at 1-based positions in ? order: entryId, then
                // optionId.
                statement.bindText(1, entity.entryId)
                statement.bindText(2, entity.optionId)
            }
        }
        this.__deleteAdapterOfDatabaseOptionItemCrossRef = object : EntityDeleteOrUpdateAdapter<DatabaseOptionItemCrossRef>() {
            protected override fun createQuery(): String = "DELETE FROM `DatabaseOptionItemCrossRef` WHERE `entryId` = ? AND `optionId` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: DatabaseOptionItemCrossRef) {
                statement.bindText(1, entity.entryId)
                statement.bindText(2, entity.optionId)
            }
        }
        this.__updateAdapterOfDatabaseOptionItemCrossRef = object : EntityDeleteOrUpdateAdapter<DatabaseOptionItemCrossRef>() {
            // With only key columns, SET writes back the matched values. The count says whether
            // the pair is stored (1) or not (0).
            protected override fun createQuery(): String = "UPDATE OR ABORT `DatabaseOptionItemCrossRef` SET `entryId` = ?,`optionId` = ? WHERE `entryId` = ? AND `optionId` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: DatabaseOptionItemCrossRef) {
                // Positions 1 and 2 feed SET, and positions 3 and 4 feed WHERE, with the same two
                // values.
                statement.bindText(1, entity.entryId)
                statement.bindText(2, entity.optionId)
                statement.bindText(3, entity.entryId)
                statement.bindText(4, entity.optionId)
            }
        }
    }

    public override suspend fun insert(obj: DatabaseOptionItemCrossRef): Long = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfDatabaseOptionItemCrossRef.insertAndReturnId(_connection, obj)
    }

    /**
     * All links in the list go in within one transaction, with ids in list order; an empty list
     * inserts nothing.
     */
    public override suspend fun insert(obj: List<DatabaseOptionItemCrossRef>): List<Long> = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfDatabaseOptionItemCrossRef.insertAndReturnIdsList(_connection, obj)
    }

    public override suspend fun delete(obj: DatabaseOptionItemCrossRef): Int = performSuspending(__db, false, true) { _connection ->
        var _result: Int = 0
        // Both key columns must match, so the count is 0 or 1.
        _result += __deleteAdapterOfDatabaseOptionItemCrossRef.handle(_connection, obj)
        _result
    }

    public override suspend fun update(obj: DatabaseOptionItemCrossRef): Int = performSuspending(__db, false, true) { _connection ->
        var _result: Int = 0
        _result += __updateAdapterOfDatabaseOptionItemCrossRef.handle(_connection, obj)
        _result
    }

    public companion object {
        /**
         * Both columns are Strings, so no type converters are needed.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
