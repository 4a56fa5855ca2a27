/*
 * Implements NotificationTokenDao over a RoomDatabase by preparing SQLite statements, binding
 * arguments by position and mapping result rows back to DatabaseNotificationToken. Three entity
 * adapters, built once in init, handle inserting, deleting and updating whole objects; each
 * declared query prepares its own statement per call. Every call runs inside performSuspending:
 * reads are read-only and run outside a transaction, writes run inside one, and every prepared
 * statement is closed in a finally block. Registration status is stored as text through the two
 * private converters, and both writes and reads depend on them.
 */
package com.salesforce.android.smi.database.room.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.salesforce.android.smi.database.room.model.DatabaseNotificationToken
import com.salesforce.android.smi.network.data.model.DeviceRegistrationStatus

import kotlin.reflect.KClass

@Suppress("ktlint", "detekt")
internal class NotificationTokenDao_Impl(
    __db: RoomDatabase,
) : NotificationTokenDao() {
    /**
     * Database that every call below passes to performSuspending to get a connection.
     */
    private val db: RoomDatabase

    /**
     * Adapter behind both insert overloads; its INSERT OR IGNORE leaves an existing conflicting
     * row untouched instead of failing.
     */
    private val __insertAdapterOfDatabaseNotificationToken: EntityInsertAdapter<DatabaseNotificationToken>

    /**
     * Adapter behind delete(obj). Only the passed object's deviceId and channelIdentifier are used
     * to find the row.
     */
    private val __deleteAdapterOfDatabaseNotificationToken: EntityDeleteOrUpdateAdapter<DatabaseNotificationToken>

    /**
     * Adapter behind update(obj). It rewrites all six columns, including the two it matches on.
     */
    private val __updateAdapterOfDatabaseNotificationToken: EntityDeleteOrUpdateAdapter<DatabaseNotificationToken>
    /**
     * The adapters are built once here and reused by every call, so each call only binds values.
     */
    init {
        this.db = __db
        this.__insertAdapterOfDatabaseNotificationToken = object :
                EntityInsertAdapter<DatabaseNotificationToken>() {
            protected override fun createQuery(): String = "INSERT OR IGNORE INTO `DatabaseNotificationToken` (`deviceId`,`deviceToken`,`appVersion`,`status`,`capabilitiesVersion`,`channelIdentifier`) VALUES (?,?,?,?,?,?)"

            // Placeholder positions follow the column order in createQuery. appVersion is the only
            // nullable column and gets an explicit SQL NULL.
            protected override fun bind(statement: SQLiteStatement, entity: DatabaseNotificationToken) {
                statement.bindText(1, entity.deviceId)
                statement.bindText(2, entity.deviceToken)
                val _tmpAppVersion: String? = entity.appVersion
                if (_tmpAppVersion == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, _tmpAppVersion)
                }
                // Status is written as the enum's text so that read can map it back with
                // stringToDeviceRegistrationStatus.
                statement.bindText(4, deviceRegistrationStatusToString(entity.status))
                statement.bindText(5, entity.capabilitiesVersion)
                statement.bindText(6, entity.channelIdentifier)
            }
        }
        this.__deleteAdapterOfDatabaseNotificationToken = object :
                EntityDeleteOrUpdateAdapter<DatabaseNotificationToken>() {
            // Matches on deviceId and channelIdentifier together, so a row with the same channel
            // but another deviceId is not deleted.
            protected override fun createQuery(): String = "DELETE FROM `DatabaseNotificationToken` WHERE `deviceId` = ? AND `channelIdentifier` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: DatabaseNotificationToken) {
                statement.bindText(1, entity.deviceId)
                statement.bindText(2, entity.channelIdentifier)
            }
        }
        this.__updateAdapterOfDatabaseNotificationToken = object :
                EntityDeleteOrUpdateAdapter<DatabaseNotificationToken>() {
            // With UPDATE OR ABORT, a constraint failure stops this statement and raises an error
            // instead of skipping the row.
            protected override fun createQuery(): String = "UPDATE OR ABORT `DatabaseNotificationToken` SET `deviceId` = ?,`deviceToken` = ?,`appVersion` = ?,`status` = ?,`capabilitiesVersion` = ?,`channelIdentifier` = ? WHERE `deviceId` = ? AND `channelIdentifier` = ?"

            // Positions 1 to 6 are the new values and 7 to 8 pick the row. Both come from the same
            // object, so the row is found by the key it already carries and those key columns keep
            // their values.
            protected override fun bind(statement: SQLiteStatement, entity: DatabaseNotificationToken) {
                statement.bindText(1, entity.deviceId)
                statement.bindText(2, entity.deviceToken)
                val _tmpAppVersion: String? = entity.appVersion
                if (_tmpAppVersion == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, _tmpAppVersion)
                }
                statement.bindText(4, deviceRegistrationStatusToString(entity.status))
                statement.bindText(5, entity.capabilitiesVersion)
                statement.bindText(6, entity.channelIdentifier)
                statement.bindText(7, entity.deviceId)
                statement.bindText(8, entity.channelIdentifier)
            }
        }
    }

    /**
     * Runs writable and inside a transaction. When the row is ignored as a conflict, nothing is
     * written and the returned id is -1.
     */
    public override suspend fun insert(obj: DatabaseNotificationToken): Long = performSuspending(db, false, true) { _connection ->
        __insertAdapterOfDatabaseNotificationToken.insertAndReturnId(_connection, obj)
    }

    /**
     * The whole list is inserted in one transaction, with one returned id per element in list
     * order.
     */
    public override suspend fun insert(obj: List<DatabaseNotificationToken>): List<Long> = performSuspending(db, false, true) { _connection ->
        __insertAdapterOfDatabaseNotificationToken.insertAndReturnIdsList(_connection, obj)
    }

    /**
     * Returns the number of rows removed, which is 0 when no row has the object's deviceId and
     * channelIdentifier.
     */
    public override suspend fun delete(obj: DatabaseNotificationToken): Int = performSuspending(db, false, true) { _connection ->
        var _result: Int = 0
        _result += __deleteAdapterOfDatabaseNotificationToken.handle(_connection, obj)
        _result
    }

    /**
     * Returns the number of rows changed, which is 0 when the object's key matches no stored row.
     */
    public override suspend fun update(obj: DatabaseNotificationToken): Int = performSuspending(db, false, true) { _connection ->
        var _result: Int = 0
        _result += __updateAdapterOfDatabaseNotificationToken.handle(_connection, obj)
        _result
    }

    /**
     * Runs read-only and outside a transaction. Only the first matching row is mapped, and null is
     * returned when none matches.
     */
    public override suspend fun read(channelIdentifier: String): DatabaseNotificationToken? {
        val _sql: String = "SELECT * FROM DatabaseNotificationToken WHERE channelIdentifier = ? LIMIT 1"
        return performSuspending(db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, channelIdentifier)
                // Column indexes are looked up by name, so the mapping does not depend on column
                // order; a missing column throws.
                val _columnIndexOfDeviceId: Int =
                    getColumnIndexOrThrow(_stmt, "deviceId")
                val _columnIndexOfDeviceToken: Int =
                    getColumnIndexOrThrow(_stmt, "deviceToken")
                val _columnIndexOfAppVersion: Int =
                    getColumnIndexOrThrow(_stmt, "appVersion")
                val _columnIndexOfStatus: Int =
                    getColumnIndexOrThrow(_stmt, "status")
                val _columnIndexOfCapabilitiesVersion: Int =
                    getColumnIndexOrThrow(_stmt, "capabilitiesVersion")
                val _columnIndexOfChannelIdentifier: Int =
                    getColumnIndexOrThrow(_stmt, "channelIdentifier")
                val _result: DatabaseNotificationToken?
                if (_stmt.step()) {
                    val _tmpDeviceId: String
                    _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId)
                    val _tmpDeviceToken: String
                    _tmpDeviceToken = _stmt.getText(_columnIndexOfDeviceToken)
                    val _tmpAppVersion: String?
                    if (_stmt.isNull(_columnIndexOfAppVersion)) {
                        _tmpAppVersion = null
                    } else {
                        _tmpAppVersion = _stmt.getText(_columnIndexOfAppVersion)
                    }
                    val _tmpStatus: DeviceRegistrationStatus
                    // Throws IllegalArgumentException if the stored text is not one of the two
                    // known status names.
                    _tmpStatus =
                        stringToDeviceRegistrationStatus(_stmt.getText(_columnIndexOfStatus))
                    val _tmpCapabilitiesVersion: String
                    _tmpCapabilitiesVersion = _stmt.getText(_columnIndexOfCapabilitiesVersion)
                    val _tmpChannelIdentifier: String
                    _tmpChannelIdentifier = _stmt.getText(_columnIndexOfChannelIdentifier)
                    _result =
                        DatabaseNotificationToken(_tmpDeviceId, _tmpDeviceToken, _tmpAppVersion, _tmpStatus, _tmpCapabilitiesVersion, _tmpChannelIdentifier)
                } else {
                    _result = null
                }
                _result
            } finally {
                // Closing in finally releases the statement even when binding or mapping throws.
                _stmt.close()
            }
        }
    }

    public override suspend fun delete(channelIdentifier: String): Int {
        val _sql: String = "DELETE FROM DatabaseNotificationToken WHERE channelIdentifier = ?"
        return performSuspending(db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, channelIdentifier)
                // step() runs the DELETE once, and the count then comes from the connection's
                // change total for that statement.
                _stmt.step()
                // For example, two rows with this channelIdentifier give 2, and none gives 0.
                getTotalChangedRows(_connection)
            } finally {
                _stmt.close()
            }
        }
    }

    public override suspend fun updateStatus(channelIdentifier: String, status: DeviceRegistrationStatus): Int {
        val _sql: String = "UPDATE DatabaseNotificationToken SET status = ? WHERE channelIdentifier = ?"
        return performSuspending(db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // The enum is bound as text through the same converter the insert adapter uses, so
                // read maps it back.
                _stmt.bindText(_argIndex, deviceRegistrationStatusToString(status))
                _argIndex = 2
                _stmt.bindText(_argIndex, channelIdentifier)
                _stmt.step()
                getTotalChangedRows(_connection)
            } finally {
                _stmt.close()
            }
        }
    }

    public override suspend fun updateCapabilityVersion(channelIdentifier: String, capabilitiesVersion: String): Int {
        val _sql: String = "UPDATE DatabaseNotificationToken SET capabilitiesVersion = ? WHERE channelIdentifier = ?"
        return performSuspending(db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // Binding order follows the SQL: the new value comes first, then the
                // channelIdentifier filter.
                _stmt.bindText(_argIndex, capabilitiesVersion)
                _argIndex = 2
                _stmt.bindText(_argIndex, channelIdentifier)
                _stmt.step()
                getTotalChangedRows(_connection)
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Every row whose channelIdentifier differs is set to Unregistered, including rows already in
     * that state, and each of them counts in the result. The excluded channel's row is left
     * untouched.
     */
    public override suspend fun unregisterOtherChannels(excludeChannelIdentifier: String): Int {
        val _sql: String =
            "\n        UPDATE DatabaseNotificationToken\n        SET status = 'Unregistered'\n        WHERE channelIdentifier != ?\n        "
        return performSuspending(db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, excludeChannelIdentifier)
                _stmt.step()
                getTotalChangedRows(_connection)
            } finally {
                _stmt.close()
            }
        }
    }

    public override suspend fun propagateDeviceToken(deviceToken: String, excludeChannelIdentifier: String): Int {
        val _sql: String =
            "\n        UPDATE DatabaseNotificationToken\n        SET deviceToken = ?, status = 'Unregistered'\n        WHERE deviceToken != ?\n          AND channelIdentifier != ?\n        "
        return performSuspending(db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // deviceToken is bound twice, once as the new value and once as the filter, so
                // rows already holding it are skipped. Example: rows A (t1), B (t2) and C (t1)
                // with the call ("t1", "A") update only B and return 1, leaving C's status as it
                // was.
                _stmt.bindText(_argIndex, deviceToken)
                _argIndex = 2
                _stmt.bindText(_argIndex, deviceToken)
                _argIndex = 3
                _stmt.bindText(_argIndex, excludeChannelIdentifier)
                _stmt.step()
                getTotalChangedRows(_connection)
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * The when covers both enum values with no else branch. These strings must match the literals
     * in the bulk UPDATE queries.
     */
    private fun deviceRegistrationStatusToString(_value: DeviceRegistrationStatus): String = when (_value) {
        DeviceRegistrationStatus.Unregistered -> "Unregistered"
        DeviceRegistrationStatus.Registered -> "Registered"
    }

    /**
     * Reverse of deviceRegistrationStatusToString. Any other stored text, including a different
     * letter case, throws instead of falling back to a default.
     */
    private fun stringToDeviceRegistrationStatus(_value: String): DeviceRegistrationStatus = when (_value) {
        "Unregistered" -> DeviceRegistrationStatus.Unregistered
        "Registered" -> DeviceRegistrationStatus.Registered
        else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }

    public companion object {
        /**
         * Reports no type converters, because status conversion is done by the private functions
         * above.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
