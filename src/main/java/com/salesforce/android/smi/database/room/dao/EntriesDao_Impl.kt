/*
 * Writes DatabaseEntries rows to SQLite through three prepared-statement adapters built once in
 * the constructor. Insert skips rows that conflict, while update and delete find the row by
 * unitId. Each public method hands its adapter a writable connection inside a transaction from
 * performSuspending, so an exception rolls the call back. The insert and update binds share one
 * column mapping: operation is stored as its enum constant name, and supportedModalities becomes
 * JSON text through a converter instance this object holds. Only insert passes unitId through
 * nullif, so a zero unitId is written there as NULL.
 */
package com.salesforce.android.smi.database.room.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.database.room.converters.TypeListConverter
import com.salesforce.android.smi.database.room.model.entryPayload.event.DatabaseEntries
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.ParticipantChangedOperation
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.modality.Modality
import kotlin.reflect.KClass

@Suppress(names = ["ClassName", "LocalVariableName", "RedundantExplicitType", "UNCHECKED_CAST"])
internal class EntriesDao_Impl(
    __db: RoomDatabase,
) : EntriesDao() {
    private val __db: RoomDatabase

    private val __insertAdapterOfDatabaseEntries: EntityInsertAdapter<DatabaseEntries>

    private val __deleteAdapterOfDatabaseEntries: EntityDeleteOrUpdateAdapter<DatabaseEntries>

    private val __updateAdapterOfDatabaseEntries: EntityDeleteOrUpdateAdapter<DatabaseEntries>

    /**
     * One converter instance, created with this object, serves both the insert and update binds.
     */
    private val __modalityTypeConverter: TypeListConverter.Converters.ModalityTypeConverter = TypeListConverter.Converters.ModalityTypeConverter()

    init {
        this.__db = __db
        this.__insertAdapterOfDatabaseEntries = object : EntityInsertAdapter<DatabaseEntries>() {
            // OR IGNORE turns a conflicting row into a no-op, and nullif(?, 0) writes a unitId of
            // 0 as NULL while, say, 7 is stored as 7.
            protected override fun createQuery(): String = "INSERT OR IGNORE INTO `DatabaseEntries` (`entryId`,`operation`,`displayName`,`supportedModalities`,`unitId`) VALUES (?,?,?,?,nullif(?, 0))"

            protected override fun bind(statement: SQLiteStatement, entity: DatabaseEntries) {
                statement.bindText(1, entity.entryId)
                // Stores the constant's name, so renaming an operation constant changes the text
                // written here.
                statement.bindText(2, __ParticipantChangedOperation_enumToString(entity.operation))
                statement.bindText(3, entity.displayName)
                val _tmp4: List<Modality>? = entity.supportedModalities
                // A null list and a null JSON result from the converter both leave the column
                // NULL; otherwise the column holds the JSON text.
                if (_tmp4 == null) {
                    statement.bindNull(4)
                } else {
                    val _tmp_4: String? = __modalityTypeConverter.toJson(_tmp4)
                    if (_tmp_4 == null) {
                        statement.bindNull(4)
                    } else {
                        statement.bindText(4, _tmp_4)
                    }
                }
                statement.bindLong(5, entity.unitId)
            }
        }
        this.__deleteAdapterOfDatabaseEntries = object : EntityDeleteOrUpdateAdapter<DatabaseEntries>() {
            // Removes the rows whose unitId equals the entity's; the entity's other fields are not
            // read.
            protected override fun createQuery(): String = "DELETE FROM `DatabaseEntries` WHERE `unitId` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: DatabaseEntries) {
                statement.bindLong(1, entity.unitId)
            }
        }
        this.__updateAdapterOfDatabaseEntries = object : EntityDeleteOrUpdateAdapter<DatabaseEntries>() {
            // UPDATE OR ABORT makes a constraint conflict fail the statement instead of skipping
            // it; the row is matched by its current unitId.
            protected override fun createQuery(): String = "UPDATE OR ABORT `DatabaseEntries` SET `entryId` = ?,`operation` = ?,`displayName` = ?,`supportedModalities` = ?,`unitId` = ? WHERE `unitId` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: DatabaseEntries) {
                statement.bindText(1, entity.entryId)
                statement.bindText(2, __ParticipantChangedOperation_enumToString(entity.operation))
                statement.bindText(3, entity.displayName)
                val _tmp4: List<Modality>? = entity.supportedModalities
                if (_tmp4 == null) {
                    statement.bindNull(4)
                } else {
                    val _tmp_4: String? = __modalityTypeConverter.toJson(_tmp4)
                    if (_tmp_4 == null) {
                        statement.bindNull(4)
                    } else {
                        statement.bindText(4, _tmp_4)
                    }
                }
                statement.bindLong(5, entity.unitId)
                // The sixth slot gives the WHERE clause the same unitId as the SET clause, so this
                // update never moves a row to another unitId.
                statement.bindLong(6, entity.unitId)
            }
        }
    }

    /**
     * Returns the inserted row id, or -1 when OR IGNORE skipped the row.
     */
    public override suspend fun insert(obj: DatabaseEntries): Long = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfDatabaseEntries.insertAndReturnId(_connection, obj)
    }

    /**
     * Inserts the whole list in one transaction and returns one id per element in input order,
     * with -1 for each skipped element.
     */
    public override suspend fun insert(obj: List<DatabaseEntries>): List<Long> = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfDatabaseEntries.insertAndReturnIdsList(_connection, obj)
    }

    /**
     * Returns the number of rows deleted, 0 when no row has that unitId.
     */
    public override suspend fun delete(obj: DatabaseEntries): Int = performSuspending(__db, false, true) { _connection ->
        var _result: Int = 0
        _result += __deleteAdapterOfDatabaseEntries.handle(_connection, obj)
        _result
    }

    /**
     * Returns the number of rows changed; a missing unitId gives 0 and no row is created.
     */
    public override suspend fun update(obj: DatabaseEntries): Int = performSuspending(__db, false, true) { _connection ->
        var _result: Int = 0
        _result += __updateAdapterOfDatabaseEntries.handle(_connection, obj)
        _result
    }

    private fun __ParticipantChangedOperation_enumToString(_value: ParticipantChangedOperation): String = _value.name

    public companion object {
        /**
         * Reports no converters to be supplied from outside, since this class builds its own
         * converter instance.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
