/*
 * Maps FirmwareUpgradeLogEntry objects to rows of the firmware_upgrade_log_entry table through
 * Room. Writes go through three adapters, and update and delete match rows by mac. Insert and
 * update share bindRow(), so both statements must keep the same nine-column order. Every read
 * shares readAll(), which turns each row back into an entry. Most methods suspend, while the
 * lookup by mac and the delete-all block the calling thread.
 */
package com.dorrefen.foreoapp.data.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.dorrefen.foreoapp.data.db.entities.FirmwareUpgradeLogEntry
import kotlin.reflect.KClass

/**
 * Reads and writes the `firmware_upgrade_log_entry` table that DorrefenDatabase_Impl creates.
 */
@Suppress(names = ["ClassName", "LocalVariableName", "RedundantExplicitType", "UNCHECKED_CAST"])
public class FirmwareUpgradeLogDao_Impl(
  __db: RoomDatabase,
) : FirmwareUpgradeLogDao {
  /**
   * The one database that every query and adapter here runs against.
   */
  private val __db: RoomDatabase = __db

  /**
   * OR REPLACE makes a row with a clashing key replace the stored one rather than fail. Since
   * delete and update match on mac, a second insert with the same mac overwrites the first.
   */
  private val __insertAdapterOfFirmwareUpgradeLogEntry: EntityInsertAdapter<FirmwareUpgradeLogEntry> = object : EntityInsertAdapter<FirmwareUpgradeLogEntry>() {
    protected override fun createQuery(): String = "INSERT OR REPLACE INTO `firmware_upgrade_log_entry` (`mac`,`currentFirmwareVersion`,`targetOtaVersion`,`downloadUrl`,`downloadVerify`,`canUpgrade`,`multiLanguageKey`,`isLocal`,`rawFileId`) VALUES (?,?,?,?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: FirmwareUpgradeLogEntry) {
      bindRow(statement, entity)
    }
  }

  /**
   * Only mac is bound, so the other fields of the passed entry are ignored. An entry whose mac has
   * no row deletes nothing.
   */
  private val __deleteAdapterOfFirmwareUpgradeLogEntry: EntityDeleteOrUpdateAdapter<FirmwareUpgradeLogEntry> = object : EntityDeleteOrUpdateAdapter<FirmwareUpgradeLogEntry>() {
    protected override fun createQuery(): String = "DELETE FROM `firmware_upgrade_log_entry` WHERE `mac` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: FirmwareUpgradeLogEntry) {
      statement.bindText(1, entity.mac)
    }
  }

  /**
   * OR ABORT stops the statement on a constraint clash and leaves the row as it was. Parameters 1
   * to 9 are the new values and 10 is the mac searched for, so mac is rewritten with the same
   * value.
   */
  private val __updateAdapterOfFirmwareUpgradeLogEntry: EntityDeleteOrUpdateAdapter<FirmwareUpgradeLogEntry> = object : EntityDeleteOrUpdateAdapter<FirmwareUpgradeLogEntry>() {
    protected override fun createQuery(): String = "UPDATE OR ABORT `firmware_upgrade_log_entry` SET `mac` = ?,`currentFirmwareVersion` = ?,`targetOtaVersion` = ?,`downloadUrl` = ?,`downloadVerify` = ?,`canUpgrade` = ?,`multiLanguageKey` = ?,`isLocal` = ?,`rawFileId` = ? WHERE `mac` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: FirmwareUpgradeLogEntry) {
      bindRow(statement, entity)
      statement.bindText(10, entity.mac)
    }
  }

  /**
   * Binds the nine columns in the order both the insert and the update SQL list them. canUpgrade
   * widens from Int to Long and isLocal becomes 1 or 0; for example, isLocal = true binds 1L.
   * readAll reverses both conversions.
   */
  private fun bindRow(statement: SQLiteStatement, entity: FirmwareUpgradeLogEntry) {
    statement.bindText(1, entity.mac)
    statement.bindText(2, entity.currentFirmwareVersion)
    statement.bindText(3, entity.targetOtaVersion)
    statement.bindText(4, entity.downloadUrl)
    statement.bindText(5, entity.downloadVerify)
    statement.bindLong(6, entity.canUpgrade.toLong())
    statement.bindText(7, entity.multiLanguageKey)
    statement.bindLong(8, if (entity.isLocal) 1L else 0L)
    statement.bindText(9, entity.rawFileId)
  }

  /**
   * Runs read-only and outside a transaction, as the two flags say. With no rows the result is an
   * empty list.
   */
  public override suspend fun getAllFirmwareUpgradeLogEntry(): List<FirmwareUpgradeLogEntry> {
    val _sql: String = "SELECT * FROM `firmware_upgrade_log_entry`"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        readAll(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Blocks the calling thread. With no row for mac it throws IllegalStateException through
   * error(); otherwise it returns the first row that readAll reads.
   */
  public override fun getFirmwareUpgradeLogEntryByMac(mac: String): FirmwareUpgradeLogEntry {
    val _sql: String = "SELECT * FROM `firmware_upgrade_log_entry` WHERE mac = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, mac)
        readAll(_stmt).firstOrNull() ?: error("The query result was empty, but expected a single row to return a NON-NULL object of type <FirmwareUpgradeLogEntry>.")
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The whole list is written in one transaction, so an exception partway rolls back the rows
   * already inserted.
   */
  public override suspend fun insertAll(firmwareUpgradeLogEntryList: List<FirmwareUpgradeLogEntry>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfFirmwareUpgradeLogEntry.insert(_connection, firmwareUpgradeLogEntryList)
  }

  public override suspend fun insert(firmwareUpgradeLogEntry: FirmwareUpgradeLogEntry): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfFirmwareUpgradeLogEntry.insert(_connection, firmwareUpgradeLogEntry)
  }

  /**
   * Matches by mac. If no stored row has that mac, nothing changes and no error is raised.
   */
  public override suspend fun updateFirmwareUpgradeLogEntry(firmwareUpgradeLogEntry: FirmwareUpgradeLogEntry): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfFirmwareUpgradeLogEntry.handle(_connection, firmwareUpgradeLogEntry)
  }

  public override suspend fun deleteFirmwareUpgradeLogEntry(firmwareUpgradeLogEntry: FirmwareUpgradeLogEntry): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfFirmwareUpgradeLogEntry.handle(_connection, firmwareUpgradeLogEntry)
  }

  /**
   * Runs blocking in a write transaction. A single step() executes the DELETE, and the statement
   * is closed even if it throws.
   */
  public override fun deleteAllFirmwareUpgradeLogEntry() {
    val _sql: String = "DELETE FROM `firmware_upgrade_log_entry`"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Column indexes are looked up by name once, before the loop, and getColumnIndexOrThrow fails if
   * any of the nine is missing. The constructor arguments are positional, so their order must
   * follow FirmwareUpgradeLogEntry's parameters. canUpgrade is narrowed from Long to Int, and any
   * nonzero isLocal reads as true.
   */
  private fun readAll(_stmt: SQLiteStatement): List<FirmwareUpgradeLogEntry> {
    val _mac: Int = getColumnIndexOrThrow(_stmt, "mac")
    val _currentFirmwareVersion: Int = getColumnIndexOrThrow(_stmt, "currentFirmwareVersion")
    val _targetOtaVersion: Int = getColumnIndexOrThrow(_stmt, "targetOtaVersion")
    val _downloadUrl: Int = getColumnIndexOrThrow(_stmt, "downloadUrl")
    val _downloadVerify: Int = getColumnIndexOrThrow(_stmt, "downloadVerify")
    val _canUpgrade: Int = getColumnIndexOrThrow(_stmt, "canUpgrade")
    val _multiLanguageKey: Int = getColumnIndexOrThrow(_stmt, "multiLanguageKey")
    val _isLocal: Int = getColumnIndexOrThrow(_stmt, "isLocal")
    val _rawFileId: Int = getColumnIndexOrThrow(_stmt, "rawFileId")
    val _result: MutableList<FirmwareUpgradeLogEntry> = mutableListOf()
    // step() returns false after the last row, so an empty result leaves the list empty.
    while (_stmt.step()) {
      _result.add(
        FirmwareUpgradeLogEntry(
          _stmt.getText(_mac),
          _stmt.getText(_currentFirmwareVersion),
          _stmt.getText(_targetOtaVersion),
          _stmt.getText(_downloadUrl),
          _stmt.getText(_downloadVerify),
          _stmt.getLong(_canUpgrade).toInt(),
          _stmt.getText(_multiLanguageKey),
          _stmt.getLong(_isLocal) != 0L,
          _stmt.getText(_rawFileId)
        )
      )
    }
    return _result
  }

  public companion object {
    /**
     * Empty because every column maps straight to text or an integer.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
