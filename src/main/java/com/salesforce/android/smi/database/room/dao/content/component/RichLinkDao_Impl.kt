/*
 * Writes DatabaseRichLink rows for RichLinkDao. Delete and update find a row by imageId alone,
 * even though each row also records its parentEntryId. Only description may be null; all other
 * columns are bound as text. The inherited save inserts first and, when that insert is ignored,
 * updates the row that has the same imageId. All methods run in a write transaction on the shared
 * database.
 */
package com.salesforce.android.smi.database.room.dao.content.component

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseRichLink
import kotlin.reflect.KClass

@Suppress(names = ["ClassName", "LocalVariableName", "RedundantExplicitType", "UNCHECKED_CAST"])
internal class RichLinkDao_Impl(
    __db: RoomDatabase,
) : RichLinkDao() {
    private val __db: RoomDatabase = __db

    private val __insertAdapter: EntityInsertAdapter<DatabaseRichLink> = object : EntityInsertAdapter<DatabaseRichLink>() {
        // The bind method below fills the eight placeholders in this column order.
        protected override fun createQuery(): String = "INSERT OR IGNORE INTO `DatabaseRichLink` (`imageId`,`title`,`url`,`assetUrl`,`mimeType`,`description`,`name`,`parentEntryId`) VALUES (?,?,?,?,?,?,?,?)"

        protected override fun bind(statement: SQLiteStatement, entity: DatabaseRichLink) {
            statement.bindText(1, entity.imageId)
            statement.bindText(2, entity.title)
            statement.bindText(3, entity.url)
            statement.bindText(4, entity.assetUrl)
            statement.bindText(5, entity.mimeType)
            // A missing description is stored as NULL.
            val _tmp5 = entity.description
            if (_tmp5 == null) {
                statement.bindNull(6)
            } else {
                statement.bindText(6, _tmp5)
            }
            statement.bindText(7, entity.name)
            statement.bindText(8, entity.parentEntryId)
        }
    }

    private val __deleteAdapter: EntityDeleteOrUpdateAdapter<DatabaseRichLink> = object : EntityDeleteOrUpdateAdapter<DatabaseRichLink>() {
        // Matches on imageId only, so the delete removes the link with this imageId whatever its
        // parentEntryId is.
        protected override fun createQuery(): String = "DELETE FROM `DatabaseRichLink` WHERE `imageId` = ?"

        protected override fun bind(statement: SQLiteStatement, entity: DatabaseRichLink) {
            statement.bindText(1, entity.imageId)
        }
    }

    private val __updateAdapter: EntityDeleteOrUpdateAdapter<DatabaseRichLink> = object : EntityDeleteOrUpdateAdapter<DatabaseRichLink>() {
        // Because the WHERE uses imageId alone, a save whose insert was ignored overwrites every
        // other column of the row with that imageId, parentEntryId included. For example, the same
        // image saved for entry "e2" replaces the row stored for "e1".
        protected override fun createQuery(): String = "UPDATE OR ABORT `DatabaseRichLink` SET `imageId` = ?,`title` = ?,`url` = ?,`assetUrl` = ?,`mimeType` = ?,`description` = ?,`name` = ?,`parentEntryId` = ? WHERE `imageId` = ?"

        protected override fun bind(statement: SQLiteStatement, entity: DatabaseRichLink) {
            statement.bindText(1, entity.imageId)
            statement.bindText(2, entity.title)
            statement.bindText(3, entity.url)
            statement.bindText(4, entity.assetUrl)
            statement.bindText(5, entity.mimeType)
            val _tmp5 = entity.description
            if (_tmp5 == null) {
                statement.bindNull(6)
            } else {
                statement.bindText(6, _tmp5)
            }
            statement.bindText(7, entity.name)
            statement.bindText(8, entity.parentEntryId)
            // The WHERE key comes from the same entity's imageId, so the key itself never changes.
            statement.bindText(9, entity.imageId)
        }
    }

    /**
     * Returns the new row id, or -1 when the insert was ignored, which is what triggers the update
     * in save.
     */
    public override suspend fun insert(obj: DatabaseRichLink): Long = performSuspending(__db, false, true) { _connection ->
        __insertAdapter.insertAndReturnId(_connection, obj)
    }

    public override suspend fun insert(obj: List<DatabaseRichLink>): List<Long> = performSuspending(__db, false, true) { _connection ->
        __insertAdapter.insertAndReturnIdsList(_connection, obj)
    }

    /**
     * Returns 1 when a link with this imageId was removed, and 0 otherwise.
     */
    public override suspend fun delete(obj: DatabaseRichLink): Int = performSuspending(__db, false, true) { _connection ->
        __deleteAdapter.handle(_connection, obj)
    }

    /**
     * Returns the number of rows matching imageId, which is 0 when there is nothing to update.
     */
    public override suspend fun update(obj: DatabaseRichLink): Int = performSuspending(__db, false, true) { _connection ->
        __updateAdapter.handle(_connection, obj)
    }

    public companion object {
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
