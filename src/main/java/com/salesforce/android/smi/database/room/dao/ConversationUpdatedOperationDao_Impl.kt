/*
 * Stores conversation-update operations, each with a list of active modalities, a transition type,
 * an update type and its parent entry, under a numeric id that SQLite can assign. Insert and
 * update share bindColumns for placeholders 1 to 4: the modality list goes in as JSON text through
 * one ModalityTypeConverter held by this class, and both enums as constant names. Writes suspend
 * in a transaction; read blocks and looks rows up by parentEntryId, not by id.
 */
package com.salesforce.android.smi.database.room.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.database.room.converters.TypeListConverter
import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseConversationUpdateOperation
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.conversation.ConversationUpdateType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.modality.ModalityTransitionType
import kotlin.reflect.KClass

@Suppress(names = ["ClassName", "LocalVariableName", "RedundantExplicitType", "UNCHECKED_CAST"])
internal class ConversationUpdatedOperationDao_Impl(
    __db: RoomDatabase,
) : ConversationUpdatedOperationDao() {
    private val __db: RoomDatabase = __db

    private val __modalityTypeConverter: TypeListConverter.Converters.ModalityTypeConverter =
        TypeListConverter.Converters.ModalityTypeConverter()

    private fun bindColumns(statement: SQLiteStatement, entity: DatabaseConversationUpdateOperation) {
        // A null JSON result is stored as [] so the column always holds a JSON array; read maps a
        // null parse back to an empty list with orEmpty.
        statement.bindText(1, __modalityTypeConverter.toJson(entity.activeModalities) ?: "[]")
        // Constant names are stored, so renaming a ModalityTransitionType or
        // ConversationUpdateType constant makes valueOf in read throw IllegalArgumentException for
        // older rows.
        statement.bindText(2, entity.transitionType.name)
        statement.bindText(3, entity.updateType.name)
        statement.bindText(4, entity.parentEntryId)
    }

    private val __insertAdapter = object : EntityInsertAdapter<DatabaseConversationUpdateOperation>() {
        // nullif(?, 0) turns id 0 into NULL, so SQLite picks the rowid itself and
        // insertAndReturnId returns it; any other id is stored as given, and a clash with a stored
        // id is ignored.
        protected override fun createQuery(): String =
            "INSERT OR IGNORE INTO `DatabaseConversationUpdateOperation` (`activeModalities`,`transitionType`,`updateType`,`parentEntryId`,`id`) VALUES (?,?,?,?,nullif(?, 0))"

        protected override fun bind(statement: SQLiteStatement, entity: DatabaseConversationUpdateOperation) {
            bindColumns(statement, entity)
            statement.bindLong(5, entity.id)
        }
    }

    private val __deleteAdapter = object : EntityDeleteOrUpdateAdapter<DatabaseConversationUpdateOperation>() {
        protected override fun createQuery(): String = "DELETE FROM `DatabaseConversationUpdateOperation` WHERE `id` = ?"

        protected override fun bind(statement: SQLiteStatement, entity: DatabaseConversationUpdateOperation) {
            statement.bindLong(1, entity.id)
        }
    }

    private val __updateAdapter = object : EntityDeleteOrUpdateAdapter<DatabaseConversationUpdateOperation>() {
        protected override fun createQuery(): String =
            "UPDATE OR ABORT `DatabaseConversationUpdateOperation` SET `activeModalities` = ?,`transitionType` = ?,`updateType` = ?,`parentEntryId` = ?,`id` = ? WHERE `id` = ?"

        protected override fun bind(statement: SQLiteStatement, entity: DatabaseConversationUpdateOperation) {
            bindColumns(statement, entity)
            statement.bindLong(5, entity.id)
            // Placeholder 6 repeats id as the WHERE key, so an update never moves a row to another
            // id.
            statement.bindLong(6, entity.id)
        }
    }

    public override suspend fun insert(obj: DatabaseConversationUpdateOperation): Long = performSuspending(__db, false, true) { _connection ->
        __insertAdapter.insertAndReturnId(_connection, obj)
    }

    /**
     * One prepared insert in one transaction; ids follow input order, -1 for each skipped clash.
     */
    public override suspend fun insert(obj: List<DatabaseConversationUpdateOperation>): List<Long> = performSuspending(__db, false, true) { _connection ->
        __insertAdapter.insertAndReturnIdsList(_connection, obj)
    }

    public override suspend fun delete(obj: DatabaseConversationUpdateOperation): Int = performSuspending(__db, false, true) { _connection ->
        __deleteAdapter.handle(_connection, obj)
    }

    public override suspend fun update(obj: DatabaseConversationUpdateOperation): Int = performSuspending(__db, false, true) { _connection ->
        __updateAdapter.handle(_connection, obj)
    }

    public override fun read(entryId: String): DatabaseConversationUpdateOperation? = performBlocking(__db, true, false) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM DatabaseConversationUpdateOperation WHERE parentEntryId = ? LIMIT 1")
        try {
            _stmt.bindText(1, entryId)
            if (_stmt.step()) {
                // valueOf throws IllegalArgumentException on a stored name that matches no
                // constant, so one such row fails the whole read.
                DatabaseConversationUpdateOperation(
                    activeModalities = __modalityTypeConverter.fromJson(_stmt.getText(0)).orEmpty(),
                    transitionType = ModalityTransitionType.valueOf(_stmt.getText(1)),
                    updateType = ConversationUpdateType.valueOf(_stmt.getText(2)),
                    parentEntryId = _stmt.getText(3),
                    id = _stmt.getLong(4),
                )
            } else {
                null
            }
        } finally {
            _stmt.close()
        }
    }

    public companion object {
        /**
         * Returns no converters because the class builds its own ModalityTypeConverter instead of
         * taking one from Room.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
