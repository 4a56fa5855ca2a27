/*
 * Writes DatabaseSessionStatusChanged rows keyed by id. The insert, delete and update adapters
 * built in init hold the SQL and bind the entity fields to it, and each suspend DAO method runs
 * one adapter call in a write transaction. Status values are written as enum constant names, the
 * conversation UUID as a blob, and times as integers. The three optional fields are written as
 * NULL when absent. Insert and update bind the same ten columns in the same order, so a new column
 * must be added to both.
 */
package com.salesforce.android.smi.database.room.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.convertUUIDToByte
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseSessionStatusChanged
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.SessionStatus
import java.util.UUID
import kotlin.reflect.KClass

@Suppress(names = ["ClassName", "LocalVariableName", "RedundantExplicitType", "UNCHECKED_CAST"])
internal class SessionStatusChangedDao_Impl(
    __db: RoomDatabase,
) : SessionStatusChangedDao() {
    private val __db: RoomDatabase

    private val __insertAdapterOfDatabaseSessionStatusChanged: EntityInsertAdapter<DatabaseSessionStatusChanged>

    private val __deleteAdapterOfDatabaseSessionStatusChanged: EntityDeleteOrUpdateAdapter<DatabaseSessionStatusChanged>

    private val __updateAdapterOfDatabaseSessionStatusChanged: EntityDeleteOrUpdateAdapter<DatabaseSessionStatusChanged>

    init {
        this.__db = __db
        this.__insertAdapterOfDatabaseSessionStatusChanged = object : EntityInsertAdapter<DatabaseSessionStatusChanged>() {
            protected override fun createQuery(): String = "INSERT OR IGNORE INTO `DatabaseSessionStatusChanged` (`id`,`sessionId`,`channelAddressIdentifier`,`conversationId`,`sessionStatus`,`sessionStartTime`,`sessionStatusPrev`,`sessionEndTime`,`sessionEndedByRole`,`parentEntryId`) VALUES (?,?,?,?,?,?,?,?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: DatabaseSessionStatusChanged) {
                statement.bindText(1, entity.id)
                statement.bindText(2, entity.sessionId)
                statement.bindText(3, entity.channelAddressIdentifier)
                // convertUUIDToByte turns the UUID into a 16-byte blob, so this column holds bytes
                // rather than the UUID's text form.
                statement.bindBlob(4, convertUUIDToByte(entity.conversationId))
                // sessionStatus is required. sessionStatusPrev at position 7 uses the same name
                // conversion but may be null; for example, a null previous status binds NULL at 7
                // while position 5 still gets a name.
                statement.bindText(5, __SessionStatus_enumToString(entity.sessionStatus))
                statement.bindLong(6, entity.sessionStartTime)
                val _tmp7: SessionStatus? = entity.sessionStatusPrev
                if (_tmp7 == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindText(7, __SessionStatus_enumToString(_tmp7))
                }
                // sessionStartTime above is a non-null Long bound as is, while sessionEndTime is
                // NULL whenever the entity's value is null.
                val _tmp8: Long? = entity.sessionEndTime
                if (_tmp8 == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindLong(8, _tmp8)
                }
                val _tmp9: String? = entity.sessionEndedByRole
                if (_tmp9 == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindText(9, _tmp9)
                }
                statement.bindText(10, entity.parentEntryId)
            }
        }
        this.__deleteAdapterOfDatabaseSessionStatusChanged = object : EntityDeleteOrUpdateAdapter<DatabaseSessionStatusChanged>() {
            protected override fun createQuery(): String = "DELETE FROM `DatabaseSessionStatusChanged` WHERE `id` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: DatabaseSessionStatusChanged) {
                statement.bindText(1, entity.id)
            }
        }
        this.__updateAdapterOfDatabaseSessionStatusChanged = object : EntityDeleteOrUpdateAdapter<DatabaseSessionStatusChanged>() {
            // OR ABORT fails the statement on a constraint conflict. Position 11 repeats id for
            // WHERE, so update never changes the key.
            protected override fun createQuery(): String = "UPDATE OR ABORT `DatabaseSessionStatusChanged` SET `id` = ?,`sessionId` = ?,`channelAddressIdentifier` = ?,`conversationId` = ?,`sessionStatus` = ?,`sessionStartTime` = ?,`sessionStatusPrev` = ?,`sessionEndTime` = ?,`sessionEndedByRole` = ?,`parentEntryId` = ? WHERE `id` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: DatabaseSessionStatusChanged) {
                statement.bindText(1, entity.id)
                statement.bindText(2, entity.sessionId)
                statement.bindText(3, entity.channelAddressIdentifier)
                statement.bindBlob(4, convertUUIDToByte(entity.conversationId))
                statement.bindText(5, __SessionStatus_enumToString(entity.sessionStatus))
                statement.bindLong(6, entity.sessionStartTime)
                val _tmp7: SessionStatus? = entity.sessionStatusPrev
                if (_tmp7 == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindText(7, __SessionStatus_enumToString(_tmp7))
                }
                val _tmp8: Long? = entity.sessionEndTime
                if (_tmp8 == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindLong(8, _tmp8)
                }
                val _tmp9: String? = entity.sessionEndedByRole
                if (_tmp9 == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindText(9, _tmp9)
                }
                statement.bindText(10, entity.parentEntryId)
                statement.bindText(11, entity.id)
            }
        }
    }

    /**
     * Returns the new rowid, or -1 when a row with the same key already existed and OR IGNORE
     * skipped the insert; the existing row keeps its old values.
     */
    public override suspend fun insert(obj: DatabaseSessionStatusChanged): Long = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfDatabaseSessionStatusChanged.insertAndReturnId(_connection, obj)
    }

    /**
     * Returns one id per input, in input order, with -1 for each skipped row.
     */
    public override suspend fun insert(obj: List<DatabaseSessionStatusChanged>): List<Long> = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfDatabaseSessionStatusChanged.insertAndReturnIdsList(_connection, obj)
    }

    /**
     * Matches on id only. Returns 1 if the row existed and 0 otherwise.
     */
    public override suspend fun delete(obj: DatabaseSessionStatusChanged): Int = performSuspending(__db, false, true) { _connection ->
        var _result: Int = 0
        _result += __deleteAdapterOfDatabaseSessionStatusChanged.handle(_connection, obj)
        _result
    }

    /**
     * Returns the number of rows changed. 0 means no row has this id, and nothing is inserted.
     */
    public override suspend fun update(obj: DatabaseSessionStatusChanged): Int = performSuspending(__db, false, true) { _connection ->
        var _result: Int = 0
        _result += __updateAdapterOfDatabaseSessionStatusChanged.handle(_connection, obj)
        _result
    }

    /**
     * Used for both sessionStatus and sessionStatusPrev, so both columns hold constant names, and
     * renaming a constant changes what is written.
     */
    private fun __SessionStatus_enumToString(_value: SessionStatus): String = _value.name

    public companion object {
        /**
         * Empty, because the UUID, enum and nullable conversions are done inline in the adapters.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
