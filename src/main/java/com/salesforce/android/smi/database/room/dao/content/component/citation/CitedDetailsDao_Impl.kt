/*
 * Writes DatabaseCitedDetails rows, addressed by the parentId column that holds the citation id,
 * through three adapters built in the constructor. Each public method runs one adapter inside a
 * writable transaction from performSuspending. The citation id is supplied by the caller rather
 * than generated. The citedDetailsType enum is stored as text through the private name helper, so
 * insert and update bind it the same way.
 */
package com.salesforce.android.smi.database.room.dao.content.component.citation

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.citation.DatabaseCitedDetails
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.CitedDetailsType
import kotlin.reflect.KClass

@Suppress(names = ["ClassName", "LocalVariableName", "RedundantExplicitType", "UNCHECKED_CAST"])
internal class CitedDetailsDao_Impl(
    __db: RoomDatabase,
) : CitedDetailsDao() {
    private val __db: RoomDatabase

    private val __insertAdapterOfDatabaseCitedDetails: EntityInsertAdapter<DatabaseCitedDetails>

    private val __deleteAdapterOfDatabaseCitedDetails: EntityDeleteOrUpdateAdapter<DatabaseCitedDetails>

    private val __updateAdapterOfDatabaseCitedDetails: EntityDeleteOrUpdateAdapter<DatabaseCitedDetails>

    init {
        this.__db = __db
        this.__insertAdapterOfDatabaseCitedDetails = object : EntityInsertAdapter<DatabaseCitedDetails>() {
            // There is no nullif here: citationId is always bound as given, so a 0 is stored as 0
            // rather than producing a generated key. A clashing row is skipped by OR IGNORE.
            protected override fun createQuery(): String = "INSERT OR IGNORE INTO `DatabaseCitedDetails` (`parentId`,`citedDetailsType`) VALUES (?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: DatabaseCitedDetails) {
                statement.bindLong(1, entity.citationId)
                statement.bindText(2, __CitedDetailsType_enumToString(entity.citedDetailsType))
            }
        }
        this.__deleteAdapterOfDatabaseCitedDetails = object : EntityDeleteOrUpdateAdapter<DatabaseCitedDetails>() {
            // Removes every row whose parentId equals the entity's citationId; the type column
            // plays no part in the match.
            protected override fun createQuery(): String = "DELETE FROM `DatabaseCitedDetails` WHERE `parentId` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: DatabaseCitedDetails) {
                statement.bindLong(1, entity.citationId)
            }
        }
        this.__updateAdapterOfDatabaseCitedDetails = object : EntityDeleteOrUpdateAdapter<DatabaseCitedDetails>() {
            // parentId is both set and matched with the same citationId, so in effect only
            // citedDetailsType changes. OR ABORT throws on a constraint clash, and the surrounding
            // transaction is rolled back.
            protected override fun createQuery(): String = "UPDATE OR ABORT `DatabaseCitedDetails` SET `parentId` = ?,`citedDetailsType` = ? WHERE `parentId` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: DatabaseCitedDetails) {
                statement.bindLong(1, entity.citationId)
                statement.bindText(2, __CitedDetailsType_enumToString(entity.citedDetailsType))
                statement.bindLong(3, entity.citationId)
            }
        }
    }

    /**
     * Returns the adapter's row id, or -1 when OR IGNORE skipped the row.
     */
    public override suspend fun insert(obj: DatabaseCitedDetails): Long = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfDatabaseCitedDetails.insertAndReturnId(_connection, obj)
    }

    public override suspend fun insert(obj: List<DatabaseCitedDetails>): List<Long> = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfDatabaseCitedDetails.insertAndReturnIdsList(_connection, obj)
    }

    /**
     * Returns how many rows were removed, which is 0 when no row carries this citationId.
     */
    public override suspend fun delete(obj: DatabaseCitedDetails): Int = performSuspending(__db, false, true) { _connection ->
        var _result: Int = 0
        _result += __deleteAdapterOfDatabaseCitedDetails.handle(_connection, obj)
        _result
    }

    public override suspend fun update(obj: DatabaseCitedDetails): Int = performSuspending(__db, false, true) { _connection ->
        var _result: Int = 0
        _result += __updateAdapterOfDatabaseCitedDetails.handle(_connection, obj)
        _result
    }

    /**
     * Stores the enum by its Kotlin name, so a constant named X becomes "X". Renaming a constant
     * changes what new rows hold and stops older text from matching it.
     */
    private fun __CitedDetailsType_enumToString(_value: CitedDetailsType): String = _value.name

    public companion object {
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
