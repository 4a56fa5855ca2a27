/*
 * Persists DatabaseExperienceType rows addressed by the text parentEntryId. Each row holds a
 * message and a values collection serialized into one text column by
 * ExperienceTypeConverter.mapsToString. The constructor builds insert, update and delete adapters,
 * and each public method runs one of them inside a writable transaction via performSuspending.
 * Both binders call the converter directly.
 */
package com.salesforce.android.smi.database.room.dao.content.component.experienceType

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.database.room.converters.ExperienceTypeConverter
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.experienceType.DatabaseExperienceType
import kotlin.reflect.KClass

@Suppress(names = ["ClassName", "LocalVariableName", "RedundantExplicitType", "UNCHECKED_CAST"])
class ExperienceTypeDao_Impl(
    __db: RoomDatabase,
) : ExperienceTypeDao() {
    private val __db: RoomDatabase

    private val __insertAdapterOfDatabaseExperienceType: EntityInsertAdapter<DatabaseExperienceType>

    private val __deleteAdapterOfDatabaseExperienceType: EntityDeleteOrUpdateAdapter<DatabaseExperienceType>

    private val __updateAdapterOfDatabaseExperienceType: EntityDeleteOrUpdateAdapter<DatabaseExperienceType>

    init {
        this.__db = __db
        this.__insertAdapterOfDatabaseExperienceType = object : EntityInsertAdapter<DatabaseExperienceType>() {
            // `values` is backquoted because VALUES is an SQL keyword. OR IGNORE skips a row whose
            // parentEntryId is already stored.
            protected override fun createQuery(): String = "INSERT OR IGNORE INTO `DatabaseExperienceType` (`parentEntryId`,`message`,`values`) VALUES (?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: DatabaseExperienceType) {
                statement.bindText(1, entity.parentEntryId)
                statement.bindText(2, entity.message)
                // The values are stored only in converted text form. Insert and update call the
                // same conversion, so a row written either way holds text in one format.
                statement.bindText(3, ExperienceTypeConverter.mapsToString(entity.values))
            }
        }
        this.__deleteAdapterOfDatabaseExperienceType = object : EntityDeleteOrUpdateAdapter<DatabaseExperienceType>() {
            // Deletes by parentEntryId only; message and values are not compared.
            protected override fun createQuery(): String = "DELETE FROM `DatabaseExperienceType` WHERE `parentEntryId` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: DatabaseExperienceType) {
                statement.bindText(1, entity.parentEntryId)
            }
        }
        this.__updateAdapterOfDatabaseExperienceType = object : EntityDeleteOrUpdateAdapter<DatabaseExperienceType>() {
            // parentEntryId is set and matched with the same value, so the row stays under its
            // entry while message and values are replaced. No row changes when the entry is
            // absent.
            protected override fun createQuery(): String = "UPDATE OR ABORT `DatabaseExperienceType` SET `parentEntryId` = ?,`message` = ?,`values` = ? WHERE `parentEntryId` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: DatabaseExperienceType) {
                statement.bindText(1, entity.parentEntryId)
                statement.bindText(2, entity.message)
                statement.bindText(3, ExperienceTypeConverter.mapsToString(entity.values))
                statement.bindText(4, entity.parentEntryId)
            }
        }
    }

    /**
     * Returns SQLite's rowid rather than the text key, or -1 when the row was ignored.
     */
    public override suspend fun insert(obj: DatabaseExperienceType): Long = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfDatabaseExperienceType.insertAndReturnId(_connection, obj)
    }

    public override suspend fun insert(obj: List<DatabaseExperienceType>): List<Long> = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfDatabaseExperienceType.insertAndReturnIdsList(_connection, obj)
    }

    /**
     * Returns how many rows were removed, which is 0 when no row has this parentEntryId.
     */
    public override suspend fun delete(obj: DatabaseExperienceType): Int = performSuspending(__db, false, true) { _connection ->
        var _result: Int = 0
        _result += __deleteAdapterOfDatabaseExperienceType.handle(_connection, obj)
        _result
    }

    /**
     * Returns 1 when the entry's row was rewritten and 0 when none matched.
     */
    public override suspend fun update(obj: DatabaseExperienceType): Int = performSuspending(__db, false, true) { _connection ->
        var _result: Int = 0
        _result += __updateAdapterOfDatabaseExperienceType.handle(_connection, obj)
        _result
    }

    public companion object {
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
