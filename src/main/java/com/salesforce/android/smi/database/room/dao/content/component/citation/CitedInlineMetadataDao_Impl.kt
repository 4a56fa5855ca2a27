/*
 * Persists DatabaseCitedInlineMetadata rows, each tied to a details row through parentId and keyed
 * by its own numeric id. Insert, update and delete adapters are built in the constructor, and each
 * public method runs one of them inside its own writable transaction. The optional claim is
 * flattened into two nullable offset columns, and Int offsets are widened to Long for binding. An
 * id of 0 asks the database for a new key on insert, while delete and update address the row by
 * that id.
 */
package com.salesforce.android.smi.database.room.dao.content.component.citation

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.citation.DatabaseCitedInlineMetadata
import kotlin.reflect.KClass

@Suppress(names = ["ClassName", "LocalVariableName", "RedundantExplicitType", "UNCHECKED_CAST"])
internal class CitedInlineMetadataDao_Impl(
    __db: RoomDatabase,
) : CitedInlineMetadataDao() {
    private val __db: RoomDatabase

    private val __insertAdapterOfDatabaseCitedInlineMetadata: EntityInsertAdapter<DatabaseCitedInlineMetadata>

    private val __deleteAdapterOfDatabaseCitedInlineMetadata: EntityDeleteOrUpdateAdapter<DatabaseCitedInlineMetadata>

    private val __updateAdapterOfDatabaseCitedInlineMetadata: EntityDeleteOrUpdateAdapter<DatabaseCitedInlineMetadata>

    init {
        this.__db = __db
        this.__insertAdapterOfDatabaseCitedInlineMetadata = object : EntityInsertAdapter<DatabaseCitedInlineMetadata>() {
            // Columns are bound in the listed order, so id is parameter 3 and passes through
            // nullif. An id of 0 becomes NULL and gets a generated key; any other id is kept, or
            // the row is skipped by OR IGNORE on a clash.
            protected override fun createQuery(): String = "INSERT OR IGNORE INTO `DatabaseCitedInlineMetadata` (`parentId`,`citedLocationOffset`,`id`,`claimStartOffset`,`claimEndOffset`) VALUES (?,?,nullif(?, 0),?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: DatabaseCitedInlineMetadata) {
                statement.bindLong(1, entity.detailsCitationId)
                // SQLite integers bind as Long, so the Int offset is widened here.
                statement.bindLong(2, entity.citedLocationOffset.toLong())
                statement.bindLong(3, entity.id)
                // If claim is null, both offset columns get NULL. Otherwise each offset is checked
                // separately before binding, so a claim with start 4 and end 9 binds 4 and 9.
                val _tmp4: Int? = (entity.claim?.claimStartOffset)
                if (_tmp4 == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindLong(4, _tmp4.toLong())
                }
                val _tmp5: Int? = (entity.claim?.claimEndOffset)
                if (_tmp5 == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindLong(5, _tmp5.toLong())
                }
            }
        }
        this.__deleteAdapterOfDatabaseCitedInlineMetadata = object : EntityDeleteOrUpdateAdapter<DatabaseCitedInlineMetadata>() {
            // Removes only the row with this id, leaving other metadata under the same parentId
            // untouched.
            protected override fun createQuery(): String = "DELETE FROM `DatabaseCitedInlineMetadata` WHERE `id` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: DatabaseCitedInlineMetadata) {
                statement.bindLong(1, entity.id)
            }
        }
        this.__updateAdapterOfDatabaseCitedInlineMetadata = object : EntityDeleteOrUpdateAdapter<DatabaseCitedInlineMetadata>() {
            // Overwrites every column, including both claim offsets, for the row with this id. An
            // update with a null claim therefore clears offsets that were stored earlier.
            protected override fun createQuery(): String = "UPDATE OR ABORT `DatabaseCitedInlineMetadata` SET `parentId` = ?,`citedLocationOffset` = ?,`id` = ?,`claimStartOffset` = ?,`claimEndOffset` = ? WHERE `id` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: DatabaseCitedInlineMetadata) {
                statement.bindLong(1, entity.detailsCitationId)
                statement.bindLong(2, entity.citedLocationOffset.toLong())
                statement.bindLong(3, entity.id)
                // Uses the same null handling as the insert binder, so a row written by either
                // path stores a missing claim the same way.
                val _tmp4: Int? = (entity.claim?.claimStartOffset)
                if (_tmp4 == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindLong(4, _tmp4.toLong())
                }
                val _tmp5: Int? = (entity.claim?.claimEndOffset)
                if (_tmp5 == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindLong(5, _tmp5.toLong())
                }
                // Repeats id for the WHERE clause and must remain the sixth binding. Adding or
                // reordering columns in the query means renumbering every parameter above.
                statement.bindLong(6, entity.id)
            }
        }
    }

    /**
     * Returns the adapter's row id, or -1 when OR IGNORE skipped the row. When the entity's id was
     * 0, this value is the only place the new key appears.
     */
    public override suspend fun insert(obj: DatabaseCitedInlineMetadata): Long = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfDatabaseCitedInlineMetadata.insertAndReturnId(_connection, obj)
    }

    public override suspend fun insert(obj: List<DatabaseCitedInlineMetadata>): List<Long> = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfDatabaseCitedInlineMetadata.insertAndReturnIdsList(_connection, obj)
    }

    /**
     * Returns how many rows were removed, which is 0 when no row has this id.
     */
    public override suspend fun delete(obj: DatabaseCitedInlineMetadata): Int = performSuspending(__db, false, true) { _connection ->
        var _result: Int = 0
        _result += __deleteAdapterOfDatabaseCitedInlineMetadata.handle(_connection, obj)
        _result
    }

    /**
     * Returns 0 when no row has this id, so a missing row is reported rather than created.
     */
    public override suspend fun update(obj: DatabaseCitedInlineMetadata): Int = performSuspending(__db, false, true) { _connection ->
        var _result: Int = 0
        _result += __updateAdapterOfDatabaseCitedInlineMetadata.handle(_connection, obj)
        _result
    }

    public companion object {
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
