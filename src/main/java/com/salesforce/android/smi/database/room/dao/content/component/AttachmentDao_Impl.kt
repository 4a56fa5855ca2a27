/*
 * Writes DatabaseAttachment rows for AttachmentDao. A row is identified by the pair id and
 * parentEntryId, so the same attachment id can be stored once under each parent entry. The
 * entity's optional upload result is spread over four nullable columns: resultType, referenceId,
 * errorMessage and errorType. The insert and update adapters bind those columns in the same way.
 * The inherited save inserts first and falls back to update when the insert is ignored. Every
 * method runs in a write transaction on the shared database.
 */
package com.salesforce.android.smi.database.room.dao.content.component

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseAttachment
import kotlin.reflect.KClass

@Suppress(names = ["ClassName", "LocalVariableName", "RedundantExplicitType", "UNCHECKED_CAST"])
internal class AttachmentDao_Impl(
    __db: RoomDatabase,
) : AttachmentDao() {
    private val __db: RoomDatabase = __db

    /**
     * Columns 1 to 9 follow the order of the column list, and the bind method below fills them in
     * exactly that order. Adding a column means changing both the list and the bind method.
     */
    private val __insertAdapter: EntityInsertAdapter<DatabaseAttachment> = object : EntityInsertAdapter<DatabaseAttachment>() {
        protected override fun createQuery(): String = "INSERT OR IGNORE INTO `DatabaseAttachment` (`id`,`name`,`mimeType`,`url`,`parentEntryId`,`resultType`,`referenceId`,`errorMessage`,`errorType`) VALUES (?,?,?,?,?,?,?,?,?)"

        protected override fun bind(statement: SQLiteStatement, entity: DatabaseAttachment) {
            statement.bindText(1, entity.id)
            statement.bindText(2, entity.name)
            statement.bindText(3, entity.mimeType)
            // A null url is stored as NULL, not as an empty string.
            val _tmp3 = entity.url
            if (_tmp3 == null) {
                statement.bindNull(4)
            } else {
                statement.bindText(4, _tmp3)
            }
            statement.bindText(5, entity.parentEntryId)
            // When attachmentUploadResult is null, each of the four lookups below yields null, so
            // columns 6 to 9 are all NULL. A pending upload and a result with only an error
            // therefore differ only in which of these columns are filled.
            val _tmp5 = entity.attachmentUploadResult?.resultType
            if (_tmp5 == null) {
                statement.bindNull(6)
            } else {
                // resultType is stored through its name, so reading rows back depends on that name
                // staying the same.
                statement.bindText(6, _tmp5.name)
            }
            val _tmp6 = entity.attachmentUploadResult?.referenceId
            if (_tmp6 == null) {
                statement.bindNull(7)
            } else {
                statement.bindText(7, _tmp6)
            }
            val _tmp7 = entity.attachmentUploadResult?.errorMessage
            if (_tmp7 == null) {
                statement.bindNull(8)
            } else {
                statement.bindText(8, _tmp7)
            }
            val _tmp8 = entity.attachmentUploadResult?.errorType
            if (_tmp8 == null) {
                statement.bindNull(9)
            } else {
                statement.bindText(9, _tmp8)
            }
        }
    }

    private val __deleteAdapter: EntityDeleteOrUpdateAdapter<DatabaseAttachment> = object : EntityDeleteOrUpdateAdapter<DatabaseAttachment>() {
        // Both key columns must match. Deleting id "a" under parent "p1" leaves "a" under parent
        // "p2" in place.
        protected override fun createQuery(): String = "DELETE FROM `DatabaseAttachment` WHERE `id` = ? AND `parentEntryId` = ?"

        protected override fun bind(statement: SQLiteStatement, entity: DatabaseAttachment) {
            statement.bindText(1, entity.id)
            statement.bindText(2, entity.parentEntryId)
        }
    }

    private val __updateAdapter: EntityDeleteOrUpdateAdapter<DatabaseAttachment> = object : EntityDeleteOrUpdateAdapter<DatabaseAttachment>() {
        // The SET also writes id and parentEntryId, but with the same values that the WHERE uses.
        // An update therefore changes only the other seven columns and can never move an
        // attachment to another parent.
        protected override fun createQuery(): String = "UPDATE OR ABORT `DatabaseAttachment` SET `id` = ?,`name` = ?,`mimeType` = ?,`url` = ?,`parentEntryId` = ?,`resultType` = ?,`referenceId` = ?,`errorMessage` = ?,`errorType` = ? WHERE `id` = ? AND `parentEntryId` = ?"

        protected override fun bind(statement: SQLiteStatement, entity: DatabaseAttachment) {
            statement.bindText(1, entity.id)
            statement.bindText(2, entity.name)
            statement.bindText(3, entity.mimeType)
            val _tmp3 = entity.url
            if (_tmp3 == null) {
                statement.bindNull(4)
            } else {
                statement.bindText(4, _tmp3)
            }
            statement.bindText(5, entity.parentEntryId)
            val _tmp5 = entity.attachmentUploadResult?.resultType
            if (_tmp5 == null) {
                statement.bindNull(6)
            } else {
                statement.bindText(6, _tmp5.name)
            }
            val _tmp6 = entity.attachmentUploadResult?.referenceId
            if (_tmp6 == null) {
                statement.bindNull(7)
            } else {
                statement.bindText(7, _tmp6)
            }
            val _tmp7 = entity.attachmentUploadResult?.errorMessage
            if (_tmp7 == null) {
                statement.bindNull(8)
            } else {
                statement.bindText(8, _tmp7)
            }
            val _tmp8 = entity.attachmentUploadResult?.errorType
            if (_tmp8 == null) {
                statement.bindNull(9)
            } else {
                statement.bindText(9, _tmp8)
            }
            // Placeholders 10 and 11 repeat the key from the same entity for the WHERE clause.
            statement.bindText(10, entity.id)
            statement.bindText(11, entity.parentEntryId)
        }
    }

    /**
     * Returns the new row id, or -1 when a row with the same key already exists. That -1 is what
     * makes save call update.
     */
    public override suspend fun insert(obj: DatabaseAttachment): Long = performSuspending(__db, false, true) { _connection ->
        __insertAdapter.insertAndReturnId(_connection, obj)
    }

    /**
     * Inserts the whole list in one transaction and returns ids in input order, with -1 for each
     * conflicting row.
     */
    public override suspend fun insert(obj: List<DatabaseAttachment>): List<Long> = performSuspending(__db, false, true) { _connection ->
        __insertAdapter.insertAndReturnIdsList(_connection, obj)
    }

    /**
     * Returns 1 when the id and parent pair was found and 0 otherwise.
     */
    public override suspend fun delete(obj: DatabaseAttachment): Int = performSuspending(__db, false, true) { _connection ->
        __deleteAdapter.handle(_connection, obj)
    }

    /**
     * Returns 0 when no row has this id and parentEntryId, for example after a delete.
     */
    public override suspend fun update(obj: DatabaseAttachment): Int = performSuspending(__db, false, true) { _connection ->
        __updateAdapter.handle(_connection, obj)
    }

    public companion object {
        /**
         * Empty, because every column here is bound straight from a string or a name.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
