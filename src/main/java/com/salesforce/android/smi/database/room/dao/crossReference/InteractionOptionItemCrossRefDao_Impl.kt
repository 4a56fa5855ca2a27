/*
 * Implements InteractionOptionItemCrossRefDao over the DatabaseItemWithInteractionsCrossRef table,
 * even though the DAO and entity names differ. Its insert, delete and update adapters are created
 * once in init and bind itemId as a Long and parentId as text. Every public method runs its
 * adapter through performSuspending on a writable connection inside a transaction. The table's
 * primary key is the pair of itemId and parentId, so every statement targets at most one row.
 */
package com.salesforce.android.smi.database.room.dao.crossReference

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.database.room.model.crossReference.DatabaseItemWithInteractionsCrossRef
import kotlin.reflect.KClass

@Suppress(names = ["ClassName", "LocalVariableName", "RedundantExplicitType", "UNCHECKED_CAST"])
internal class InteractionOptionItemCrossRefDao_Impl(
    __db: RoomDatabase,
) : InteractionOptionItemCrossRefDao() {
    private val __db: RoomDatabase

    /**
     * Conflicting inserts are ignored, so a link between the same item and parent id is stored
     * once no matter how often it is written.
     */
    private val __insertAdapterOfDatabaseItemWithInteractionsCrossRef: EntityInsertAdapter<DatabaseItemWithInteractionsCrossRef>

    private val __deleteAdapterOfDatabaseItemWithInteractionsCrossRef: EntityDeleteOrUpdateAdapter<DatabaseItemWithInteractionsCrossRef>

    private val __updateAdapterOfDatabaseItemWithInteractionsCrossRef: EntityDeleteOrUpdateAdapter<DatabaseItemWithInteractionsCrossRef>

    init {
        this.__db = __db
        this.__insertAdapterOfDatabaseItemWithInteractionsCrossRef = object : EntityInsertAdapter<DatabaseItemWithInteractionsCrossRef>() {
            protected override fun createQuery(): String = "INSERT OR IGNORE INTO `DatabaseItemWithInteractionsCrossRef` (`itemId`,`parentId`) VALUES (?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: DatabaseItemWithInteractionsCrossRef) {
                // Bind positions are 1-based in ? order: itemId first, parentId second.
                statement.bindLong(1, entity.itemId)
                statement.bindText(2, entity.parentId)
            }
        }
        this.__deleteAdapterOfDatabaseItemWithInteractionsCrossRef = object : EntityDeleteOrUpdateAdapter<DatabaseItemWithInteractionsCrossRef>() {
            // Matching on both key columns means a delete removes either the single stored pair or
            // nothing.
            protected override fun createQuery(): String = "DELETE FROM `DatabaseItemWithInteractionsCrossRef` WHERE `itemId` = ? AND `parentId` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: DatabaseItemWithInteractionsCrossRef) {
                statement.bindLong(1, entity.itemId)
                statement.bindText(2, entity.parentId)
            }
        }
        this.__updateAdapterOfDatabaseItemWithInteractionsCrossRef = object : EntityDeleteOrUpdateAdapter<DatabaseItemWithInteractionsCrossRef>() {
            // SET rewrites the same key values that WHERE matched, so the update leaves the row as
            // it was. Its count only reports presence: 1 for a stored pair, 0 otherwise.
            protected override fun createQuery(): String = "UPDATE OR ABORT `DatabaseItemWithInteractionsCrossRef` SET `itemId` = ?,`parentId` = ? WHERE `itemId` = ? AND `parentId` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: DatabaseItemWithInteractionsCrossRef) {
                statement.bindLong(1, entity.itemId)
                statement.bindText(2, entity.parentId)
                // Positions 3 and 4 repeat the entity's values for the WHERE clause after the two
                // SET values.
                statement.bindLong(3, entity.itemId)
                statement.bindText(4, entity.parentId)
            }
        }
    }

    public override suspend fun insert(obj: DatabaseItemWithInteractionsCrossRef): Long = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfDatabaseItemWithInteractionsCrossRef.insertAndReturnId(_connection, obj)
    }

    /**
     * The list is inserted within one transaction, and the ids are returned in the same order as
     * the list.
     */
    public override suspend fun insert(obj: List<DatabaseItemWithInteractionsCrossRef>): List<Long> = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfDatabaseItemWithInteractionsCrossRef.insertAndReturnIdsList(_connection, obj)
    }

    public override suspend fun delete(obj: DatabaseItemWithInteractionsCrossRef): Int = performSuspending(__db, false, true) { _connection ->
        var _result: Int = 0
        // The adapter's affected-row count is added to a zero start and returned as is.
        _result += __deleteAdapterOfDatabaseItemWithInteractionsCrossRef.handle(_connection, obj)
        _result
    }

    public override suspend fun update(obj: DatabaseItemWithInteractionsCrossRef): Int = performSuspending(__db, false, true) { _connection ->
        var _result: Int = 0
        _result += __updateAdapterOfDatabaseItemWithInteractionsCrossRef.handle(_connection, obj)
        _result
    }

    public companion object {
        /**
         * itemId and parentId are a Long and a String, so no converters are listed.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
