/*
 * Writes DatabaseMessage rows identified by entryId, using adapters created as field initializers
 * when the object is built. Insert skips conflicting rows, and update and delete find the row by
 * the entity's entryId. Each method runs on a writable connection inside a transaction from
 * performSuspending. Several columns differ in name from the properties that fill them: type goes
 * to messageType, reason to messageReason and id to identifier. Enums are stored by constant name,
 * formatType goes through FormatTypeConverter, and the nullable wasRevised becomes 1, 0 or NULL.
 */
package com.salesforce.android.smi.database.room.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.database.room.converters.FormatTypeConverter
import com.salesforce.android.smi.database.room.model.entryPayload.message.DatabaseMessage
import kotlin.reflect.KClass

@Suppress(names = ["ClassName", "LocalVariableName", "RedundantExplicitType", "UNCHECKED_CAST"])
internal class MessageDao_Impl(
    __db: RoomDatabase,
) : MessageDao() {
    private val __db: RoomDatabase = __db

    private val __insertAdapter: EntityInsertAdapter<DatabaseMessage> = object : EntityInsertAdapter<DatabaseMessage>() {
        // The eight values are bound in this column order, and the update bind repeats the same
        // order for its SET list.
        protected override fun createQuery(): String = "INSERT OR IGNORE INTO `DatabaseMessage` (`entryId`,`messageType`,`formatType`,`text`,`inReplyToMessageId`,`messageReason`,`identifier`,`wasRevised`) VALUES (?,?,?,?,?,?,?,?)"

        protected override fun bind(statement: SQLiteStatement, entity: DatabaseMessage) {
            statement.bindText(1, entity.entryId)
            // type is written to the messageType column as its constant name.
            statement.bindText(2, entity.type.name)
            statement.bindText(3, FormatTypeConverter.typeToString(entity.formatType))
            val _tmp3 = entity.text
            if (_tmp3 == null) {
                statement.bindNull(4)
            } else {
                statement.bindText(4, _tmp3)
            }
            val _tmp4 = entity.inReplyToMessageId
            if (_tmp4 == null) {
                statement.bindNull(5)
            } else {
                statement.bindText(5, _tmp4)
            }
            // reason goes into messageReason by name, or NULL when absent.
            val _tmp5 = entity.reason
            if (_tmp5 == null) {
                statement.bindNull(6)
            } else {
                statement.bindText(6, _tmp5.name)
            }
            // The id property fills the identifier column; update and delete do not use it to find
            // the row.
            statement.bindText(7, entity.id)
            val _tmp7 = entity.wasRevised
            // A null wasRevised stays NULL, which keeps it apart from false, stored as 0.
            if (_tmp7 == null) {
                statement.bindNull(8)
            } else {
                statement.bindLong(8, if (_tmp7) 1L else 0L)
            }
        }
    }

    private val __deleteAdapter: EntityDeleteOrUpdateAdapter<DatabaseMessage> = object : EntityDeleteOrUpdateAdapter<DatabaseMessage>() {
        // Deletes the row whose entryId matches; only entryId is read from the entity.
        protected override fun createQuery(): String = "DELETE FROM `DatabaseMessage` WHERE `entryId` = ?"

        protected override fun bind(statement: SQLiteStatement, entity: DatabaseMessage) {
            statement.bindText(1, entity.entryId)
        }
    }

    private val __updateAdapter: EntityDeleteOrUpdateAdapter<DatabaseMessage> = object : EntityDeleteOrUpdateAdapter<DatabaseMessage>() {
        // OR ABORT throws on a constraint conflict, and the ninth slot picks the row by entryId.
        protected override fun createQuery(): String = "UPDATE OR ABORT `DatabaseMessage` SET `entryId` = ?,`messageType` = ?,`formatType` = ?,`text` = ?,`inReplyToMessageId` = ?,`messageReason` = ?,`identifier` = ?,`wasRevised` = ? WHERE `entryId` = ?"

        protected override fun bind(statement: SQLiteStatement, entity: DatabaseMessage) {
            statement.bindText(1, entity.entryId)
            statement.bindText(2, entity.type.name)
            statement.bindText(3, FormatTypeConverter.typeToString(entity.formatType))
            val _tmp3 = entity.text
            if (_tmp3 == null) {
                statement.bindNull(4)
            } else {
                statement.bindText(4, _tmp3)
            }
            val _tmp4 = entity.inReplyToMessageId
            if (_tmp4 == null) {
                statement.bindNull(5)
            } else {
                statement.bindText(5, _tmp4)
            }
            val _tmp5 = entity.reason
            if (_tmp5 == null) {
                statement.bindNull(6)
            } else {
                statement.bindText(6, _tmp5.name)
            }
            statement.bindText(7, entity.id)
            val _tmp7 = entity.wasRevised
            if (_tmp7 == null) {
                statement.bindNull(8)
            } else {
                statement.bindLong(8, if (_tmp7) 1L else 0L)
            }
            // Binds the same entryId as slot 1, so update cannot move a message to another
            // entryId.
            statement.bindText(9, entity.entryId)
        }
    }

    /**
     * Returns the new row id, or -1 when OR IGNORE skipped the row.
     */
    public override suspend fun insert(obj: DatabaseMessage): Long = performSuspending(__db, false, true) { _connection ->
        __insertAdapter.insertAndReturnId(_connection, obj)
    }

    /**
     * Returns ids in input order, with the whole list inserted in one transaction.
     */
    public override suspend fun insert(obj: List<DatabaseMessage>): List<Long> = performSuspending(__db, false, true) { _connection ->
        __insertAdapter.insertAndReturnIdsList(_connection, obj)
    }

    /**
     * Returns the number of rows removed, 0 if none match.
     */
    public override suspend fun delete(obj: DatabaseMessage): Int = performSuspending(__db, false, true) { _connection ->
        __deleteAdapter.handle(_connection, obj)
    }

    /**
     * Returns the count of updated rows; a missing entryId gives 0 and adds no row.
     */
    public override suspend fun update(obj: DatabaseMessage): Int = performSuspending(__db, false, true) { _connection ->
        __updateAdapter.handle(_connection, obj)
    }

    public companion object {
        /**
         * No external converters are needed, because FormatTypeConverter is called directly.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
