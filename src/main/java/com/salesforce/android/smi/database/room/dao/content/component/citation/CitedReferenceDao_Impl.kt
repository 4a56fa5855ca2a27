/*
 * Persists DatabaseCitedReference rows, addressed by the parentId column that holds the citation
 * id. Insert, update and delete adapters are built once in the constructor and run by the public
 * methods in writable transactions. The reference type enum is saved as its name, url is always
 * bound as text, and recordId and label become NULL when absent. The caller supplies the citation
 * id; nothing here generates a key.
 */
package com.salesforce.android.smi.database.room.dao.content.component.citation

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.citation.DatabaseCitedReference
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.CitedReferenceType
import kotlin.reflect.KClass

@Suppress(names = ["ClassName", "LocalVariableName", "RedundantExplicitType", "UNCHECKED_CAST"])
internal class CitedReferenceDao_Impl(
    __db: RoomDatabase,
) : CitedReferenceDao() {
    private val __db: RoomDatabase

    private val __insertAdapterOfDatabaseCitedReference: EntityInsertAdapter<DatabaseCitedReference>

    private val __deleteAdapterOfDatabaseCitedReference: EntityDeleteOrUpdateAdapter<DatabaseCitedReference>

    private val __updateAdapterOfDatabaseCitedReference: EntityDeleteOrUpdateAdapter<DatabaseCitedReference>

    init {
        this.__db = __db
        this.__insertAdapterOfDatabaseCitedReference = object : EntityInsertAdapter<DatabaseCitedReference>() {
            // There is no nullif on parentId, so citationId is stored exactly as given. OR IGNORE
            // drops a row that clashes with an existing one instead of throwing.
            protected override fun createQuery(): String = "INSERT OR IGNORE INTO `DatabaseCitedReference` (`parentId`,`citedReferenceType`,`url`,`recordId`,`label`) VALUES (?,?,?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: DatabaseCitedReference) {
                statement.bindLong(1, entity.citationId)
                statement.bindText(2, __CitedReferenceType_enumToString(entity.citedReferenceType))
                // url is bound without a null check, unlike the two optional columns that follow.
                statement.bindText(3, entity.url)
                // A null recordId or label binds SQL NULL, so a reference carrying only a url
                // stores NULL in both columns.
                val _tmp4: String? = entity.recordId
                if (_tmp4 == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, _tmp4)
                }
                val _tmp5: String? = entity.label
                if (_tmp5 == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindText(5, _tmp5)
                }
            }
        }
        this.__deleteAdapterOfDatabaseCitedReference = object : EntityDeleteOrUpdateAdapter<DatabaseCitedReference>() {
            // Matches on parentId only, so it removes every reference row of that citation, not
            // just one with the same url.
            protected override fun createQuery(): String = "DELETE FROM `DatabaseCitedReference` WHERE `parentId` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: DatabaseCitedReference) {
                statement.bindLong(1, entity.citationId)
            }
        }
        this.__updateAdapterOfDatabaseCitedReference = object : EntityDeleteOrUpdateAdapter<DatabaseCitedReference>() {
            // Rewrites all columns for rows whose parentId is the citationId. Because parentId is
            // set to the same value, the row keeps its citation. OR ABORT throws on a constraint
            // clash, and the transaction is rolled back.
            protected override fun createQuery(): String = "UPDATE OR ABORT `DatabaseCitedReference` SET `parentId` = ?,`citedReferenceType` = ?,`url` = ?,`recordId` = ?,`label` = ? WHERE `parentId` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: DatabaseCitedReference) {
                statement.bindLong(1, entity.citationId)
                statement.bindText(2, __CitedReferenceType_enumToString(entity.citedReferenceType))
                statement.bindText(3, entity.url)
                val _tmp4: String? = entity.recordId
                if (_tmp4 == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, _tmp4)
                }
                val _tmp5: String? = entity.label
                if (_tmp5 == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindText(5, _tmp5)
                }
                // This sixth parameter feeds the WHERE clause and must follow the five SET values.
                statement.bindLong(6, entity.citationId)
            }
        }
    }

    /**
     * Returns the adapter's row id, or -1 when OR IGNORE skipped the row.
     */
    public override suspend fun insert(obj: DatabaseCitedReference): Long = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfDatabaseCitedReference.insertAndReturnId(_connection, obj)
    }

    public override suspend fun insert(obj: List<DatabaseCitedReference>): List<Long> = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfDatabaseCitedReference.insertAndReturnIdsList(_connection, obj)
    }

    /**
     * Returns how many rows were removed, which is 0 when the citation has none.
     */
    public override suspend fun delete(obj: DatabaseCitedReference): Int = performSuspending(__db, false, true) { _connection ->
        var _result: Int = 0
        _result += __deleteAdapterOfDatabaseCitedReference.handle(_connection, obj)
        _result
    }

    public override suspend fun update(obj: DatabaseCitedReference): Int = performSuspending(__db, false, true) { _connection ->
        var _result: Int = 0
        _result += __updateAdapterOfDatabaseCitedReference.handle(_connection, obj)
        _result
    }

    /**
     * Stores the enum by its Kotlin name. Renaming a constant changes the text written from then
     * on, and older rows no longer match it.
     */
    private fun __CitedReferenceType_enumToString(_value: CitedReferenceType): String = _value.name

    public companion object {
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
