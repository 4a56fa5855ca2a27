/*
 * Writes DatabaseCarousel rows for CarouselDao. Each row holds a single column, parentEntryId,
 * which is also the key that delete and update look up. A carousel row can only exist or not
 * exist. When the inherited save meets an existing row, its insert is ignored, and the update that
 * follows sets the column to the value it already has. All methods run in a write transaction on
 * the shared database.
 */
package com.salesforce.android.smi.database.room.dao.content.component

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseCarousel
import kotlin.reflect.KClass

@Suppress(names = ["ClassName", "LocalVariableName", "RedundantExplicitType", "UNCHECKED_CAST"])
internal class CarouselDao_Impl(
    __db: RoomDatabase,
) : CarouselDao() {
    private val __db: RoomDatabase = __db

    private val __insertAdapter: EntityInsertAdapter<DatabaseCarousel> = object : EntityInsertAdapter<DatabaseCarousel>() {
        // With one column, a second save of the same parentEntryId is ignored and returns -1
        // instead of adding a row.
        protected override fun createQuery(): String = "INSERT OR IGNORE INTO `DatabaseCarousel` (`parentEntryId`) VALUES (?)"

        protected override fun bind(statement: SQLiteStatement, entity: DatabaseCarousel) {
            statement.bindText(1, entity.parentEntryId)
        }
    }

    private val __deleteAdapter: EntityDeleteOrUpdateAdapter<DatabaseCarousel> = object : EntityDeleteOrUpdateAdapter<DatabaseCarousel>() {
        protected override fun createQuery(): String = "DELETE FROM `DatabaseCarousel` WHERE `parentEntryId` = ?"

        protected override fun bind(statement: SQLiteStatement, entity: DatabaseCarousel) {
            statement.bindText(1, entity.parentEntryId)
        }
    }

    private val __updateAdapter: EntityDeleteOrUpdateAdapter<DatabaseCarousel> = object : EntityDeleteOrUpdateAdapter<DatabaseCarousel>() {
        // SET and WHERE are bound to the same value, so this only reports whether the row exists:
        // 1 if it does, 0 if not.
        protected override fun createQuery(): String = "UPDATE OR ABORT `DatabaseCarousel` SET `parentEntryId` = ? WHERE `parentEntryId` = ?"

        protected override fun bind(statement: SQLiteStatement, entity: DatabaseCarousel) {
            statement.bindText(1, entity.parentEntryId)
            statement.bindText(2, entity.parentEntryId)
        }
    }

    /**
     * Returns the new row id, or -1 when this parentEntryId is already stored.
     */
    public override suspend fun insert(obj: DatabaseCarousel): Long = performSuspending(__db, false, true) { _connection ->
        __insertAdapter.insertAndReturnId(_connection, obj)
    }

    public override suspend fun insert(obj: List<DatabaseCarousel>): List<Long> = performSuspending(__db, false, true) { _connection ->
        __insertAdapter.insertAndReturnIdsList(_connection, obj)
    }

    /**
     * Removes the carousel row for this parent entry and returns 1, or returns 0 if there was
     * none.
     */
    public override suspend fun delete(obj: DatabaseCarousel): Int = performSuspending(__db, false, true) { _connection ->
        __deleteAdapter.handle(_connection, obj)
    }

    public override suspend fun update(obj: DatabaseCarousel): Int = performSuspending(__db, false, true) { _connection ->
        __updateAdapter.handle(_connection, obj)
    }

    public companion object {
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
