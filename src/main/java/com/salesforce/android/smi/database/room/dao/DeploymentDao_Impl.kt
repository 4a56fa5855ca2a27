/*
 * Implements DeploymentDao, storing an organizationId per developerName key. Three adapters built
 * in the constructor bind entity fields into fixed statements for the writes, which suspend in a
 * transaction on a writer connection. readAll suspends on a reader connection without a
 * transaction and returns every row in a new list.
 */
package com.salesforce.android.smi.database.room.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.database.room.model.DatabaseDeployment
import kotlin.reflect.KClass

@Suppress(names = ["ClassName", "LocalVariableName", "RedundantExplicitType", "UNCHECKED_CAST"])
internal class DeploymentDao_Impl(
    __db: RoomDatabase,
) : DeploymentDao() {
    private val __db: RoomDatabase

    private val __insertAdapterOfDatabaseDeployment: EntityInsertAdapter<DatabaseDeployment>

    private val __deleteAdapterOfDatabaseDeployment: EntityDeleteOrUpdateAdapter<DatabaseDeployment>

    private val __updateAdapterOfDatabaseDeployment: EntityDeleteOrUpdateAdapter<DatabaseDeployment>

    init {
        this.__db = __db
        this.__insertAdapterOfDatabaseDeployment = object : EntityInsertAdapter<DatabaseDeployment>() {
            // OR IGNORE keeps a stored row with the same developerName; insert then returns -1 and
            // the organizationId passed in is dropped.
            protected override fun createQuery(): String = "INSERT OR IGNORE INTO `DatabaseDeployment` (`developerName`,`organizationId`) VALUES (?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: DatabaseDeployment) {
                statement.bindText(1, entity.developerName)
                statement.bindText(2, entity.organizationId)
            }
        }
        this.__deleteAdapterOfDatabaseDeployment = object : EntityDeleteOrUpdateAdapter<DatabaseDeployment>() {
            protected override fun createQuery(): String = "DELETE FROM `DatabaseDeployment` WHERE `developerName` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: DatabaseDeployment) {
                statement.bindText(1, entity.developerName)
            }
        }
        this.__updateAdapterOfDatabaseDeployment = object : EntityDeleteOrUpdateAdapter<DatabaseDeployment>() {
            protected override fun createQuery(): String = "UPDATE OR ABORT `DatabaseDeployment` SET `developerName` = ?,`organizationId` = ? WHERE `developerName` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: DatabaseDeployment) {
                statement.bindText(1, entity.developerName)
                statement.bindText(2, entity.organizationId)
                // Placeholder 3 repeats developerName as the key, so only organizationId can
                // change; a developerName with no stored row changes nothing and update returns 0.
                statement.bindText(3, entity.developerName)
            }
        }
    }

    public override suspend fun insert(obj: DatabaseDeployment): Long = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfDatabaseDeployment.insertAndReturnId(_connection, obj)
    }

    /**
     * One prepared insert in one transaction; ids follow input order, -1 for each developerName
     * already stored.
     */
    public override suspend fun insert(obj: List<DatabaseDeployment>): List<Long> = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfDatabaseDeployment.insertAndReturnIdsList(_connection, obj)
    }

    /**
     * Returns 1 when the developerName was stored, 0 otherwise.
     */
    public override suspend fun delete(obj: DatabaseDeployment): Int = performSuspending(__db, false, true) { _connection ->
        var _result: Int = 0
        _result += __deleteAdapterOfDatabaseDeployment.handle(_connection, obj)
        _result
    }

    public override suspend fun update(obj: DatabaseDeployment): Int = performSuspending(__db, false, true) { _connection ->
        var _result: Int = 0
        _result += __updateAdapterOfDatabaseDeployment.handle(_connection, obj)
        _result
    }

    public override suspend fun readAll(): List<DatabaseDeployment> {
        val _sql: String = "SELECT * FROM DatabaseDeployment"
        // Read-only with no transaction: the caller suspends rather than blocking its thread while
        // the rows are read.
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // Positions are found by name, so SELECT * keeps working if the column order
                // changes.
                val _columnIndexOfDeveloperName: Int = getColumnIndexOrThrow(_stmt, "developerName")
                val _columnIndexOfOrganizationId: Int = getColumnIndexOrThrow(_stmt, "organizationId")
                // An empty table gives an empty list, never null.
                val _result: MutableList<DatabaseDeployment> = mutableListOf()
                // Rows arrive in whatever order SQLite returns them, as the query has no ORDER BY.
                while (_stmt.step()) {
                    val _tmpDeveloperName: String = _stmt.getText(_columnIndexOfDeveloperName)
                    val _tmpOrganizationId: String = _stmt.getText(_columnIndexOfOrganizationId)
                    _result.add(DatabaseDeployment(_tmpDeveloperName, _tmpOrganizationId))
                }
                _result
            } finally {
                // finally closes the statement even when reading a row throws.
                _stmt.close()
            }
        }
    }

    public companion object {
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
