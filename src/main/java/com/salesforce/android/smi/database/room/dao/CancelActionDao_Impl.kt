/*
 * Implements CancelActionDao with Room's insert, delete and update adapters, writing
 * DatabaseCancelAction rows keyed by messageId. The constructor builds each adapter once, pairing
 * a fixed SQL statement with a bind step that copies entity fields into its numbered placeholders.
 * Every write runs its adapter through performSuspending on a writer connection inside a
 * transaction, so a list insert that throws leaves none of its rows behind.
 */
package com.salesforce.android.smi.database.room.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.database.room.model.entryPayload.message.DatabaseCancelAction
import kotlin.reflect.KClass

@Suppress(names = ["ClassName", "LocalVariableName", "RedundantExplicitType", "UNCHECKED_CAST"])
internal class CancelActionDao_Impl(
    __db: RoomDatabase,
) : CancelActionDao() {
    private val __db: RoomDatabase

    private val __insertAdapterOfDatabaseCancelAction: EntityInsertAdapter<DatabaseCancelAction>

    private val __deleteAdapterOfDatabaseCancelAction: EntityDeleteOrUpdateAdapter<DatabaseCancelAction>

    private val __updateAdapterOfDatabaseCancelAction: EntityDeleteOrUpdateAdapter<DatabaseCancelAction>

    init {
        this.__db = __db
        this.__insertAdapterOfDatabaseCancelAction = object : EntityInsertAdapter<DatabaseCancelAction>() {
            // OR IGNORE leaves the stored row alone when its messageId already exists;
            // insertAndReturnId then gives -1 instead of throwing.
            protected override fun createQuery(): String = "INSERT OR IGNORE INTO `DatabaseCancelAction` (`messageId`,`inReplyToMessageId`,`sequenceId`,`timestamp`) VALUES (?,?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: DatabaseCancelAction) {
                statement.bindText(1, entity.messageId)
                statement.bindText(2, entity.inReplyToMessageId)
                // sequenceId widens to Long because bindLong is the only integer binder
                // SQLiteStatement offers.
                statement.bindLong(3, entity.sequenceId.toLong())
                statement.bindLong(4, entity.timestamp)
            }
        }
        this.__deleteAdapterOfDatabaseCancelAction = object : EntityDeleteOrUpdateAdapter<DatabaseCancelAction>() {
            protected override fun createQuery(): String = "DELETE FROM `DatabaseCancelAction` WHERE `messageId` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: DatabaseCancelAction) {
                statement.bindText(1, entity.messageId)
            }
        }
        this.__updateAdapterOfDatabaseCancelAction = object : EntityDeleteOrUpdateAdapter<DatabaseCancelAction>() {
            // OR ABORT turns a constraint clash into an exception that undoes the statement; a
            // messageId with no stored row just changes nothing.
            protected override fun createQuery(): String = "UPDATE OR ABORT `DatabaseCancelAction` SET `messageId` = ?,`inReplyToMessageId` = ?,`sequenceId` = ?,`timestamp` = ? WHERE `messageId` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: DatabaseCancelAction) {
                statement.bindText(1, entity.messageId)
                statement.bindText(2, entity.inReplyToMessageId)
                statement.bindLong(3, entity.sequenceId.toLong())
                statement.bindLong(4, entity.timestamp)
                // Placeholder 5 is the WHERE key and gets the same messageId as placeholder 1, so
                // an update rewrites the other three columns but never moves a row to a new key.
                statement.bindText(5, entity.messageId)
            }
        }
    }

    public override suspend fun insert(obj: DatabaseCancelAction): Long = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfDatabaseCancelAction.insertAndReturnId(_connection, obj)
    }

    /**
     * The list goes through one prepared insert in one transaction; the returned ids follow the
     * input order, with -1 for each duplicate that was skipped.
     */
    public override suspend fun insert(obj: List<DatabaseCancelAction>): List<Long> = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfDatabaseCancelAction.insertAndReturnIdsList(_connection, obj)
    }

    /**
     * The count is 0 when no row has this messageId, else 1, since messageId is the delete key.
     */
    public override suspend fun delete(obj: DatabaseCancelAction): Int = performSuspending(__db, false, true) { _connection ->
        var _result: Int = 0
        _result += __deleteAdapterOfDatabaseCancelAction.handle(_connection, obj)
        _result
    }

    public override suspend fun update(obj: DatabaseCancelAction): Int = performSuspending(__db, false, true) { _connection ->
        var _result: Int = 0
        _result += __updateAdapterOfDatabaseCancelAction.handle(_connection, obj)
        _result
    }

    public companion object {
        /**
         * Every column binds as plain text or integer, so no type converter is listed.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
