/*
 * Writes DatabaseItemWithInteractions rows for DatabaseItemWithInteractionsDao. The key column
 * itemId is written as NULL when the entity carries 0, so a new item takes its key from the
 * database, and insert returns that key. Delete and update find a row by itemId alone. The insert,
 * the inherited save's fallback update, and the other methods all run in a write transaction on
 * the shared database.
 */
package com.salesforce.android.smi.database.room.dao.content.component

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseItemWithInteractions
import kotlin.reflect.KClass

@Suppress(names = ["ClassName", "LocalVariableName", "RedundantExplicitType", "UNCHECKED_CAST"])
internal class DatabaseItemWithInteractionsDao_Impl(
    __db: RoomDatabase,
) : DatabaseItemWithInteractionsDao() {
    private val __db: RoomDatabase = __db

    private val __insertAdapter: EntityInsertAdapter<DatabaseItemWithInteractions> = object : EntityInsertAdapter<DatabaseItemWithInteractions>() {
        // nullif(?, 0) turns an itemId of 0 into NULL, so the database picks the key. For example,
        // itemId 0 may be stored under key 7 and insert returns 7, while itemId 5 is stored as 5.
        // Items with a given itemId are ignored when that key is already taken.
        protected override fun createQuery(): String = "INSERT OR IGNORE INTO `DatabaseItemWithInteractions` (`parentEntryId`,`title`,`subTitle`,`imageId`,`itemId`) VALUES (?,?,?,?,nullif(?, 0))"

        protected override fun bind(statement: SQLiteStatement, entity: DatabaseItemWithInteractions) {
            statement.bindText(1, entity.parentEntryId)
            statement.bindText(2, entity.title)
            // A null subTitle is stored as NULL, while title and imageId are always bound as text.
            val _tmp2 = entity.subTitle
            if (_tmp2 == null) {
                statement.bindNull(3)
            } else {
                statement.bindText(3, _tmp2)
            }
            statement.bindText(4, entity.imageId)
            // The raw itemId is bound here; the SQL's nullif decides whether it becomes NULL.
            statement.bindLong(5, entity.itemId)
        }
    }

    private val __deleteAdapter: EntityDeleteOrUpdateAdapter<DatabaseItemWithInteractions> = object : EntityDeleteOrUpdateAdapter<DatabaseItemWithInteractions>() {
        // Matches on itemId only, so an entity still holding 0 matches only a row stored under key
        // 0.
        protected override fun createQuery(): String = "DELETE FROM `DatabaseItemWithInteractions` WHERE `itemId` = ?"

        protected override fun bind(statement: SQLiteStatement, entity: DatabaseItemWithInteractions) {
            statement.bindLong(1, entity.itemId)
        }
    }

    private val __updateAdapter: EntityDeleteOrUpdateAdapter<DatabaseItemWithInteractions> = object : EntityDeleteOrUpdateAdapter<DatabaseItemWithInteractions>() {
        // itemId is written back with the value the WHERE uses, so an update changes every column
        // except the key.
        protected override fun createQuery(): String = "UPDATE OR ABORT `DatabaseItemWithInteractions` SET `parentEntryId` = ?,`title` = ?,`subTitle` = ?,`imageId` = ?,`itemId` = ? WHERE `itemId` = ?"

        protected override fun bind(statement: SQLiteStatement, entity: DatabaseItemWithInteractions) {
            statement.bindText(1, entity.parentEntryId)
            statement.bindText(2, entity.title)
            val _tmp2 = entity.subTitle
            if (_tmp2 == null) {
                statement.bindNull(3)
            } else {
                statement.bindText(3, _tmp2)
            }
            statement.bindText(4, entity.imageId)
            statement.bindLong(5, entity.itemId)
            // The WHERE key comes from the same itemId as placeholder 5.
            statement.bindLong(6, entity.itemId)
        }
    }

    /**
     * Returns the key the row was stored under, including a generated one, or -1 when the insert
     * was ignored.
     */
    public override suspend fun insert(obj: DatabaseItemWithInteractions): Long = performSuspending(__db, false, true) { _connection ->
        __insertAdapter.insertAndReturnId(_connection, obj)
    }

    /**
     * One transaction for the whole list; each returned id lines up with its input item.
     */
    public override suspend fun insert(obj: List<DatabaseItemWithInteractions>): List<Long> = performSuspending(__db, false, true) { _connection ->
        __insertAdapter.insertAndReturnIdsList(_connection, obj)
    }

    /**
     * Returns 1 when a row had this itemId, and 0 otherwise.
     */
    public override suspend fun delete(obj: DatabaseItemWithInteractions): Int = performSuspending(__db, false, true) { _connection ->
        __deleteAdapter.handle(_connection, obj)
    }

    /**
     * Returns the number of rows that matched itemId, which is 0 when the entity was never stored
     * under that key.
     */
    public override suspend fun update(obj: DatabaseItemWithInteractions): Int = performSuspending(__db, false, true) { _connection ->
        __updateAdapter.handle(_connection, obj)
    }

    public companion object {
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
