/*
 * Writes rows of the DatabaseEntriesParticipantCrossRef table, each pairing a long unitId with a
 * subject string. The constructor builds the insert, delete and update adapters once. Each public
 * method runs one of them inside a write transaction on the shared database. Delete and update
 * match a row by unitId and subject together.
 */
package com.salesforce.android.smi.database.room.dao.crossReference

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.database.room.model.crossReference.DatabaseEntriesParticipantCrossRef
import kotlin.reflect.KClass

@Suppress(names = ["ClassName", "LocalVariableName", "RedundantExplicitType", "UNCHECKED_CAST"])
internal class EntriesCrossRefDao_Impl(
    __db: RoomDatabase,
) : EntriesCrossRefDao() {
    private val __db: RoomDatabase

    private val __insertAdapterOfDatabaseEntriesParticipantCrossRef: EntityInsertAdapter<DatabaseEntriesParticipantCrossRef>

    private val __deleteAdapterOfDatabaseEntriesParticipantCrossRef: EntityDeleteOrUpdateAdapter<DatabaseEntriesParticipantCrossRef>

    private val __updateAdapterOfDatabaseEntriesParticipantCrossRef: EntityDeleteOrUpdateAdapter<DatabaseEntriesParticipantCrossRef>

    init {
        this.__db = __db
        this.__insertAdapterOfDatabaseEntriesParticipantCrossRef = object : EntityInsertAdapter<DatabaseEntriesParticipantCrossRef>() {
            // A pair that clashes with an existing row is skipped, and insert then reports -1
            // instead of a row id.
            protected override fun createQuery(): String = "INSERT OR IGNORE INTO `DatabaseEntriesParticipantCrossRef` (`unitId`,`subject`) VALUES (?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: DatabaseEntriesParticipantCrossRef) {
                // unitId is bound as a 64-bit integer, so callers pass the long id itself rather
                // than its text.
                statement.bindLong(1, entity.unitId)
                statement.bindText(2, entity.subject)
            }
        }
        this.__deleteAdapterOfDatabaseEntriesParticipantCrossRef = object : EntityDeleteOrUpdateAdapter<DatabaseEntriesParticipantCrossRef>() {
            // Only the exact pair is removed. For example, unit 5 linked to subjects a and b keeps
            // b after (5, a) is deleted.
            protected override fun createQuery(): String = "DELETE FROM `DatabaseEntriesParticipantCrossRef` WHERE `unitId` = ? AND `subject` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: DatabaseEntriesParticipantCrossRef) {
                statement.bindLong(1, entity.unitId)
                statement.bindText(2, entity.subject)
            }
        }
        this.__updateAdapterOfDatabaseEntriesParticipantCrossRef = object : EntityDeleteOrUpdateAdapter<DatabaseEntriesParticipantCrossRef>() {
            // Both columns are set to the same values they are matched on, so the row stays as it
            // was. Update only reports 1 when the pair exists and 0 when it does not.
            protected override fun createQuery(): String = "UPDATE OR ABORT `DatabaseEntriesParticipantCrossRef` SET `unitId` = ?,`subject` = ? WHERE `unitId` = ? AND `subject` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: DatabaseEntriesParticipantCrossRef) {
                statement.bindLong(1, entity.unitId)
                statement.bindText(2, entity.subject)
                // Parameters 3 and 4 fill the WHERE clause in the order unitId, then subject.
                statement.bindLong(3, entity.unitId)
                statement.bindText(4, entity.subject)
            }
        }
    }

    public override suspend fun insert(obj: DatabaseEntriesParticipantCrossRef): Long = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfDatabaseEntriesParticipantCrossRef.insertAndReturnId(_connection, obj)
    }

    /**
     * The list goes in one transaction, and the ids come back in list order with -1 for each pair
     * skipped.
     */
    public override suspend fun insert(obj: List<DatabaseEntriesParticipantCrossRef>): List<Long> = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfDatabaseEntriesParticipantCrossRef.insertAndReturnIdsList(_connection, obj)
    }

    /**
     * The count starts at 0, so a missing pair returns 0.
     */
    public override suspend fun delete(obj: DatabaseEntriesParticipantCrossRef): Int = performSuspending(__db, false, true) { _connection ->
        var _result: Int = 0
        _result += __deleteAdapterOfDatabaseEntriesParticipantCrossRef.handle(_connection, obj)
        _result
    }

    public override suspend fun update(obj: DatabaseEntriesParticipantCrossRef): Int = performSuspending(__db, false, true) { _connection ->
        var _result: Int = 0
        _result += __updateAdapterOfDatabaseEntriesParticipantCrossRef.handle(_connection, obj)
        _result
    }

    public companion object {
        /**
         * No converters are needed, as both columns bind directly as long and text.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
