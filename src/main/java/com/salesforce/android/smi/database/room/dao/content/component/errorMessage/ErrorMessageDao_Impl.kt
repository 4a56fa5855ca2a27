/*
 * Persists DatabaseErrorMessage rows, one title and errorCode per conversation entry, addressed by
 * the text column parentEntryId, which is filled from the entity's entryId. Insert, update and
 * delete adapters are built in the constructor, and each public method runs one of them in its own
 * writable transaction via performSuspending. No key is generated; the caller's entryId addresses
 * every write.
 */
package com.salesforce.android.smi.database.room.dao.content.component.errorMessage

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.errorMessage.DatabaseErrorMessage
import kotlin.reflect.KClass

@Suppress(names = ["ClassName", "LocalVariableName", "RedundantExplicitType", "UNCHECKED_CAST"])
class ErrorMessageDao_Impl(
    __db: RoomDatabase,
) : ErrorMessageDao() {
    private val __db: RoomDatabase

    private val __insertAdapterOfDatabaseErrorMessage: EntityInsertAdapter<DatabaseErrorMessage>

    private val __deleteAdapterOfDatabaseErrorMessage: EntityDeleteOrUpdateAdapter<DatabaseErrorMessage>

    private val __updateAdapterOfDatabaseErrorMessage: EntityDeleteOrUpdateAdapter<DatabaseErrorMessage>

    init {
        this.__db = __db
        this.__insertAdapterOfDatabaseErrorMessage = object : EntityInsertAdapter<DatabaseErrorMessage>() {
            // There is no nullif because the key is text. A second insert for an entryId that is
            // already stored is skipped, so it does not replace title or errorCode.
            protected override fun createQuery(): String = "INSERT OR IGNORE INTO `DatabaseErrorMessage` (`parentEntryId`,`title`,`errorCode`) VALUES (?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: DatabaseErrorMessage) {
                statement.bindText(1, entity.entryId)
                statement.bindText(2, entity.title)
                statement.bindText(3, entity.errorCode)
            }
        }
        this.__deleteAdapterOfDatabaseErrorMessage = object : EntityDeleteOrUpdateAdapter<DatabaseErrorMessage>() {
            // Deletes by entryId alone; title and errorCode are not compared.
            protected override fun createQuery(): String = "DELETE FROM `DatabaseErrorMessage` WHERE `parentEntryId` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: DatabaseErrorMessage) {
                statement.bindText(1, entity.entryId)
            }
        }
        this.__updateAdapterOfDatabaseErrorMessage = object : EntityDeleteOrUpdateAdapter<DatabaseErrorMessage>() {
            // Binds entryId twice, once as the new value and once for the WHERE match, so the row
            // keeps its key and only title and errorCode change.
            protected override fun createQuery(): String = "UPDATE OR ABORT `DatabaseErrorMessage` SET `parentEntryId` = ?,`title` = ?,`errorCode` = ? WHERE `parentEntryId` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: DatabaseErrorMessage) {
                statement.bindText(1, entity.entryId)
                statement.bindText(2, entity.title)
                statement.bindText(3, entity.errorCode)
                statement.bindText(4, entity.entryId)
            }
        }
    }

    /**
     * Returns SQLite's rowid, which is separate from the text key, or -1 when the insert was
     * ignored.
     */
    public override suspend fun insert(obj: DatabaseErrorMessage): Long = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfDatabaseErrorMessage.insertAndReturnId(_connection, obj)
    }

    public override suspend fun insert(obj: List<DatabaseErrorMessage>): List<Long> = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfDatabaseErrorMessage.insertAndReturnIdsList(_connection, obj)
    }

    /**
     * Returns how many rows were removed, which is 0 when no row has this entryId.
     */
    public override suspend fun delete(obj: DatabaseErrorMessage): Int = performSuspending(__db, false, true) { _connection ->
        var _result: Int = 0
        _result += __deleteAdapterOfDatabaseErrorMessage.handle(_connection, obj)
        _result
    }

    /**
     * Returns 0 when no row has this entryId, so a missing row is not created here.
     */
    public override suspend fun update(obj: DatabaseErrorMessage): Int = performSuspending(__db, false, true) { _connection ->
        var _result: Int = 0
        _result += __updateAdapterOfDatabaseErrorMessage.handle(_connection, obj)
        _result
    }

    public companion object {
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
