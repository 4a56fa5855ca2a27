/*
 * Implements ClientMenuDao for a table whose single column, entryId, is also its key, so a row
 * only marks an entryId as present. The constructor builds three adapters that bind that one value
 * into their statements, and every write runs on a writer connection in a transaction via
 * performSuspending.
 */
package com.salesforce.android.smi.database.room.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseParticipantMenu
import kotlin.reflect.KClass

@Suppress(names = ["ClassName", "LocalVariableName", "RedundantExplicitType", "UNCHECKED_CAST"])
internal class ClientMenuDao_Impl(
    __db: RoomDatabase,
) : ClientMenuDao() {
    private val __db: RoomDatabase

    private val __insertAdapterOfDatabaseParticipantMenu: EntityInsertAdapter<DatabaseParticipantMenu>

    private val __deleteAdapterOfDatabaseParticipantMenu: EntityDeleteOrUpdateAdapter<DatabaseParticipantMenu>

    private val __updateAdapterOfDatabaseParticipantMenu: EntityDeleteOrUpdateAdapter<DatabaseParticipantMenu>

    init {
        this.__db = __db
        this.__insertAdapterOfDatabaseParticipantMenu = object : EntityInsertAdapter<DatabaseParticipantMenu>() {
            // OR IGNORE skips an entryId already stored; insertAndReturnId then gives -1.
            protected override fun createQuery(): String = "INSERT OR IGNORE INTO `DatabaseParticipantMenu` (`entryId`) VALUES (?)"

            protected override fun bind(statement: SQLiteStatement, entity: DatabaseParticipantMenu) {
                statement.bindText(1, entity.entryId)
            }
        }
        this.__deleteAdapterOfDatabaseParticipantMenu = object : EntityDeleteOrUpdateAdapter<DatabaseParticipantMenu>() {
            protected override fun createQuery(): String = "DELETE FROM `DatabaseParticipantMenu` WHERE `entryId` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: DatabaseParticipantMenu) {
                statement.bindText(1, entity.entryId)
            }
        }
        this.__updateAdapterOfDatabaseParticipantMenu = object : EntityDeleteOrUpdateAdapter<DatabaseParticipantMenu>() {
            // With entryId as both the only column and the key, an update sets it to the value it
            // already holds; its count just shows whether the row exists.
            protected override fun createQuery(): String = "UPDATE OR ABORT `DatabaseParticipantMenu` SET `entryId` = ? WHERE `entryId` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: DatabaseParticipantMenu) {
                statement.bindText(1, entity.entryId)
                statement.bindText(2, entity.entryId)
            }
        }
    }

    public override suspend fun insert(obj: DatabaseParticipantMenu): Long = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfDatabaseParticipantMenu.insertAndReturnId(_connection, obj)
    }

    /**
     * One prepared insert in one transaction; ids follow input order, -1 for each entryId already
     * present.
     */
    public override suspend fun insert(obj: List<DatabaseParticipantMenu>): List<Long> = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfDatabaseParticipantMenu.insertAndReturnIdsList(_connection, obj)
    }

    /**
     * Returns 1 when the entryId was stored, 0 otherwise.
     */
    public override suspend fun delete(obj: DatabaseParticipantMenu): Int = performSuspending(__db, false, true) { _connection ->
        var _result: Int = 0
        _result += __deleteAdapterOfDatabaseParticipantMenu.handle(_connection, obj)
        _result
    }

    public override suspend fun update(obj: DatabaseParticipantMenu): Int = performSuspending(__db, false, true) { _connection ->
        var _result: Int = 0
        _result += __updateAdapterOfDatabaseParticipantMenu.handle(_connection, obj)
        _result
    }

    public companion object {
        /**
         * No type converter is listed, since the one column binds as text.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
