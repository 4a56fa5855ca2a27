/*
 * Writes rows of the DatabaseConversationEntryParticipantCrossRef table, each pairing a
 * conversation entry id with a participant id. The constructor builds the insert, delete and
 * update adapters once. Each public method runs one of them in a write transaction on the shared
 * database. Both columns are matched together for delete and update.
 */
package com.salesforce.android.smi.database.room.dao.crossReference

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.database.room.model.crossReference.DatabaseConversationEntryParticipantCrossRef
import kotlin.reflect.KClass

@Suppress(names = ["ClassName", "LocalVariableName", "RedundantExplicitType", "UNCHECKED_CAST"])
internal class ConversationEntryParticipantCrossRefDao_Impl(
    __db: RoomDatabase,
) : ConversationEntryParticipantCrossRefDao() {
    private val __db: RoomDatabase

    private val __insertAdapterOfDatabaseConversationEntryParticipantCrossRef: EntityInsertAdapter<DatabaseConversationEntryParticipantCrossRef>

    private val __deleteAdapterOfDatabaseConversationEntryParticipantCrossRef: EntityDeleteOrUpdateAdapter<DatabaseConversationEntryParticipantCrossRef>

    private val __updateAdapterOfDatabaseConversationEntryParticipantCrossRef: EntityDeleteOrUpdateAdapter<DatabaseConversationEntryParticipantCrossRef>

    init {
        this.__db = __db
        this.__insertAdapterOfDatabaseConversationEntryParticipantCrossRef = object : EntityInsertAdapter<DatabaseConversationEntryParticipantCrossRef>() {
            // The entry id goes into entryId and the participant id into subject. A pair that
            // clashes with an existing row is ignored, and insert reports -1 for it.
            protected override fun createQuery(): String = "INSERT OR IGNORE INTO `DatabaseConversationEntryParticipantCrossRef` (`entryId`,`subject`) VALUES (?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: DatabaseConversationEntryParticipantCrossRef) {
                statement.bindText(1, entity.conversationEntryId)
                statement.bindText(2, entity.participantId)
            }
        }
        this.__deleteAdapterOfDatabaseConversationEntryParticipantCrossRef = object : EntityDeleteOrUpdateAdapter<DatabaseConversationEntryParticipantCrossRef>() {
            // Deleting a pair removes only that link and leaves the entry's links to other
            // participants in place. For example, entry e1 linked to p1 and p2 keeps p2 after (e1,
            // p1) is deleted.
            protected override fun createQuery(): String = "DELETE FROM `DatabaseConversationEntryParticipantCrossRef` WHERE `entryId` = ? AND `subject` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: DatabaseConversationEntryParticipantCrossRef) {
                statement.bindText(1, entity.conversationEntryId)
                statement.bindText(2, entity.participantId)
            }
        }
        this.__updateAdapterOfDatabaseConversationEntryParticipantCrossRef = object : EntityDeleteOrUpdateAdapter<DatabaseConversationEntryParticipantCrossRef>() {
            // Both columns are set to the values they are matched on, so update leaves the row as
            // it was. Its count only tells whether the pair exists (1) or not (0), and a
            // constraint clash would abort with an error.
            protected override fun createQuery(): String = "UPDATE OR ABORT `DatabaseConversationEntryParticipantCrossRef` SET `entryId` = ?,`subject` = ? WHERE `entryId` = ? AND `subject` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: DatabaseConversationEntryParticipantCrossRef) {
                statement.bindText(1, entity.conversationEntryId)
                statement.bindText(2, entity.participantId)
                // Parameters 3 and 4 fill the WHERE clause and follow its column order.
                statement.bindText(3, entity.conversationEntryId)
                statement.bindText(4, entity.participantId)
            }
        }
    }

    public override suspend fun insert(obj: DatabaseConversationEntryParticipantCrossRef): Long = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfDatabaseConversationEntryParticipantCrossRef.insertAndReturnId(_connection, obj)
    }

    /**
     * The list is inserted in one transaction, and the returned ids follow list order with -1 for
     * each ignored pair.
     */
    public override suspend fun insert(obj: List<DatabaseConversationEntryParticipantCrossRef>): List<Long> = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfDatabaseConversationEntryParticipantCrossRef.insertAndReturnIdsList(_connection, obj)
    }

    /**
     * Returns the rows removed, which is 0 when the pair was not stored.
     */
    public override suspend fun delete(obj: DatabaseConversationEntryParticipantCrossRef): Int = performSuspending(__db, false, true) { _connection ->
        var _result: Int = 0
        _result += __deleteAdapterOfDatabaseConversationEntryParticipantCrossRef.handle(_connection, obj)
        _result
    }

    public override suspend fun update(obj: DatabaseConversationEntryParticipantCrossRef): Int = performSuspending(__db, false, true) { _connection ->
        var _result: Int = 0
        _result += __updateAdapterOfDatabaseConversationEntryParticipantCrossRef.handle(_connection, obj)
        _result
    }

    public companion object {
        /**
         * No converters are needed, since both columns bind as plain text.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
