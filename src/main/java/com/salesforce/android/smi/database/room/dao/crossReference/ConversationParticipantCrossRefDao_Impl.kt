/*
 * Writes rows of the DatabaseConversationParticipantCrossRef table, each pairing a UUID identifier
 * with a subject string. Three adapters built in the constructor hold the insert, delete and
 * update statements. Every public method runs one of them inside a write transaction on the shared
 * database. Rows are matched on identifier and subject together, and the identifier is stored in
 * byte form in every statement.
 */
package com.salesforce.android.smi.database.room.dao.crossReference

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.convertUUIDToByte
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.database.room.model.crossReference.DatabaseConversationParticipantCrossRef
import java.util.UUID
import kotlin.reflect.KClass

@Suppress(names = ["ClassName", "LocalVariableName", "RedundantExplicitType", "UNCHECKED_CAST"])
internal class ConversationParticipantCrossRefDao_Impl(
    __db: RoomDatabase,
) : ConversationParticipantCrossRefDao() {
    private val __db: RoomDatabase

    private val __insertAdapterOfDatabaseConversationParticipantCrossRef: EntityInsertAdapter<DatabaseConversationParticipantCrossRef>

    private val __deleteAdapterOfDatabaseConversationParticipantCrossRef: EntityDeleteOrUpdateAdapter<DatabaseConversationParticipantCrossRef>

    private val __updateAdapterOfDatabaseConversationParticipantCrossRef: EntityDeleteOrUpdateAdapter<DatabaseConversationParticipantCrossRef>

    init {
        this.__db = __db
        this.__insertAdapterOfDatabaseConversationParticipantCrossRef = object : EntityInsertAdapter<DatabaseConversationParticipantCrossRef>() {
            // A clashing pair is ignored rather than replaced, and insert then reports -1.
            protected override fun createQuery(): String = "INSERT OR IGNORE INTO `DatabaseConversationParticipantCrossRef` (`identifier`,`subject`) VALUES (?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: DatabaseConversationParticipantCrossRef) {
                // The UUID becomes a 16-byte blob through convertUUIDToByte. Every statement here
                // binds it the same way, so a row written by insert is found again by delete and
                // update.
                statement.bindBlob(1, convertUUIDToByte(entity.identifier))
                statement.bindText(2, entity.subject)
            }
        }
        this.__deleteAdapterOfDatabaseConversationParticipantCrossRef = object : EntityDeleteOrUpdateAdapter<DatabaseConversationParticipantCrossRef>() {
            // Removing one pair leaves the identifier's other subjects stored.
            protected override fun createQuery(): String = "DELETE FROM `DatabaseConversationParticipantCrossRef` WHERE `identifier` = ? AND `subject` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: DatabaseConversationParticipantCrossRef) {
                statement.bindBlob(1, convertUUIDToByte(entity.identifier))
                statement.bindText(2, entity.subject)
            }
        }
        this.__updateAdapterOfDatabaseConversationParticipantCrossRef = object : EntityDeleteOrUpdateAdapter<DatabaseConversationParticipantCrossRef>() {
            // Both columns are rewritten with their own matched values, so update changes nothing
            // in the row. It returns 1 if the pair exists and 0 if not.
            protected override fun createQuery(): String = "UPDATE OR ABORT `DatabaseConversationParticipantCrossRef` SET `identifier` = ?,`subject` = ? WHERE `identifier` = ? AND `subject` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: DatabaseConversationParticipantCrossRef) {
                statement.bindBlob(1, convertUUIDToByte(entity.identifier))
                statement.bindText(2, entity.subject)
                // Parameters 3 and 4 repeat the key for the WHERE clause in its column order.
                statement.bindBlob(3, convertUUIDToByte(entity.identifier))
                statement.bindText(4, entity.subject)
            }
        }
    }

    public override suspend fun insert(obj: DatabaseConversationParticipantCrossRef): Long = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfDatabaseConversationParticipantCrossRef.insertAndReturnId(_connection, obj)
    }

    /**
     * One transaction covers the whole list. The ids follow list order with -1 for each pair
     * ignored, and an error rolls back the whole list.
     */
    public override suspend fun insert(obj: List<DatabaseConversationParticipantCrossRef>): List<Long> = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfDatabaseConversationParticipantCrossRef.insertAndReturnIdsList(_connection, obj)
    }

    /**
     * Returns how many rows were removed, which is 0 when no row held the pair.
     */
    public override suspend fun delete(obj: DatabaseConversationParticipantCrossRef): Int = performSuspending(__db, false, true) { _connection ->
        var _result: Int = 0
        _result += __deleteAdapterOfDatabaseConversationParticipantCrossRef.handle(_connection, obj)
        _result
    }

    public override suspend fun update(obj: DatabaseConversationParticipantCrossRef): Int = performSuspending(__db, false, true) { _connection ->
        var _result: Int = 0
        _result += __updateAdapterOfDatabaseConversationParticipantCrossRef.handle(_connection, obj)
        _result
    }

    public companion object {
        /**
         * Empty because the UUID is converted by Room's own helper rather than by a registered
         * converter.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
