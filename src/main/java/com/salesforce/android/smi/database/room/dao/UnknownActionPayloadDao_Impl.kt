/*
 * Writes DatabaseUnknownActionPayload rows, each a raw payload string stored under an actionId
 * key. The insert, delete and update adapters are built once in init. Each suspend method runs one
 * adapter call inside a write transaction on the given database. rawPayload may be null, and is
 * then stored as SQL NULL.
 */
package com.salesforce.android.smi.database.room.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.database.room.model.DatabaseUnknownActionPayload
import kotlin.reflect.KClass

@Suppress(names = ["ClassName", "LocalVariableName", "RedundantExplicitType", "UNCHECKED_CAST"])
internal class UnknownActionPayloadDao_Impl(
    __db: RoomDatabase,
) : UnknownActionPayloadDao() {
    private val __db: RoomDatabase

    private val __insertAdapterOfDatabaseUnknownActionPayload: EntityInsertAdapter<DatabaseUnknownActionPayload>

    private val __deleteAdapterOfDatabaseUnknownActionPayload: EntityDeleteOrUpdateAdapter<DatabaseUnknownActionPayload>

    private val __updateAdapterOfDatabaseUnknownActionPayload: EntityDeleteOrUpdateAdapter<DatabaseUnknownActionPayload>

    init {
        this.__db = __db
        this.__insertAdapterOfDatabaseUnknownActionPayload = object : EntityInsertAdapter<DatabaseUnknownActionPayload>() {
            // With OR IGNORE, inserting an actionId that is already stored keeps the first payload
            // and returns -1. Replacing a payload therefore takes update.
            protected override fun createQuery(): String = "INSERT OR IGNORE INTO `DatabaseUnknownActionPayload` (`actionId`,`rawPayload`) VALUES (?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: DatabaseUnknownActionPayload) {
                statement.bindText(1, entity.actionId)
                val _tmp2: String? = entity.rawPayload
                if (_tmp2 == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindText(2, _tmp2)
                }
            }
        }
        this.__deleteAdapterOfDatabaseUnknownActionPayload = object : EntityDeleteOrUpdateAdapter<DatabaseUnknownActionPayload>() {
            protected override fun createQuery(): String = "DELETE FROM `DatabaseUnknownActionPayload` WHERE `actionId` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: DatabaseUnknownActionPayload) {
                statement.bindText(1, entity.actionId)
            }
        }
        this.__updateAdapterOfDatabaseUnknownActionPayload = object : EntityDeleteOrUpdateAdapter<DatabaseUnknownActionPayload>() {
            // actionId is bound twice, at positions 1 and 3. Since there is no other column,
            // update only rewrites rawPayload, and sets it to NULL when the entity's payload is
            // null.
            protected override fun createQuery(): String = "UPDATE OR ABORT `DatabaseUnknownActionPayload` SET `actionId` = ?,`rawPayload` = ? WHERE `actionId` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: DatabaseUnknownActionPayload) {
                statement.bindText(1, entity.actionId)
                val _tmp2: String? = entity.rawPayload
                if (_tmp2 == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindText(2, _tmp2)
                }
                statement.bindText(3, entity.actionId)
            }
        }
    }

    /**
     * Returns the new rowid, or -1 when a row with this actionId already existed.
     */
    public override suspend fun insert(obj: DatabaseUnknownActionPayload): Long = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfDatabaseUnknownActionPayload.insertAndReturnId(_connection, obj)
    }

    /**
     * Returns one value per input, in order, with -1 for each existing actionId.
     */
    public override suspend fun insert(obj: List<DatabaseUnknownActionPayload>): List<Long> = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfDatabaseUnknownActionPayload.insertAndReturnIdsList(_connection, obj)
    }

    /**
     * Removes by actionId only. Returns 1 if the row was found and 0 otherwise.
     */
    public override suspend fun delete(obj: DatabaseUnknownActionPayload): Int = performSuspending(__db, false, true) { _connection ->
        var _result: Int = 0
        _result += __deleteAdapterOfDatabaseUnknownActionPayload.handle(_connection, obj)
        _result
    }

    /**
     * Returns 0 when no row with this actionId exists; nothing is inserted in that case.
     */
    public override suspend fun update(obj: DatabaseUnknownActionPayload): Int = performSuspending(__db, false, true) { _connection ->
        var _result: Int = 0
        _result += __updateAdapterOfDatabaseUnknownActionPayload.handle(_connection, obj)
        _result
    }

    public companion object {
        /**
         * Empty, because the only nullable field is bound inline and no type converter class is
         * needed.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
