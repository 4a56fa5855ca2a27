/*
 * Stores experience-type response rows in the DatabaseExperienceTypeResponse table through three
 * prepared-statement adapters, one each for insert, delete and update, all of which match rows by
 * id. Each public method opens a writable connection inside a transaction through
 * performSuspending and hands the entity to the matching adapter. That adapter's bind method then
 * fills the SQL placeholders in column order. Before binding, the responseType enum is reduced to
 * its name and the selectedValues map is turned into text by ExperienceTypeConverter.
 */
package com.salesforce.android.smi.database.room.dao.content.component.experienceType

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.database.room.converters.ExperienceTypeConverter
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.experienceType.DatabaseExperienceTypeResponse
import kotlin.reflect.KClass

@Suppress(names = ["ClassName", "LocalVariableName", "RedundantExplicitType", "UNCHECKED_CAST"])
internal class ExperienceTypeResponseDao_Impl(
    __db: RoomDatabase,
) : ExperienceTypeResponseDao() {
    private val __db: RoomDatabase = __db

    /**
     * INSERT OR IGNORE skips a row that conflicts with an existing key instead of failing, and for
     * such a row insertAndReturnId yields -1 rather than a row id.
     */
    private val __insertAdapter: EntityInsertAdapter<DatabaseExperienceTypeResponse> = object : EntityInsertAdapter<DatabaseExperienceTypeResponse>() {
        protected override fun createQuery(): String = "INSERT OR IGNORE INTO `DatabaseExperienceTypeResponse` (`id`,`parentEntryId`,`responseType`,`selectedValues`) VALUES (?,?,?,?)"

        protected override fun bind(statement: SQLiteStatement, entity: DatabaseExperienceTypeResponse) {
            statement.bindText(1, entity.id)
            statement.bindText(2, entity.parentEntryId)
            statement.bindText(3, entity.responseType.name)
            // Placeholder positions must follow the column list in createQuery; swapping two bind
            // indices would write values into the wrong columns without raising any error.
            statement.bindText(4, ExperienceTypeConverter.mapsToString(entity.selectedValues))
        }
    }

    private val __deleteAdapter: EntityDeleteOrUpdateAdapter<DatabaseExperienceTypeResponse> = object : EntityDeleteOrUpdateAdapter<DatabaseExperienceTypeResponse>() {
        protected override fun createQuery(): String = "DELETE FROM `DatabaseExperienceTypeResponse` WHERE `id` = ?"

        protected override fun bind(statement: SQLiteStatement, entity: DatabaseExperienceTypeResponse) {
            statement.bindText(1, entity.id)
        }
    }

    private val __updateAdapter: EntityDeleteOrUpdateAdapter<DatabaseExperienceTypeResponse> = object : EntityDeleteOrUpdateAdapter<DatabaseExperienceTypeResponse>() {
        protected override fun createQuery(): String = "UPDATE OR ABORT `DatabaseExperienceTypeResponse` SET `id` = ?,`parentEntryId` = ?,`responseType` = ?,`selectedValues` = ? WHERE `id` = ?"

        protected override fun bind(statement: SQLiteStatement, entity: DatabaseExperienceTypeResponse) {
            statement.bindText(1, entity.id)
            statement.bindText(2, entity.parentEntryId)
            statement.bindText(3, entity.responseType.name)
            statement.bindText(4, ExperienceTypeConverter.mapsToString(entity.selectedValues))
            // The fifth placeholder is the WHERE key. It is the same id as the SET value, so this
            // update never changes a row's key, and an id with no stored row makes handle return
            // 0.
            statement.bindText(5, entity.id)
        }
    }

    public override suspend fun insert(obj: DatabaseExperienceTypeResponse): Long = performSuspending(__db, false, true) { _connection ->
        __insertAdapter.insertAndReturnId(_connection, obj)
    }

    public override suspend fun insert(obj: List<DatabaseExperienceTypeResponse>): List<Long> = performSuspending(__db, false, true) { _connection ->
        __insertAdapter.insertAndReturnIdsList(_connection, obj)
    }

    public override suspend fun delete(obj: DatabaseExperienceTypeResponse): Int = performSuspending(__db, false, true) { _connection ->
        __deleteAdapter.handle(_connection, obj)
    }

    public override suspend fun update(obj: DatabaseExperienceTypeResponse): Int = performSuspending(__db, false, true) { _connection ->
        __updateAdapter.handle(_connection, obj)
    }

    public companion object {
        /**
         * Empty because ExperienceTypeConverter is called directly inside bind, not supplied to
         * Room as a converter instance.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
